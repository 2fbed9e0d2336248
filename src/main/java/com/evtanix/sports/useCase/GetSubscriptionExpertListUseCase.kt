/*
 * Loads one page of subscribed experts from the API on the IO dispatcher and wraps it as a
 * ListResult for the shared paged-list base class.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.data.ListResult
import com.evtanix.common.domain.GetDataListUseCase
import com.evtanix.common.http.BaseJsonListResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.SubscriptionExpertList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 *  description : 订阅专家列表
 */
class GetSubscriptionExpertListUseCase @Inject constructor(private val api: Api) :
    GetDataListUseCase<Pair<Int, String?>, SubscriptionExpertList>(Dispatchers.IO) {

    /**
     * The base class supplies index as the page number; the API gets a fixed page size of 20 plus
     * the pair's two values unchanged.
     */
    override suspend fun execute(index: Int, parameters: Pair<Int, String?>): ListResult<SubscriptionExpertList> {
        val response = api.getSubscriptionExpertList(index, 20, parameters.first, parameters.second)
        // A null data block gives an empty list and counts as the last page, so paging stops; data
        // with a null isLastPage also ends paging.
        return ListResult(
            response.data?.data ?: emptyList(),
            response.data == null || response.data?.isLastPage ?: true
        )
    }
}
