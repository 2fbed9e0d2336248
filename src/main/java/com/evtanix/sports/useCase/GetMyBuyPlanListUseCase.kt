/*
 * Loads one page of bought plans that match the search_key of a SearchOption, passing the page
 * index the paging base supplies, and converts the body into a ListResult.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.data.ListResult
import com.evtanix.common.domain.GetDataListUseCase
import com.evtanix.sports.api.Api
import com.evtanix.sports.request.SearchOption
import com.evtanix.sports.response.PlanList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

public class GetMyBuyPlanListUseCase @Inject constructor(
    private val api: Api
) : GetDataListUseCase<SearchOption, PlanList>(Dispatchers.IO) {

    override suspend fun execute(index: Int, parameters: SearchOption): ListResult<PlanList> {

        val data =
            api.getMyBuyPlanList(parameters.search_key, index).data
        // A null body yields an empty page marked as the last one, and otherwise the server's
        // isLastPage decides.
        return ListResult(data?.data ?: emptyList(), data == null || data.isLastPage)
    }

}
