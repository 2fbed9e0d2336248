/*
 * Sends the caller's request body to MineService.getExpertPlan and returns the response as a list
 * of MessagePlanBean, a type taken from the message UI package rather than the bean package.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.remote.MineService
import com.evtanix.sports.ui.message.custom.MessagePlanBean

import okhttp3.RequestBody

/**
 * 专家-方案列表
 */
suspend fun getExpertPlanList(body: RequestBody): Response<ListResponse<MessagePlanBean>> {
    val apiService = RetrofitManager.getApiService(MineService::class.java)
    return apiService.getExpertPlan(body)
}
