/*
 * Applies view-model actions to the fragment's adapter by copying entries from matchList into the
 * adapter's data and notifying the changed rows. AdapterRefresh carries match ids,
 * AdapterRefreshCollect one position, and other actions are ignored.
 */
package com.evtanix.sports.ui.football

import androidx.core.os.bundleOf
import com.evtanix.sports.ui.football.FootballMatchListViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

class NavigationActionCollector(private val fragment: FootballMatchListFragment) : FlowCollector<Action> {
    override suspend fun emit(value: Action) {
        if (value is Action.AdapterRefresh) {
            value.list.forEach { matchId ->
                val id = matchId.toInt()
                fragment.adapter.run {
                    data.forEachIndexed { index, item ->
                        if (item.match_id == id) {
                            // Copies the matchList element at the same index, so adapter data and
                            // matchList must share order.
                            data[index] = fragment.viewModel.matchList.value[index]
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        } else if (value is Action.AdapterRefreshCollect) {
            val newDataList = fragment.viewModel.matchList.value
            // Out-of-range positions are dropped, for example position 5 with five items returns.
            if (value.position >= newDataList.size) return
            fragment.adapter.run {
                data[value.position] = newDataList[value.position]
                // The refresh_collect payload requests a partial rebind of that row.
                notifyItemChanged(value.position, bundleOf("refresh_collect" to ""))
            }
        }
    }
}
