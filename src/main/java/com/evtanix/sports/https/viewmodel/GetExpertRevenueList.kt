/*
 * Passes the caller's request body straight to MineService's revenue-record call and returns the
 * ExpertRevenueListBean list response unchanged; no parameters are added or validated here.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.ExpertRevenueListBean
import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

/**
 * 专家-收益记录
 */
suspend fun getExpertRevenueList(body: RequestBody): Response<ListResponse<ExpertRevenueListBean>> {
    val apiService = RetrofitManager.getApiService(MineService::class.java)
    return apiService.getExpertRevenueList(body)
}
