/*
 * Sends the match id, match type and type as a request body to the follow-match endpoint and hands
 * back the server's Response unchanged, so callers must check it themselves.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.remote.HomeBasketballService

suspend fun requestFollowMatch(
    matchId: Int,
    matchType: Int,
    type: Int
): Response<Any> {
    val body = ParamsManager()
        .addParams("match_id", matchId)
        .addParams("match_type", matchType)
        .addParams("type", type)
        .convert2RequestBody()
    return RetrofitManager
        .getApiService(HomeBasketballService::class.java)
        .followMatch(body)
}
