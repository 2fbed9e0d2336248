/*
 * Sends a caller-built search body to the plan search endpoint and returns the wrapped Response,
 * so paging and error handling stay with the caller.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.SearchPlanListBean
import com.evtanix.sports.https.remote.PlanFootballService

import okhttp3.RequestBody

internal suspend fun requestSearchPlanList(body: RequestBody): Response<ListResponse<SearchPlanListBean>> {
    val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
    // The result is returned without calling data(), so no null check or exception happens here.
    return apiService.getSearchPlanList(
        body = body
    )
}
