/*
 * Requests expert statistics with a ParamsManager body that gets no parameters here, and returns
 * the unwrapped ExpertStatisticsBean instead of the response wrapper.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.ExpertStatisticsBean
import com.evtanix.sports.https.remote.MineService

/**
 * 获取专家统计数据
 */
suspend fun getExpertStatistics(): ExpertStatisticsBean {
    val body = ParamsManager()
        .convert2RequestBody()

    val apiService = RetrofitManager.getApiService(MineService::class.java)
    // The !! throws a NullPointerException when data() returns null, so callers must be ready to
    // catch it.
    return apiService.getExpertStatistics(body).data()!!
}
