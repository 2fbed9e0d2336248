/*
 * Pushes each emitted match list into the fragment's adapter and attaches that adapter to the
 * recycler view once a non-empty list arrives.
 */
package com.evtanix.sports.ui.football

import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.response.FootballMatchList
import kotlinx.coroutines.flow.FlowCollector

internal class MatchListCollector(private val fragment: FootballMatchResultFragment) :
    FlowCollector<List<FootballMatchList>> {
    override suspend fun emit(value: List<FootballMatchList>) {
        if (value.isNotEmpty()) {
            fragment.binding.apply {
                // The adapter is set only while the recycler view holds no BaseViewBindingAdapter;
                // an empty list skips this step but still replaces the data below.
                if (recyclerView.adapter !is BaseViewBindingAdapter<*, *>) {
                    recyclerView.adapter = fragment.adapter.asRecyclerViewAdapter()
                }
            }
        }
        fragment.adapter.setDataList(value)
    }
}
