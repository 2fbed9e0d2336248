/*
 * Tells the server that a client leaves a scene, sending client id and scene as body fields, and
 * returns the raw response for the caller to inspect.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.remote.HomeFootballService

suspend fun fetchLeaveGroup(clientId: String, scene: String): Response<Any> {
    val body = ParamsManager()
        .addParams("client_id", clientId)
        .addParams("scene", scene)
        .convert2RequestBody()

    val apiService = RetrofitManager.getApiService(HomeFootballService::class.java)
    return apiService.getLeaveGroup(body)
}
