/*
 * Pushes each collected match list into the fragment's adapter, attaching the adapter to the
 * recycler view on the first non-empty list.
 */
package com.evtanix.sports.ui.basketball

import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.response.BasketballMatchList
import kotlinx.coroutines.flow.FlowCollector

internal class MatchListCollector(private val fragment: BasketballMatchListFragment) :
    FlowCollector<List<BasketballMatchList>> {

    override suspend fun emit(value: List<BasketballMatchList>) {
        if (value.isNotEmpty() && fragment.binding.recyclerView.adapter !is BaseViewBindingAdapter<*, *>) {
            /**
             * 有数据时才给 recyclerView 设置适配器
             * */
            fragment.binding.recyclerView.adapter = fragment.adapter.asRecyclerViewAdapter()
        }
        // Runs for empty lists too, replacing the adapter's data on every emission.
        fragment.adapter.setDataList(value)
    }
}
