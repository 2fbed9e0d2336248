/*
 * Handles view model actions by copying the match at the action's position from the view model's
 * match list into the adapter's data and notifying that row; other action types are ignored.
 */
package com.evtanix.sports.ui.football

import androidx.core.os.bundleOf

import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies the changed match into the adapter and refreshes that row.
 */
internal class ScheduleNavigationActionCollector(private val fragment: FootballMatchScheduleFragment) :
    FlowCollector<FootballMatchScheduleViewModel.Action> {

    override suspend fun emit(value: FootballMatchScheduleViewModel.Action) {
        when (value) {
            is FootballMatchScheduleViewModel.Action.AdapterRefresh -> {
                val list = fragment.viewModel.matchList.value
                // Returns early on out-of-range positions, for example position 5 in a five-item
                // list, so the list read below cannot throw.
                if (list.isEmpty() || value.position >= list.size) {
                    return
                }
                fragment.adapter.data[value.position] = list[value.position]
                fragment.adapter.notifyItemChanged(value.position)
            }
            is FootballMatchScheduleViewModel.Action.AdapterRefreshCollect -> {
                val list = fragment.viewModel.matchList.value
                if (list.isEmpty() || value.position >= list.size) {
                    return
                }
                fragment.adapter.data[value.position] = list[value.position]
                // The payload bundle makes this a partial-change notification for the row, unlike
                // the plain refresh above.
                fragment.adapter.notifyItemChanged(value.position, bundleOf("refresh_collect" to ""))
            }
            else -> {}
        }
    }

}
