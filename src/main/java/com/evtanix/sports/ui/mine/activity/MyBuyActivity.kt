/*
 * Shows two pages of the user's purchases, plans and models, in a ViewPager2 under a two-tab
 * indicator. init builds the tab navigator first and the pager adapter second, then binds the
 * indicator and pager together through CustomViewPager2Helper. Tab titles change colour and font
 * with selection, and tapping a title moves the pager and records an analytics event for that tab.
 * onResume and onPause bracket a screen-shown event.
 */
package com.evtanix.sports.ui.mine.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityMyBuyBinding
import com.evtanix.sports.ui.mine.fragment.MyBuyModelFragment
import com.evtanix.sports.ui.mine.fragment.MyBuyPlanFragment
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MyBuyActivity : BaseActivity<ActivityMyBuyBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        initIndicator()
        initFragment()
        updateStatusBar(false)
    }

    private fun initFragment() {
        // Page order must match the title order in initIndicator: index 0 is the plan page and
        // index 1 is the model page.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(MyBuyPlanFragment())
        fragmentList.add(MyBuyModelFragment())
        binding.viewPage.adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPage)
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this).apply {
            // getCount returns this list's size, so the titles and the fragment list must stay the
            // same length.
            val list = listOf("方案", "模型")
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = list.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return object : ColorTransitionPagerTitleView(context) {
                        /**
                         * super handles the colour change. This override only switches the
                         * selected title to the medium-weight font, and onDeselected switches back
                         * to the regular one.
                         */
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            Log.e("当前选中fragment", index.toString())
                            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        }
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                        }
                    }.apply {
                        // Each title takes half the screen width, so the two tabs fill it exactly:
                        // on a 1080 px wide screen each is 540 px.
                        width = ScreenUtils.getScreenWidth() / 2
                        normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                        selectedColor = ContextCompat.getColor(mContext, R.color.white)
                        textSize = 14f
                        text = list[index]
                        // Tapping jumps the pager to this tab's index and logs the matching tab
                        // event. Indices other than 0 and 1 log nothing.
                        clickNoRepeat {
                            binding.viewPage.setCurrentItem(index)
                            when (index) {
                                0 -> UMengUtil.onShowEventEnd(UMengEnum.BUY_TAB_PLAN)
                                1 -> UMengUtil.onShowEventEnd(UMengEnum.BUY_TAB_MODEL)
                            }
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the underline at the fixed lineWidth of 20 dp instead
                        // of the title's width. dp2px turns the dp sizes into pixels for the
                        // current screen density.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        setColors(ContextCompat.getColor(mContext, R.color.red_main))
                        lineHeight = ConvertUtils.dp2px(2f).toFloat()
                        lineWidth = ConvertUtils.dp2px(20f).toFloat()
                        roundRadius = ConvertUtils.dp2px(8f).toFloat()
                    }
                }
            }
        }
        binding.indicator.navigator = commonNavigator
    }

    override fun onResume() {
        super.onResume()
        // Paired with the end call in onPause, so each visit to the screen is measured from resume
        // to pause.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MINE_BUYS)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MINE_BUYS)
    }
}
