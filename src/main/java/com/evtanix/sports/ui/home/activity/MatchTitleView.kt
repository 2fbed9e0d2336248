/*
 * Pager tab title that uses bold medium 16sp text when selected and normal 14sp text when
 * deselected. On selection it repeats the one-time "爆料" check from MatchTitleClickListener, so
 * whichever path runs first sets isLook from 0 to 1 and redraws the navigator. Later selections
 * skip the redraw because isLook is no longer 0.
 */
package com.evtanix.sports.ui.home.activity

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MatchTitleView(
    context: Context,
    private val activity: FootballMatchDetailsActivity
) : ColorTransitionPagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
        // The first time the "爆料" tab is selected, flag it and redraw the navigator
        if (activity.titles[index] == "爆料" && activity.isLook == 0) {
            activity.isLook = 1
            activity.binding.indicator.navigator.notifyDataSetChanged()
        }
        setTextSize(16F)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        setTextSize(14F)
    }

}
