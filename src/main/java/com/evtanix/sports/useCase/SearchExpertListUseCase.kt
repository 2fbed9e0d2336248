/*
 * Fetches one page of the subscription expert list for a search key and converts the response into
 * the ListResult that GetDataListUseCase expects.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.data.ListResult
import com.evtanix.common.domain.GetDataListUseCase
import com.evtanix.sports.api.Api
import com.evtanix.sports.request.SearchOption
import com.evtanix.sports.response.SubscriptionExpertList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SearchExpertListUseCase @Inject constructor(
    private val api: Api
) : GetDataListUseCase<SearchOption, SubscriptionExpertList>(Dispatchers.IO) {

    /**
     * index is passed through as given; the page size is fixed at 20 and the third argument at 0.
     */
    override suspend fun execute(index: Int, parameters: SearchOption): ListResult<SubscriptionExpertList>? {
        val data =
            api.getSubscriptionExpertList(index, 20, 0, parameters.search_key)
        // A null data payload yields an empty list with isLastPage true, so a missing body reads
        // as an empty final page rather than an error.
        return ListResult(
            data.data?.data ?: emptyList(),
            isLastPage = data.data?.isLastPage ?: true
        )
    }
}
