/*
 * Toggles the follow state of a match after a login check: a selected view sends action 0, an
 * unselected one sends 1, together with the row's match_id, or 0 when it is null.
 */
package com.evtanix.sports.ui.football

import android.view.View
import com.evtanix.sports.response.FootballMatchList
import com.evtanix.sports.ui.main.MainActivity

internal suspend inline fun FootballMatchListFragment.toggleMatchCollect(view: View, position: Int) {
    (activity as MainActivity).mainActivityViewModel.checkLogin().apply {
        if (this) {
            if (view.isSelected) {
                viewModel.matchCollect(
                    adapter.getItem(position).match_id ?: 0, 0
                )
            } else {
                viewModel.matchCollect(
                    adapter.getItem(position).match_id ?: 0, 1
                )
            }
        }
    }
}
