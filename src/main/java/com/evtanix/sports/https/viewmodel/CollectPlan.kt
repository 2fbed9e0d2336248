/*
 * Sends a collect call for a plan, packing the plan id, department id and type into one request
 * body.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.remote.PlanBasketballService

suspend fun collectPlanRequest(planId: Int, departmentId: Int, type: Int): Response<Any> {
    val body = ParamsManager().addParams("plan_id", planId).addParams("department_id", departmentId)
        .addParams("type", type).convert2RequestBody()
    val apiService = RetrofitManager.getApiService(PlanBasketballService::class.java)
    // No error check happens here; the caller reads the returned Response.
    return apiService.collectPlan(body)
}
