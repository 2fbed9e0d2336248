/*
 * Applies the view model's item refresh actions to the match list adapter by copying one entry
 * from the view model's current match list into the adapter at the same position and notifying
 * that position; any other action is ignored.
 */
package com.evtanix.sports.ui.football

import androidx.core.os.bundleOf
import com.evtanix.sports.ui.football.FootballMatchResultViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

internal class ResultNavigationActionCollector(private val fragment: FootballMatchResultFragment) : FlowCollector<Action> {
    override suspend fun emit(value: Action) {
        fragment.apply {
            when (value) {
                //刷新单项数据
                is Action.AdapterRefresh -> {
                    val data = viewModel.matchList.value
                    // An empty list, or a position at or past its size, ends emit without touching
                    // the adapter.
                    if (data.isEmpty() || value.position >= data.size) return
                    adapter.data[value.position] = data[value.position]
                    adapter.notifyItemChanged(value.position)
                }
                //刷新单项数据，并以payload只刷新收藏状态
                is Action.AdapterRefreshCollect -> {
                    val data = viewModel.matchList.value
                    if (data.isEmpty() || value.position >= data.size) return
                    adapter.data[value.position] = data[value.position]
                    // RecyclerView hands this payload to the bind call, so the row can react to
                    // the refresh_collect key instead of rebinding fully.
                    adapter.notifyItemChanged(value.position, bundleOf("refresh_collect" to ""))
                }
                else -> {}
            }
        }
    }
}
