/*
 * Unlike the other requests here, takes a ready-built RequestBody and returns the raw Response
 * wrapping a nullable ListResponse, leaving error and null handling to the caller.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.remote.HomeBasketballService

import okhttp3.RequestBody

suspend fun fetchBasketballMatchFastList(
    body: RequestBody
): Response<ListResponse<BasketballMatchListBean>?> =
    RetrofitManager
        .getApiService(HomeBasketballService::class.java)
        .getBasketballMatchFastList(body)
