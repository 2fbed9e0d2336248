/*
 * Sends a collect request for one expert, chosen by expert_id, with the given type.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.remote.PlanFootballService

suspend inline fun requestCollectExpert(expertId: Int, type: Int): Any? {
    // The form body is built fresh per call from two integer fields.
    val body = ParamsManager().addParams("expert_id", expertId)
        .addParams("type", type)
        .convert2RequestBody()
    // This goes through PlanFootballService, not MineService, and returns only the unwrapped data,
    // which may be null.
    return RetrofitManager.getApiService(PlanFootballService::class.java).collectExpert(body)
        .data()
}
