/*
 * Loads a basketball match list from the API on the IO dispatcher. When the call succeeds and the
 * search type is 2, it saves the non-null match ids to SpManger as the basketball attention list.
 * It then returns the response unchanged.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.CommonBaseJsonListResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.request.MathOption
import com.evtanix.sports.response.BasketballMatchList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetBasketballMathListUseCase @Inject constructor(private val api: Api) :
    UseCase<MathOption, CommonBaseJsonListResponse<BasketballMatchList>>(Dispatchers.IO) {
    override suspend fun execute(parameters: MathOption): CommonBaseJsonListResponse<BasketballMatchList> {
        return api.getBasketballMatchList(parameters).also {
            // Failed responses and any other search type skip the saving step, and a null data
            // list counts as empty.
            if (it.success && parameters.searchType == 2) {
                val data = it.data ?: emptyList()
                val list = arrayListOf<Int>()
                data.forEach { info ->
                    info.match_id?.run {
                        list.add(this)
                    }
                }
                // An empty id list makes no call to SpManger, so any attention list stored earlier
                // is not overwritten.
                if (list.isNotEmpty()) {
                    SpManger.putBasketballAttentionList(list)
                }
            }
        }
    }
}
