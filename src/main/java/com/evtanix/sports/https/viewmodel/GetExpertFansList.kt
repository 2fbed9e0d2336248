/*
 * Forwards the caller's request body unchanged to MineService's fans-list call and returns the
 * ExpertFansListBean list response as is; no parameters are added, so the caller supplies them
 * all.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.ExpertFansListBean
import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

/**
 * 专家-粉丝列表
 */
suspend fun getExpertFansList(body: RequestBody): Response<ListResponse<ExpertFansListBean>> {
    val apiService = RetrofitManager.getApiService(MineService::class.java)
    return apiService.getExpertFansList(body)
}
