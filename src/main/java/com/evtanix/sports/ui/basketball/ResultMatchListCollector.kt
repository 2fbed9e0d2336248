/*
 * Pushes each emitted match list into the adapter and attaches the adapter to the recycler view
 * when a non-empty list first arrives.
 */
package com.evtanix.sports.ui.basketball

import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.response.BasketballMatchList
import kotlinx.coroutines.flow.FlowCollector

internal class ResultMatchListCollector(
	private val fragment: BasketballMatchResultFragment
): FlowCollector<List<BasketballMatchList>> {
	override suspend fun emit(value: List<BasketballMatchList>) {
		if (value.isNotEmpty()) {
			// The type check keeps an adapter that is already attached from being replaced on
			// later emissions.
			if (fragment.binding.recyclerView.adapter !is BaseViewBindingAdapter<*, *>) {
				fragment.binding.recyclerView.adapter = fragment.adapter.asRecyclerViewAdapter()
			}
		}
		fragment.adapter.setDataList(value)
	}
}
