/*
 * Hosts a search box over a two-page pager: an expert results page and a plan results page,
 * switched by a custom tab strip. The search button does not call the pages directly. It posts the
 * typed keyword as a PlanSearchEvent on the default EventBus. The pages are added to fragmentList
 * in initFragment. That runs after initViews has already passed the same list to the pager
 * adapter. Tapping a tab title moves the pager and reports a tab analytics event. The shared
 * helper keeps the indicator and the pager in step.
 */
package com.evtanix.sports.ui.plan.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityPlanSearchBinding
import com.evtanix.sports.event.PlanSearchEvent
import com.evtanix.sports.ui.plan.fragment.search.ExpertSearchListFragment
import com.evtanix.sports.ui.plan.fragment.search.PlanSearchListFragment
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus

/**
 * 方案搜索
 */
class PlanSearchActivity : BaseActivity<ActivityPlanSearchBinding>() {
    /**
     * Holds the last submitted keyword. It changes only when search is tapped with non-empty text,
     * not on every keystroke.
     */
    private var searchKeyWords: String = ""
    /**
     * Index 0 is the expert page and index 1 the plan page. This order must match initFragment and
     * the analytics branches in the title click handler.
     */
    private val titles: List<String> = listOf("专家", "方案")

    /**
     * Filled by initFragment, which runs after initViews has already given this list to the pager
     * adapter.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    companion object {
        private const val TAG = "PlanSearchActivity-----"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PlanSearchActivity::class.java)
            startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initViews()
        initFragment()
        updateStatusBar(false)
    }

    private fun initViews() {
        // Shows the keyboard after a 200 ms delay. Because it runs in lifecycleScope, it is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(200)
            KeyboardUtils.showSoftInput(binding.editText)
        }
        binding.rlBackLayout.clickNoRepeat {
            finish()
        }

        binding.tvSearch.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_SEARCH_CLICK)
            // Empty input shows a toast and returns, so no event is posted and searchKeyWords
            // keeps its old value. Input of only spaces is not empty, so it passes this check.
            if (binding.editText.text.isNullOrEmpty()) {
                Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show()
                return@clickNoRepeat
            }
            KeyboardUtils.hideSoftInput(window)
            binding.editText.clearFocus()
            searchKeyWords = binding.editText.text.toString()
            // The pages get the keyword only through this event. The activity keeps no other route
            // to their search.
            EventBus.getDefault().post(PlanSearchEvent(searchKeyWords))
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // The clear icon shows only while the box has text. INVISIBLE rather than GONE keeps
            // its layout space, so the field does not shift.
            override fun afterTextChanged(s: Editable?) {
                binding.ivClose.visibility =
                    if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        //点击关闭
        binding.ivClose.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides this icon again.
            binding.editText.setText("")
        }
        binding.viewPager2.adapter =
            FragmentStateAdapter(
                supportFragmentManager, lifecycle, fragmentList
            )
        // With two titles this is 2, so both pages stay alive and switching tabs does not rebuild
        // them.
        binding.viewPager2.offscreenPageLimit = titles.size // 设置 默认缓存几个fragment
        // 初始化指示器 magicIndicator
        binding.indicator.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return PlanSearchTitleView(context).apply {
                        // Each title takes half the screen width, so the two tabs fill it exactly.
                        // A third title would overflow.
                        width = ScreenUtils.getScreenWidth() / 2
                        normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                        selectedColor =
                            ContextCompat.getColor(mContext, R.color.white)
                        textSize = 14f
                        text = titles[index]
                        // Analytics fire only on a tab tap. Swiping between pages reports nothing.
                        clickNoRepeat {
                            binding.viewPager2.currentItem = index
                            when (index) {
                                0 -> {
                                    UMengUtil.onShowEventEnd(UMengEnum.PLAN_SEARCH_TAB_EXPERT)
                                }

                                1 -> {
                                    UMengUtil.onShowEventEnd(UMengEnum.PLAN_SEARCH_TAB_PLAN)
                                }
                            }

                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at the fixed lineWidth below (24 dp) instead
                        // of stretching it to the title width.
                        this.mode = LinePagerIndicator.MODE_EXACTLY
                        // 线的颜色
                        setColors(
                            ContextCompat.getColor(
                                mContext, R.color.EB4425
                            )
                        )
                        lineHeight = ConvertUtils.dp2px(2f).toFloat() // 线高

                        lineWidth = ConvertUtils.dp2px(24f).toFloat() // 线宽

                        roundRadius = ConvertUtils.dp2px(8f).toFloat() // 线圆角
                    }
                }
            }
        }
        // ViewPager 和 Indicator 的绑定
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun observe() {
        super.observe()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Adding in this order puts the expert page at index 0 and the plan page at index 1, matching
     * titles.
     */
    private fun initFragment() {
        fragmentList.add(ExpertSearchListFragment.newInstance())
        fragmentList.add(PlanSearchListFragment.newInstance())
    }
}
