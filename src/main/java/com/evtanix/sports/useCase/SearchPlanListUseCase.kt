/*
 * Same paging conversion as SearchExpertListUseCase, but calls api.searchPlanList with the index,
 * a page size of 20 and the search key, producing PlanList items.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.data.ListResult
import com.evtanix.common.domain.GetDataListUseCase
import com.evtanix.sports.api.Api
import com.evtanix.sports.request.SearchOption
import com.evtanix.sports.response.PlanList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SearchPlanListUseCase @Inject constructor(
    private val api: Api
) : GetDataListUseCase<SearchOption, PlanList>(Dispatchers.IO) {

    override suspend fun execute(index: Int, parameters: SearchOption): ListResult<PlanList>? {
        val data = api.searchPlanList(index, 20, parameters.search_key)
        // Null data or a null isLastPage falls back to an empty list and true respectively, e.g. a
        // null body gives ListResult(emptyList(), isLastPage = true).
        return ListResult(
            data.data?.data ?: emptyList(),
            isLastPage = data.data?.isLastPage ?: true
        )
    }
}
