/*
 * Applies adapter refresh actions by copying one match from the view model's list into the adapter
 * and notifying that row; all other action types are ignored.
 */
package com.evtanix.sports.ui.basketball

import androidx.core.os.bundleOf
import com.evtanix.common.ui.BaseViewBindingAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class ResultActionCollector(
	private val fragment: BasketballMatchResultFragment
) : FlowCollector<BasketballMatchResultViewModel.Action> {
	override suspend fun emit(action: BasketballMatchResultViewModel.Action) {
		if (action is BasketballMatchResultViewModel.Action.AdapterRefresh) {
			val matchList = fragment.viewModel.matchList.value ?: return
			// A position at or past the list's size is dropped rather than indexing out of range.
			if (action.position >= matchList.size) return
			fragment.adapter.data[action.position] = matchList[action.position]
			fragment.adapter.notifyItemChanged(action.position)
		} else if (action is BasketballMatchResultViewModel.Action.AdapterRefreshCollect) {
			val matchList = fragment.viewModel.matchList.value ?: return
			if (action.position >= matchList.size) return
			fragment.adapter.data[action.position] = matchList[action.position]
			// The non-null payload makes RecyclerView deliver this as a partial update carrying
			// the refresh_collect key instead of a plain full rebind.
			fragment.adapter.notifyItemChanged(action.position, bundleOf("refresh_collect" to ""))
		}
	}
}
