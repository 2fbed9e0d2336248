/*
 * Loads one plan's details by plan id and returns the unwrapped payload.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.bean.PlanDetailsBean
import com.evtanix.sports.https.remote.PlanBasketballService

suspend fun getPlanDetailsRequest(planId: Int): PlanDetailsBean {
    val body = ParamsManager().addParams("plan_id", planId).convert2RequestBody()
    val apiService = RetrofitManager.getApiService(PlanBasketballService::class.java)
    // data()!! throws NullPointerException when data() yields null, so callers must catch it.
    return apiService.getPlanDetails(body).data()!!
}
