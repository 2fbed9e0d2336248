/*
 * Posts a match id to the endpoint the service names getBasketballMatchDetailZB and returns the
 * unwrapped BasketballDetailLiveBean; a null data() makes the !! throw NullPointerException to the
 * caller.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.BasketballDetailLiveBean
import com.evtanix.sports.https.remote.HomeBasketballService

suspend fun requestBasketballDetailLive(
    matchId: Int
): BasketballDetailLiveBean {
    val body = ParamsManager()
        .addParams("match_id", matchId)
        .convert2RequestBody()
    return RetrofitManager
        .getApiService(HomeBasketballService::class.java)
        .getBasketballMatchDetailZB(body)
        .data()!!
}
