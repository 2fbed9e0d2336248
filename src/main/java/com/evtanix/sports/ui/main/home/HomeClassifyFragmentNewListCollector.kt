/*
 * Forwards each non-null expert list result from a flow to the fragment's expert adapter, and null
 * emissions leave the adapter unchanged.
 */
package com.evtanix.sports.ui.main.home

import com.evtanix.sports.entity.ApiResultList
import com.evtanix.sports.response.ExpertList
import kotlinx.coroutines.flow.FlowCollector

/** Passes each emitted expert list to the fragment's expert adapter. */
internal class HomeClassifyFragmentNewListCollector(private val fragment: HomeClassifyFragmentNew) :
    FlowCollector<ApiResultList<ExpertList>?> {
    override suspend fun emit(value: ApiResultList<ExpertList>?) {
        value?.let {
            fragment.expertAdapter.setDataList(it.list)
        }
    }
}
