/*
 * Packs an expert id and a type into a request body and sends it through the plan service's
 * collect call.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.remote.PlanBasketballService

suspend fun collectExpertRequest(expertId: Int, type: Int): Response<Any> {
    val body = ParamsManager().addParams("expert_id", expertId)
        .addParams("type", type).convert2RequestBody()
    val apiService = RetrofitManager.getApiService(PlanBasketballService::class.java)
    // The Response is returned unchecked, so callers inspect its outcome.
    return apiService.collectExpert(body)
}
