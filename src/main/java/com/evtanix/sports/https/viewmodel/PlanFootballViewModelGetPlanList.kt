/*
 * Passes a request body built by the caller to the plan list endpoint and hands back the service's
 * result as received.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.remote.PlanFootballService

import okhttp3.RequestBody

internal suspend fun requestPlanList(body: RequestBody): Response<ListResponse<PlanListBean>> {
    val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
    // Nothing is unwrapped here, so the caller reads the list from the Response wrapper and
    // handles failures.
    return apiService.getPlanList(
        body = body
    )
}
