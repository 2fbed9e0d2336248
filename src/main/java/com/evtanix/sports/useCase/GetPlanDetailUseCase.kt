/*
 * Fetches the detail of one plan by its Int id and returns the Api's BaseJsonResponse unchanged,
 * leaving success checks to the caller.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.PlanDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetPlanDetailUseCase @Inject constructor(
    private val api: Api
) : UseCase<Int, BaseJsonResponse<PlanDetail>>(Dispatchers.IO) {

    override suspend fun execute(parameters: Int): BaseJsonResponse<PlanDetail> {
        return api.getPlanDetail(parameters)
    }

}
