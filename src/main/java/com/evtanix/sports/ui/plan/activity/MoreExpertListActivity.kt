/*
 * Shows three tabbed expert lists (the subscribed list, then two MoreExpertListFragment pages
 * built with 1 and 2) in a ViewPager2 under a CommonNavigator tab strip. init calls initViews,
 * which fills fragmentList before the offscreen limit, the adapter and the navigator read its
 * size, so that order must hold. Tab titles are looked up by the same index as the pages, so
 * titles and fragmentList must stay the same length. The first page shown comes from
 * SpManger.getMatchType(), and onResume and onPause open and close a UMeng show event.
 */
package com.evtanix.sports.ui.plan.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.FragmentStateAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityMoreExpertListBinding
import com.evtanix.sports.ui.plan.fragment.MoreExpertListFragment
import com.evtanix.sports.ui.plan.fragment.SubscribedExpertListFragment
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MoreExpertListActivity : BaseActivity<ActivityMoreExpertListBinding>() {

    /**
     * Index of the selected page, kept current by the onPageSelected callback below.
     */
    private var mCurrentItem = 0
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Tab labels in page order: index 0 is the subscribed list, 1 and 2 are the two
     * MoreExpertListFragment pages.
     */
    private val titles = listOf("已关注", "足球", "篮球")


    companion object {
        private const val TAG = "MoreExpertListActivity-----"

        // Builds an explicit intent for this screen and hands it to the startActivity helper
        // imported from longan.
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MoreExpertListActivity::class.java)
            startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        initViews()
    }

    private fun initViews() {
        binding.ivBack.clickNoRepeat { finish() }
        // The text label beside the back icon forwards its tap to ivBack, so both run the same
        // finish handler.
        binding.root.findViewById<android.view.View>(R.id.tv_backWord).setOnClickListener { binding.ivBack.performClick() }
        binding.ivSearch.clickNoRepeat {
            PlanSearchActivity.start(mContext)
            UMengUtil.onClickEvent(mContext, UMengEnum.EXPERT_RANKING_MORE)
        }
        // The search label forwards its tap to ivSearch, so it opens search and logs the same
        // event as the icon.
        binding.root.findViewById<android.view.View>(R.id.tv_searchWord).setOnClickListener { binding.ivSearch.performClick() }
        // Must run before the next lines, which read fragmentList.size; with 3 pages, an offscreen
        // limit of 3 keeps every page alive.
        initFragment()
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        binding.viewPager2.adapter =
            FragmentStateAdapter(supportFragmentManager, this.lifecycle, fragmentList)
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mCurrentItem = position
            }
        })

        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Tab count follows fragmentList; if titles were shorter, titles[index] below would
            // throw.
            override fun getCount(): Int = fragmentList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        // The selected tab turns bold at 18sp and a deselected tab goes back to
                        // normal weight at 16sp, so the active tab stands out.
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                            textSize = 18f
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                            textSize = 16f
                        }
                    }
                colorTransitionPagerTitleView.apply {
                    normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                    selectedColor = ContextCompat.getColor(mContext, R.color.white)
                    // The starting size of 16sp matches the deselected style, so tabs look the
                    // same before any selection callback runs.
                    textSize = 16f
                    text = titles[index]
                    gravity = Gravity.CENTER
                    // Tapping a tab moves the pager to its page; only tabs 0 and 1 log a click
                    // event, and tab 2 just switches.
                    clickNoRepeat {
                        binding.viewPager2.currentItem = index
                        when (index) {
                            0 -> UMengUtil.onClickEvent(mContext, UMengEnum.EXPERT_RANKING_TAB_HOT)
                            1 -> UMengUtil.onClickEvent(mContext, UMengEnum.EXPERT_RANKING_TAB_UP)
                        }
                    }
                }

                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 20dp rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(mContext, R.color.red_main))
                indicator.lineHeight = ConvertUtils.dp2px(2f).toFloat()
                indicator.lineWidth = ConvertUtils.dp2px(20f).toFloat()
                indicator.roundRadius = ConvertUtils.dp2px(2f).toFloat()
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)

        // The stored match type is used directly as the page index without a scroll animation: 0
        // opens the subscribed tab and 1 opens the first MoreExpertListFragment.
        val matchType = SpManger.getMatchType()
        binding.viewPager2.setCurrentItem(matchType, false)
    }

    private fun initFragment() {
        // The order of adds sets each tab's position and must match the order of titles.
        fragmentList.add(SubscribedExpertListFragment.newInstance())
        fragmentList.add(MoreExpertListFragment.newInstance(1))
        fragmentList.add(MoreExpertListFragment.newInstance(2))
    }


    override fun onResume() {
        super.onResume()
        // Paired with onShowEventEnd in onPause, so each time the screen is visible it opens and
        // closes one show event.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_EXPERT_RANKING)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_EXPERT_RANKING)
    }

}
