/*
 * Pages through the collected plan list on the IO dispatcher. The string parameter is ignored and
 * only the page index is sent to the API, and the paged payload is mapped to a ListResult.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.data.ListResult
import com.evtanix.common.domain.GetDataListUseCase
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.PlanList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetCollectionPlanListUseCase @Inject constructor(
    private val api: Api
) : GetDataListUseCase<String, PlanList>(Dispatchers.IO) {
    override suspend fun execute(
        index: Int,
        parameters: String
    ): ListResult<PlanList> {
        val response = api.getCollectPlanList(index)
        val data = response.data
        // A null payload means no items and no more data. Otherwise isLastPage decides whether
        // paging ends.
        return ListResult(
            data = data?.data ?: emptyList(),
            noMoredata = data == null || data.isLastPage
        )
    }
}
