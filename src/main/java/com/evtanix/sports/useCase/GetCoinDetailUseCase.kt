/*
 * Pages through coin detail records for a search key on the IO dispatcher. The requested index is
 * passed straight to the API, and the paged payload is converted into a ListResult.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.data.ListResult
import com.evtanix.common.domain.GetDataListUseCase
import com.evtanix.sports.api.Api
import com.evtanix.sports.request.SearchOption
import com.evtanix.sports.response.CoinDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetCoinDetailUseCase @Inject constructor(
    private val api: Api
) : GetDataListUseCase<SearchOption, CoinDetail>(Dispatchers.IO) {
    override suspend fun execute(
        index: Int,
        parameters: SearchOption
    ): ListResult<CoinDetail> {
        val response = api.getCoinDetail(parameters.search_key, index)
        val data = response.data
        // A null payload yields an empty list marked as having no more data. Otherwise the
        // payload's isLastPage flag decides.
        return ListResult(
            data = data?.data ?: emptyList(),
            noMoredata = data == null || data.isLastPage
        )
    }
}
