/*
 * Indicator tab title that turns bold at 16sp when selected and goes back to normal weight at 14sp
 * when deselected.
 */
package com.evtanix.sports.ui.home.activity

import android.content.Context
import android.graphics.Typeface
import com.evtanix.sports.databinding.ActivityBasketballMatchDetailsBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 标题选中切换监听
 */
class SimplePagerTitleView(context: Context, val mActivity: BasketballMatchDetailsActivity) :
    ColorTransitionPagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
        // The first time the 爆料 tab is selected, isLook changes from 0 to 1 and the navigator
        // redraws all titles. Later selections skip this because isLook is no longer 0.
        if (mActivity.titles[index] == "爆料" && mActivity.isLook == 0) {
            mActivity.isLook = 1
            mActivity.binding.indicator.navigator.notifyDataSetChanged()
        }
        textSize = 16F
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        textSize = 14F
    }
}
