package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.remote.PlanBasketballService

/**
 * match_id, match_type and type go into one request body, and the caller checks the whole
 * Response.
 */
suspend fun followMatch(matchId: Int, matchType: Int, type: Int): Response<Any> {
    val body = ParamsManager().addParams("match_id", matchId)
        .addParams("match_type", matchType).addParams("type", type).convert2RequestBody()
    val apiService = RetrofitManager.getApiService(PlanBasketballService::class.java)
    return apiService.followMatch(body)
}
