/*
 * Forwards the caller's request body to MineService's on-sale plan call and returns the
 * ExpertSalePlanListBean list response as received, leaving status and error handling to the
 * caller.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.ExpertSalePlanListBean
import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

/**
 * 专家-在售方案列表
 */
suspend fun getExpertSalePlanList(body: RequestBody): Response<ListResponse<ExpertSalePlanListBean>> {
    val apiService = RetrofitManager.getApiService(MineService::class.java)
    return apiService.getExpertSalePlanList(body)
}
