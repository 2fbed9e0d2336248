/*
 * Applies view-model actions to the fragment's adapter. Each action copies one item from the view
 * model's current match list into the adapter and notifies a change at that position.
 */
package com.evtanix.sports.ui.basketball

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleActionCollector(private val fragment: BasketballMatchScheduleFragment) :
    FlowCollector<Action> {
    override suspend fun emit(action: Action) {
        when (action) {
            is Action.AdapterRefresh -> {
                // A null list or a position at or past its size is ignored. For example, position
                // 5 with 5 items does nothing.
                fragment.viewModel.matchList.value?.also { dataList ->
                    if (action.position < dataList.size) {
                        fragment.adapter.data[action.position] = dataList[action.position]
                        fragment.adapter.notifyItemChanged(action.position)
                    }
                }
            }
            is Action.AdapterRefreshCollect -> {
                fragment.viewModel.matchList.value?.also { dataList ->
                    if (action.position < dataList.size) {
                        fragment.adapter.data[action.position] = dataList[action.position]
                        // Makes the same copy as above, but the change notice carries a bundle
                        // payload keyed refresh_collect.
                        fragment.adapter.notifyItemChanged(
                            action.position,
                            bundleOf("refresh_collect" to "")
                        )
                    }
                }
            }
        }
    }
}
