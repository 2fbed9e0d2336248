/*
 * Fetches one plan's details by packing the plan and department ids into a request body, posting
 * it through the football plan service and returning the unwrapped payload.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.PlanDetailsBean
import com.evtanix.sports.https.remote.PlanFootballService

internal suspend fun requestPlanDetails(planId: Int, departmentId: Int): PlanDetailsBean {
    val body = ParamsManager()
        .addParams("plan_id", planId)
        .addParams("department_id", departmentId)
        .convert2RequestBody()
    val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
    // The `!!` throws NullPointerException when data() yields null, so callers get an exception
    // rather than a null bean.
    return apiService.getPlanDetails(
        body = body
    ).data()!!
}
