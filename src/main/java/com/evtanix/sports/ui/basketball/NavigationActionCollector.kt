/*
 * Applies item-refresh actions from the view model to the fragment's adapter. It copies the entry
 * at the same index from the view model's current match list into the adapter, then notifies that
 * row.
 */
package com.evtanix.sports.ui.basketball

import androidx.core.os.bundleOf
import com.evtanix.sports.response.BasketballMatchList
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationActionCollector(private val fragment: BasketballMatchListFragment) :
    FlowCollector<BasketBallMatchListViewModel.Action> {

    override suspend fun emit(value: BasketBallMatchListViewModel.Action) {
        // Ignores every action while the adapter holds no rows.
        if (fragment.adapter.data.size == 0) {
            return
        }
        when (value) {
            is BasketBallMatchListViewModel.Action.AdapterRefresh -> {
                // Each id is converted to Int and compared against the match_id of every row, and
                // each row that matches is refreshed.
                value.list.forEach {
                    val match = it?.toInt()
                    (0 until fragment.adapter.data.size).forEach { int ->
                        if (fragment.adapter.data[int].match_id?.equals(
                                match
                            ) == true
                        ) {
                            fragment.adapter.data[int] =
                                fragment.viewModel.matchList.value[int]
                            fragment.adapter.notifyItemChanged(int)
                        }
                    }
                }
            }

            is BasketBallMatchListViewModel.Action.AdapterRefreshCollect -> {
                fragment.adapter.data[value.position] =
                    fragment.viewModel.matchList.value[value.position]
                // Passes a refresh_collect payload so that a payload-aware bind can handle this
                // change partially.
                fragment.adapter.notifyItemChanged(
                    value.position,
                    bundleOf("refresh_collect" to "")
                )
            }
        }
    }
}
