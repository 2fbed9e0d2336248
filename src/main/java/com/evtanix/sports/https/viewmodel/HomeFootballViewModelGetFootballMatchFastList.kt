/*
 * Posts a request body built by the caller to the fast match list endpoint. It returns the whole
 * Response wrapping a ListResponse, so status checks and unwrapping are left to the caller.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.remote.HomeFootballService
import okhttp3.RequestBody

/**
 * 获取足球比赛快速列表
 */
internal suspend fun HomeFootballViewModel.requestFootballMatchFastList(
    body: RequestBody,
): Response<ListResponse<FootballMatchListBean>> =
    RetrofitManager.getApiService(HomeFootballService::class.java).run {
        // body is passed as is, so the caller supplies every parameter.
        getFootballMatchFastList(body)
    }
