/*
 * Fetches the hot expert list from a caller-built body and returns only the unwrapped list
 * payload.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.evtanix.sports.https.bean.HotExpertListBean
import com.evtanix.sports.https.remote.PlanBasketballService
import okhttp3.RequestBody

suspend fun getHotExpertListRequest(body: RequestBody): List<HotExpertListBean> {
    val apiService = RetrofitManager.getApiService(PlanBasketballService::class.java)
    // A null payload makes !! throw NullPointerException.
    return apiService.getHotExpertList(body).data()!!
}
