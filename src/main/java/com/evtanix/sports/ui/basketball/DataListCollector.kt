/*
 * Pushes each emitted match list into the fragment's adapter, attaching that adapter to the
 * recycler view once a non-empty list arrives.
 */
package com.evtanix.sports.ui.basketball

import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.response.BasketballMatchList
import kotlinx.coroutines.flow.FlowCollector

internal class DataListCollector(private val fragment: BasketballMatchScheduleFragment) :
    FlowCollector<List<BasketballMatchList>> {
    override suspend fun emit(list: List<BasketballMatchList>) {
        // An empty list never replaces the installed adapter, but its data is still set below.
        if (list.isNotEmpty() && fragment.binding.recyclerView.adapter !is BaseViewBindingAdapter<*, *>) {
            fragment.binding.recyclerView.adapter = fragment.adapter.asRecyclerViewAdapter()
        }
        fragment.adapter.setDataList(list)
    }
}
