/*
 * Posts a caller-built body to the rising-expert endpoint and returns the expert list taken out of
 * the response.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.RiseExpertListBean
import com.evtanix.sports.https.remote.PlanFootballService

import okhttp3.RequestBody

internal suspend fun requestRiseExpertList(body: RequestBody): List<RiseExpertListBean> {
    val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
    // When data() yields null, the `!!` throws NullPointerException instead of returning an empty
    // list.
    return apiService.getRiseExpertList(
        body = body
    ).data()!!
}
