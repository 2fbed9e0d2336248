/*
 * Sends one match id to getBasketballMatchDetail and returns the unwrapped
 * BasketballMatchDetailsBean.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.BasketballMatchDetailsBean
import com.evtanix.sports.https.remote.HomeBasketballService

suspend fun requestBasketballMatchDetail(
    matchId: Int
): BasketballMatchDetailsBean {
    val body = ParamsManager()
        .addParams("match_id", matchId)
        .convert2RequestBody()
    // A reply whose data() is null makes !! throw NullPointerException, which propagates to the
    // calling coroutine.
    return RetrofitManager
        .getApiService(HomeBasketballService::class.java)
        .getBasketballMatchDetail(body)
        .data()!!
}
