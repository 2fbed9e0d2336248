/*
 * Runs an expert search by sending the caller's request body to PlanFootballService rather than
 * MineService, and returns its SearchExpertListBean list response unchanged.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.SearchExpertListBean
import com.evtanix.sports.https.remote.PlanFootballService

import okhttp3.RequestBody

/**
 * 搜索专家列表
 */
suspend fun getExpertList(body: RequestBody): Response<ListResponse<SearchExpertListBean>> {
    // The service method is getSearchExpertList, whose name differs from this wrapper's.
    val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
    return apiService.getSearchExpertList(body)
}
