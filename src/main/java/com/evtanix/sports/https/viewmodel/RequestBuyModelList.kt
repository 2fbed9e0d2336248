/*
 * Fetches one page of purchased models as PlanListBean items through MineService.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

/**
 * The full Response is returned without unwrapping, so callers must check its status and payload
 * themselves.
 */
suspend inline fun requestBuyModelList(body: RequestBody): Response<ListResponse<PlanListBean>> {
    return RetrofitManager.getApiService(MineService::class.java).getBuyModelList(body)
}
