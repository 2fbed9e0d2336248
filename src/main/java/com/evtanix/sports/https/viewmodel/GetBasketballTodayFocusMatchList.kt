/*
 * Passes a caller-built request body straight to the service call for today's focus basketball
 * matches and returns the wrapped list response.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import com.evtanix.sports.https.bean.FocusBasketballMatchListBean
import com.evtanix.sports.https.remote.PlanBasketballService
import okhttp3.RequestBody

/**
 * The caller alone chooses the body's parameters.
 */
suspend fun getBasketballTodayFocusMatchListRequest(body: RequestBody): Response<ListResponse<FocusBasketballMatchListBean>> {
    val apiService = RetrofitManager.getApiService(PlanBasketballService::class.java)
    return apiService.getBasketballTodayFocusMatchList(body)
}
