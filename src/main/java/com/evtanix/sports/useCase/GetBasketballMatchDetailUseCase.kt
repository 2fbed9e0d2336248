/*
 * Fetches one basketball match's detail from the API on the IO dispatcher for the given integer,
 * and returns the wrapped response unchanged, so callers check the wrapper for success.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.BasketballMatchDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetBasketballMatchDetailUseCase @Inject constructor(private val api: Api) :
    UseCase<Int, BaseJsonResponse<BasketballMatchDetail>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Int): BaseJsonResponse<BasketballMatchDetail> {
        return api.getBasketballDetail(parameters)
    }
}
