/*
 * Forwards the caller's request body unchanged to MineService's expert order-list call and returns
 * the ExpertOrderListBean list response without checking its status or data.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.ExpertOrderListBean
import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

/**
 * 专家-订单列表
 */
suspend fun getExpertOrderList(body: RequestBody): Response<ListResponse<ExpertOrderListBean>> {
    val apiService = RetrofitManager.getApiService(MineService::class.java)
    return apiService.getExpertOrderList(body)
}
