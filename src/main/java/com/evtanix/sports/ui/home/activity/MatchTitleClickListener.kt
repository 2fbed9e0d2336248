/*
 * Tap handler for tab title number index that moves the pager to that page, marks the "爆料" tab as
 * seen the first time, and reports the title through onUMengClickEvent.
 */
package com.evtanix.sports.ui.home.activity

import android.view.View

class MatchTitleClickListener(
    private val activity: FootballMatchDetailsActivity,
    private val index: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.binding.viewPager2.currentItem = index
        if (activity.titles[index] == "爆料" && activity.isLook == 0) {
            activity.isLook = 1
            activity.binding.indicator.navigator.notifyDataSetChanged()
        }
        activity.onUMengClickEvent(activity.titles[index])
    }

}
