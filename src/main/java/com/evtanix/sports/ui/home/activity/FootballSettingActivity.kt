/*
 * Shows a four-page football settings screen: a ViewPager2 holding four fragments, with a
 * MagicIndicator tab strip above it. The start helper puts a boolean extra into the Intent, and
 * init reads it back to choose the opening page. Swiping is turned off, so apart from that opening
 * jump, the page changes only when a tab title is tapped, which sets the pager's current item. Tab
 * titles come from titlesList and pages from the fragment list, matched by index, so both must
 * stay in the same order and have the same length.
 */
package com.evtanix.sports.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.CustomLinePagerIndicator
import com.evtanix.sports.databinding.ActivityFootballSettingBinding
import com.evtanix.sports.ui.home.fragment.FloatingWindowSettingFragment
import com.evtanix.sports.ui.home.fragment.football.SettingFootballMatchListFragment
import com.evtanix.sports.ui.home.fragment.football.SettingFootballMatchNoticeFragment
import com.evtanix.sports.ui.home.fragment.football.SettingFootballMatchTipsFragment
import com.evtanix.sports.utils.CustomViewPager2Helper

import kotlin.jvm.JvmStatic

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class FootballSettingActivity : BaseActivity<ActivityFootballSettingBinding>() {
    /**
     * Filled from the launch extra in init. When true, the pager opens on index 3 (the
     * floating-window page) instead of index 0.
     */
    private var mFloatingWindowSetting = false

    private lateinit var mCommonNavigator: CommonNavigator

    companion object {
        private const val TAG = "FootballSettingActivity-----"

        var mPagerIndex = 0

        /**
         * Title i labels the i-th fragment added in initViewPager2. getCount uses this list's
         * size, so adding a page needs a matching title here.
         */
        private val titlesList = mutableListOf(
            "赛况提示",
            "比赛通知",
            "赛事列表",
            "浮窗盯盘"
        )

        /**
         * @param isFloatingWindowSetting 是否是浮窗设置
         */
        @JvmStatic
        fun start(context: Context, isFloatingWindowSetting: Boolean) {
            Intent(context, FootballSettingActivity::class.java).apply {
                // This key must match the one read in init, or the screen falls back to the
                // default false.
                putExtra("isFloatingWindowSetting", isFloatingWindowSetting)
            }.also {
                startActivity(it)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        // When the extra is absent, the default false makes the screen open on the first tab.
        mFloatingWindowSetting = intent.getBooleanExtra("isFloatingWindowSetting", false)
        initViewPager2()
        binding.llBackLayout.clickNoRepeat {
            finish()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun observe() {
        super.observe()
    }

    private fun initViewPager2() {
        val list = mutableListOf<Fragment>()
        list.add(SettingFootballMatchTipsFragment.newInstance())//赛况推送
        list.add(SettingFootballMatchNoticeFragment.newInstance())//比赛通知
        list.add(SettingFootballMatchListFragment.newInstance())//赛事列表
        list.add(FloatingWindowSettingFragment.newInstance())//悬浮球
        val adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, list)
        // Setting the limit to the page count keeps all four fragments alive beside the current
        // one, instead of dropping them as the user moves between tabs.
        binding.viewPager2.offscreenPageLimit = list.size
        binding.viewPager2.adapter = adapter
        // With swiping off, the only way to change page is the title click handler in
        // initIndicator.
        binding.viewPager2.isUserInputEnabled = false
        // The jump waits until the activity is resumed, after the adapter above is set. Passing
        // false moves straight to the page with no scroll animation, so a start on index 3 does
        // not slide past pages 0 to 2.
        lifecycleScope.launchWhenResumed {
            if (mFloatingWindowSetting) {
                binding.viewPager2.setCurrentItem(3, false)
            } else {
                binding.viewPager2.setCurrentItem(0, false)
            }
        }
        // Runs after the adapter is set, so the navigator and the helper bind to a pager that
        // already has its pages.
        initIndicator()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

    private fun initIndicator() {
        mCommonNavigator = CommonNavigator(mContext)
        binding.indicator.navigator = mCommonNavigator.apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titlesList.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val view = BadgePagerTitleView(context)
                    // Selected titles become bold medium 16sp and deselected ones normal 14sp. The
                    // super calls are kept so the color transition between gray_99 and white still
                    // runs.
                    val colorTitleView = object : ColorTransitionPagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = android.graphics.Typeface.create(
                                "sans-serif-medium",
                                Typeface.BOLD
                            )
                            textSize = 16f
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = android.graphics.Typeface.create(
                                "sans-serif",
                                Typeface.NORMAL
                            )
                            textSize = 14f
                        }
                    }.also {
                        // 默认颜色、选定颜色
                        it.normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                        it.selectedColor = ContextCompat.getColor(mContext, R.color.white)
                        it.text = titlesList[index]
                        it.setPadding(ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(12f), 0)
                        it.clickNoRepeat {
                            // Uses the currentItem setter, which scrolls with animation, unlike
                            // the jump at startup.
                            binding.viewPager2.currentItem = index
                        }
                    }
                    view.innerPagerTitleView = colorTitleView
                    // With auto-cancel off, the badge wrapper does not drop its badge when the tab
                    // is selected.
                    view.isAutoCancelBadge = false
                    return view
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = CustomLinePagerIndicator(context)
                    indicator.setBitmap(R.drawable.ic_home_indicator, 6, 18)
                    return indicator
                }
            }
        }

        // Changing the params object alone does not trigger a new layout. Assigning it back
        // through the setter requests one, so the strip takes its 45dp height.
        binding.indicator.layoutParams.apply {
            height = ConvertUtils.dp2px(45f)
        }.also {
            binding.indicator.layoutParams = it
        }


        // Runs last, after the navigator has its adapter and the indicator has its final height.
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }
}
