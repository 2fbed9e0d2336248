/*
 * Used as the callback for a picked league. It updates the view model, then the top option group,
 * then redraws the whole list.
 */
package com.evtanix.sports.ui.main.match

import com.evtanix.sports.response.LeagueResponse

class LeagueSelectCallback(private val activity: LeagueFiltrateActivity) : (LeagueResponse.ListBean) -> Unit {
    override fun invoke(bean: LeagueResponse.ListBean) {
        activity.viewModel.changeLeague(bean)
        activity.topOptionGroupChange(bean)
        activity.allAdapter.notifyDataSetChanged()
    }
}
