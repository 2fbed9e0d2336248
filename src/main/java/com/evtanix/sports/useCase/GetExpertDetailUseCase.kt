/*
 * Fetches one expert's detail from the API on the IO dispatcher for the given integer, and returns
 * the wrapped response unchanged, so the caller handles success or failure.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.ExpertDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetExpertDetailUseCase @Inject constructor(private val api: Api) :
    UseCase<Int, BaseJsonResponse<ExpertDetail>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Int): BaseJsonResponse<ExpertDetail> {
        return api.getExpertDetail(parameters)
    }
}
