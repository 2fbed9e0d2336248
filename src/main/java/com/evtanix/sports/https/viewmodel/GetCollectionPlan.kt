/*
 * Passes a caller-built request body straight to the MineService collection-plan call and returns
 * its PlanListBean list response unchanged, with no checks or error handling.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

/**
 * 收藏方案
 */
suspend fun getCollectionPlan(body: RequestBody):
        Response<ListResponse<PlanListBean>> {
    val apiService = RetrofitManager.getApiService(MineService::class.java)
    return apiService.getCollectionPlan(body)
}
