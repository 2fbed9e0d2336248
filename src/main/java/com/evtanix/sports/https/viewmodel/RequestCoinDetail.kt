/*
 * Fetches one page of coin detail records as CoinDetailBean items through MineService.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.CoinDetailBean
import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

/**
 * The Response is returned as is, leaving status checks and list extraction to the caller.
 */
suspend inline fun requestCoinDetail(body: RequestBody): Response<ListResponse<CoinDetailBean>> {
    return RetrofitManager.getApiService(MineService::class.java).getCoinDetail(body)
}
