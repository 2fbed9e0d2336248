/*
 * Shows an expert-plan screen with three tabs (all, football, basketball), each a list fragment in
 * a ViewPager2 under a MagicIndicator tab strip, plus a toggle for on-sale plans. init builds the
 * tab strip first, then the pages, and then links the two through CustomViewPager2Helper.bind. The
 * selected page and the toggle state are kept in companion-object fields, so they live in static
 * state rather than in the activity instance. Each toggle change is posted on the default EventBus
 * as an ExpertSalePlanEvent.
 */
package com.evtanix.sports.ui.mine.expert.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityMineExpertPlanBinding
import com.evtanix.sports.event.ExpertSalePlanEvent
import com.evtanix.sports.ui.mine.expert.fragment.ExpertSalePlanListFragment
import com.evtanix.sports.utils.CustomViewPager2Helper

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.greenrobot.eventbus.EventBus

class ExpertPlanActivity: BaseActivity<ActivityMineExpertPlanBinding>() {
    /**
     * These fields belong to the class, not to one activity instance. mCurrentIndex is set only by
     * the page callback, and mSale only by the toggle handler.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, ExpertPlanActivity::class.java))
        }
        //0全部 1足球 2篮球
        var mCurrentIndex = 0
        //专家计划  0全部 1上架
        var mSale = 0
    }

    override fun init(savedInstanceState: Bundle?) {
        initIndicator()
        initFragment()
        updateStatusBar(false)
        //返回
        binding.rlBackLayout.clickNoRepeat {
            finish()
        }
        //0全部 1上架
        binding.tvSale.isSelected = false
        binding.tvSale.clickNoRepeat {
            // The selected state of tvSale is the only store of the toggle. It flips on each tap
            // and is then mapped to mSale, so one tap from the initial state gives 1, and a second
            // tap gives 0.
            binding.tvSale.isSelected = !binding.tvSale.isSelected
            mSale = if (binding.tvSale.isSelected) 1 else 0
            // The event carries the new mSale value to subscribers on the default bus.
            EventBus.getDefault().post(ExpertSalePlanEvent(mSale))
        }
    }

    /**
     * 各分类的列表 Fragment
     */
    private fun initFragment() {
        val mFragments: MutableList<Fragment> = ArrayList()
        // The argument matches the page position and the order of the tab titles in initIndicator:
        // 0 is all, 1 is football, 2 is basketball.
        mFragments.add(ExpertSalePlanListFragment.newInstance(0))
        mFragments.add(ExpertSalePlanListFragment.newInstance(1))
        mFragments.add(ExpertSalePlanListFragment.newInstance(2))
        val adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, mFragments)
        binding.viewPage2.adapter = adapter
        // Binding runs after the adapter is set. The navigator was already attached by
        // initIndicator, which runs first in init.
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPage2)
        binding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This keeps mCurrentIndex equal to the visible page, from 0 to 2.
                mCurrentIndex = position
            }
        })
    }

    /**
     * 指示器
     */
    private fun initIndicator() {
        val mTitles = listOf("全部", "足球", "篮球")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ColorTransitionPagerTitleView = object : ColorTransitionPagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        Log.e("当前选中fragment", index.toString())
                        // The selected title uses the medium weight and a deselected one uses the
                        // regular weight, so the current tab stands out beyond its colour change.
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                    }
                }
                // Each title is a third of the screen width, so the three titles fill the strip.
                // For example, a 1080 px screen gives 360 px per title.
                simplePagerTitleView.width = ScreenUtils.getScreenWidth() / 3
                simplePagerTitleView.normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.white)
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.clickNoRepeat {
                    // A tap only changes the pager page. The indicator then follows through the
                    // binding set up in initFragment.
                    binding.viewPage2.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the line uses the fixed lineWidth below, 20 dp, instead of
                // stretching to the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(mContext, R.color.red_main))
                // These sizes are given in dp and converted to pixels, because the indicator takes
                // pixel floats.
                indicator.lineHeight = ConvertUtils.dp2px(2f).toFloat()
                indicator.lineWidth = ConvertUtils.dp2px(20f).toFloat()
                indicator.roundRadius = ConvertUtils.dp2px(8f).toFloat()
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator
    }
}
