/*
 * Pushes each emitted match list into the fragment's adapter, first attaching that adapter to the
 * RecyclerView when needed.
 */
package com.evtanix.sports.ui.football

import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.response.FootballMatchList
import kotlinx.coroutines.flow.FlowCollector

class AdapterDataCollector(private val fragment: FootballMatchListFragment) : FlowCollector<List<FootballMatchList>> {
    override suspend fun emit(value: List<FootballMatchList>) {
        if (value.isNotEmpty()) {
            // Attaching happens only for a non-empty list and an adapter that isn't a
            // BaseViewBindingAdapter; empty lists still reach setDataList below.
            if (fragment.binding.recyclerView.adapter !is BaseViewBindingAdapter<*, *>) {
                fragment.binding.recyclerView.adapter = fragment.adapter.asRecyclerViewAdapter()
            }
        }
        fragment.adapter.setDataList(value)
    }
}
