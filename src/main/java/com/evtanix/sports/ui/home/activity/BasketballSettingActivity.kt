/*
 * Hosts a basketball settings screen with three tab pages in a non-swipeable ViewPager2 and a
 * MagicIndicator tab strip above it. The static start method passes a boolean extra, which init
 * reads before building the pager; that flag decides whether the first resume lands on the third
 * page or the first. initViewPager2 builds the fragments and adapter, then calls initIndicator,
 * whose title views read the shared companion titlesList and switch pages on tap. The order of
 * titlesList must match the order in which fragments are added.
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
import com.evtanix.sports.databinding.ActivityBasketballSettingBinding
import com.evtanix.sports.ui.home.fragment.FloatingWindowSettingFragment
import com.evtanix.sports.ui.home.fragment.basketball.SettingBasketballMatchNoticeFragment
import com.evtanix.sports.ui.home.fragment.basketball.SettingBasketballMatchTipsFragment
import com.evtanix.sports.utils.CustomViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class BasketballSettingActivity : BaseActivity<ActivityBasketballSettingBinding>() {

    companion object {
        private const val TAG = "FootballSettingActivity-----"

        @JvmStatic
        fun start(context: Context, isFloatingWindowSetting: Boolean) {
            val intent = Intent(context, BasketballSettingActivity::class.java)
            intent.putExtra("isFloatingWindowSetting", isFloatingWindowSetting)
            startActivity(intent)
        }

        var mPagerIndex = 0

        /**
         * Tab labels in display order. getCount returns this list's size, so it must stay the same
         * length as the fragment list built in initViewPager2, and index 2 must stay the
         * floating-window label.
         */
        private val titlesList = ArrayList<String>().apply {
            add("赛况提示")
            add("比赛通知")
            add("浮窗盯盘")
        }
    }

    private var mFloatingWindowSetting = false
    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        // Read before initViewPager2, since the coroutine launched there checks this field; it
        // defaults to false when the extra is absent.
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
        val mFragments: MutableList<Fragment> = ArrayList()
        mFragments.add(SettingBasketballMatchTipsFragment.newInstance())
        mFragments.add(SettingBasketballMatchNoticeFragment.newInstance())
        mFragments.add(FloatingWindowSettingFragment.newInstance())
        val adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, mFragments)
        // With a limit equal to the page count (3), every page is created and kept alive instead
        // of being rebuilt when tabs switch.
        binding.viewPager2.offscreenPageLimit = (mFragments.size)
        binding.viewPager2.adapter = adapter
        // Swiping is off, so pages change only through the title click handlers or the initial
        // setCurrentItem.
        binding.viewPager2.isUserInputEnabled = false
        // Open the floating-window tab directly when requested by the caller
        lifecycleScope.launchWhenResumed {
            // The block has no suspension points, so it runs once, at the first resume. Index 2 is
            // FloatingWindowSettingFragment because it is the third fragment added, and the jump
            // is not animated.
            if (mFloatingWindowSetting) {
                binding.viewPager2.setCurrentItem(2, false)
            } else {
                binding.viewPager2.setCurrentItem(0, false)
            }

        }
        initIndicator()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }


    private lateinit var mCommonNavigator: CommonNavigator

    private fun initIndicator() {

        mCommonNavigator = CommonNavigator(mContext)
        binding.indicator.apply {
            mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titlesList.size

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {

                    // Each tab is a badge wrapper around a colour-transition title, styled so the
                    // selected tab shows white, bold 16sp text and the others gray, normal 14sp
                    // text.
                    return BadgePagerTitleView(context).apply {
                        innerPagerTitleView = object : ColorTransitionPagerTitleView(context) {
                            override fun onSelected(index: Int, totalCount: Int) {
                                super.onSelected(index, totalCount)
                                typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                                textSize = 16f
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                super.onDeselected(index, totalCount)
                                typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                                textSize = 14f
                            }
                        }.apply {
                            normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                            selectedColor = ContextCompat.getColor(mContext, R.color.white)
                            text = titlesList[index]
                            // Adds 12dp of horizontal padding on each side, converted to pixels
                            // for the device density.
                            setPadding(ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(12f), 0)

                            clickNoRepeat {
                                // Uses the default smooth scroll, unlike the unanimated jump on
                                // first resume.
                                binding.viewPager2.setCurrentItem(index)
                            }
                        }
                    }.apply {
                        // Keeps any badge visible when its tab is selected.
                        isAutoCancelBadge = false
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return CustomLinePagerIndicator(context).apply {
                        setBitmap(R.drawable.ic_home_indicator, 6, 18)
                    }
                }
            }
        }
        binding.indicator.navigator = mCommonNavigator
        val lp = binding.indicator.layoutParams
        // Forces the height to 45dp in code, overriding whatever the layout declared.
        lp.height = ConvertUtils.dp2px(45f)
        binding.indicator.layoutParams = lp
        // Called last, once the navigator is already attached to the indicator.
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }
}
