/*
 * Fetches one page of purchased plans as PlanListBean items through MineService.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

/**
 * The Response comes back whole, so each caller handles failure and empty pages on its own.
 */
suspend inline fun requestBuyPlanList(body: RequestBody): Response<ListResponse<PlanListBean>> {
    return RetrofitManager.getApiService(MineService::class.java).getBuyPlanList(body)
}
