/*
 * Fetches an expert's details by id and unwraps the response to its payload.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.bean.ExpertDetailsBean
import com.evtanix.sports.https.remote.PlanBasketballService

suspend fun getExpertDetailsRequest(expertId: Int): ExpertDetailsBean {
    val body = ParamsManager().addParams("expert_id", expertId).convert2RequestBody()
    val apiService = RetrofitManager.getApiService(PlanBasketballService::class.java)
    // If data() yields null, the !! throws a NullPointerException to the caller rather than
    // returning.
    return apiService.getExpertDetails(body).data()!!
}
