/*
 * Sends a caller-built search body to the expert search endpoint and returns the wrapped Response,
 * so paging and error handling stay with the caller.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.SearchExpertListBean
import com.evtanix.sports.https.remote.PlanFootballService

import okhttp3.RequestBody

internal suspend fun requestSearchExpertList(body: RequestBody): Response<ListResponse<SearchExpertListBean>> {
    val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
    // The result is returned without calling data(), so no null check or exception happens here.
    return apiService.getSearchExpertList(
        body = body
    )
}
