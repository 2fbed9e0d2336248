/*
 * Loads one page of plans filtered by the fields of a PlanListOption, with match type, search
 * type, free flag, keyword, collect type and match id, and turns the body into a ListResult for
 * the paging base.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.data.ListResult
import com.evtanix.common.domain.GetDataListUseCase
import com.evtanix.sports.api.Api
import com.evtanix.sports.request.PlanListOption
import com.evtanix.sports.response.PlanList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

public class GetPlanListUseCase @Inject constructor(
    private val api: Api
) : GetDataListUseCase<PlanListOption, PlanList>(Dispatchers.IO) {

    override suspend fun execute(index: Int, parameters: PlanListOption): ListResult<PlanList> {
        // Page size is fixed at 20, and the last two arguments are positional after named ones,
        // which compiles only while every named argument sits in its own position, so their order
        // must follow the Api signature.
        val data = api.getPlanList(
            index,
            20,
            parameters.match_type,
            parameters.search_type,take_free = parameters.is_free,
            key_word = parameters.search_key,parameters.collect_type,parameters.search_match_id
        ).data
        // A null body yields an empty page flagged as last.
        return ListResult(data?.data ?: emptyList(), data == null || data.isLastPage)
    }

}
