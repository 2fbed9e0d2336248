/*
 * Pages through an expert's plan list on the IO dispatcher. It forwards the page index and both
 * pair values to the API and maps the paged payload to a ListResult.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.data.ListResult
import com.evtanix.common.domain.GetDataListUseCase
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.PlanList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetExpertPlanListUseCase @Inject constructor(
    private val api: Api
) : GetDataListUseCase<Pair<Int, Int>, PlanList>(Dispatchers.IO) {
    override suspend fun execute(
        index: Int,
        parameters: Pair<Int, Int>
    ): ListResult<PlanList> {
        // Page size is fixed at 20, and the pair's first and second values are passed after it in
        // that order.
        val response = api.getExpertPlanList(index, 20, parameters.first, parameters.second)
        val data = response.data
        // A null payload gives an empty list marked as the end. Otherwise isLastPage sets
        // noMoredata.
        return ListResult(
            data = data?.data ?: emptyList(),
            noMoredata = data == null || data.isLastPage
        )
    }
}
