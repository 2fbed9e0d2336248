/*
 * Sends client id and scene to the user-scene endpoint in the same body shape as fetchLeaveGroup
 * and returns the raw response for the caller to check.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.remote.HomeFootballService

suspend fun fetchUserScene(clientId: String, scene: String): Response<Any> {
    val body = ParamsManager()
        .addParams("client_id", clientId)
        .addParams("scene", scene)
        .convert2RequestBody()

    val apiService = RetrofitManager.getApiService(HomeFootballService::class.java)
    return apiService.getUserScene(body)
}
