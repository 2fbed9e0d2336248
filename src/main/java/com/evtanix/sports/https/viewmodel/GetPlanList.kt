/*
 * Sends a caller-built request body to the plan list call and returns the list response without
 * unwrapping it.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.remote.PlanBasketballService
import okhttp3.RequestBody

/**
 * Suspends, so it must run in a coroutine.
 */
suspend fun getPlanListRequest(body: RequestBody): Response<ListResponse<PlanListBean>> {
    val apiService = RetrofitManager.getApiService(PlanBasketballService::class.java)
    return apiService.getPlanList(body)
}
