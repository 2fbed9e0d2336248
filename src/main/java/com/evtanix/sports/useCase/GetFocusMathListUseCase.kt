/*
 * Loads one page of focus matches, choosing the football endpoint when the parameter is 1 and the
 * basketball endpoint for any other value, and turns the body into a ListResult for the paging
 * base.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.data.ListResult
import com.evtanix.common.domain.GetDataListUseCase
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.FocusMathList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

public class GetFocusMathListUseCase @Inject constructor(
    private val api: Api
) : GetDataListUseCase<Int, FocusMathList>(Dispatchers.IO) {


    override suspend fun execute(index: Int, parameters: Int): ListResult<FocusMathList> {
        val data = if (parameters == 1) {
            api.getFootballFocusMatchList(index)
        } else {
            api.getBasketballFocusMatchList(index)
        }.data
        // A null body gives an empty list flagged as the last page.
        return ListResult(data?.data ?: emptyList(), data == null || data.isLastPage)
    }

}
