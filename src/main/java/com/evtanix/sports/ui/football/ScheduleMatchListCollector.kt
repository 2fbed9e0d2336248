/*
 * Feeds each emitted match list to the fragment's adapter, attaching the adapter to the recycler
 * view when the first non-empty list arrives.
 */
package com.evtanix.sports.ui.football

import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.response.FootballMatchList

import kotlinx.coroutines.flow.FlowCollector

/**
 * Attaches the adapter once matches arrive and hands it the new match list.
 */
internal class ScheduleMatchListCollector(private val fragment: FootballMatchScheduleFragment) : FlowCollector<List<FootballMatchList>> {
    override suspend fun emit(value: List<FootballMatchList>) {
        if (value.isNotEmpty()) {
            val recyclerView = fragment.binding.recyclerView
            // 更新Apapter
            if (recyclerView.adapter !is BaseViewBindingAdapter<*, *>){
                recyclerView.adapter = fragment.adapter.asRecyclerViewAdapter()
            }
        }
        // Empty lists still reach the adapter here, even though they never attach it.
        fragment.adapter.setDataList(value)
    }
}
