/*
 * Forwards a caller-built body to the expert plan list call and returns its list response as is.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import com.evtanix.sports.https.bean.ExpertPlanListBean
import com.evtanix.sports.https.remote.PlanBasketballService
import okhttp3.RequestBody

suspend fun getExpertPlanListRequest(body: RequestBody): Response<ListResponse<ExpertPlanListBean>> {
    val apiService = RetrofitManager.getApiService(PlanBasketballService::class.java)
    // Unlike getExpertDetailsRequest, no data()!! unwrap happens, so a missing payload reaches the
    // caller.
    return apiService.getExpertPlanList(body)
}
