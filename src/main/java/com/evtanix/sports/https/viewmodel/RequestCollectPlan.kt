/*
 * Sends a collect request for one plan, chosen by plan_id, with the given type.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.remote.MineService

suspend inline fun requestCollectPlan(planId: Int, type: Int): Any? {
    val body = ParamsManager().addParams("plan_id", planId)
        .addParams("type", type)
        .convert2RequestBody()
    // Only the unwrapped data is returned, so a missing payload reaches the caller as null.
    return RetrofitManager.getApiService(MineService::class.java).collectPlan(body).data()
}
