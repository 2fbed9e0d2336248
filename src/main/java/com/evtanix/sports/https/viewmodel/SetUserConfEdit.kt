/*
 * Posts conf_name and the integer conf_set to the football service and returns the raw Response,
 * so checking its code is left to the caller.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.remote.HomeFootballService

internal suspend fun requestUserConfEdit(confName: String, confSet: Int): Response<Any> {
    val body = ParamsManager()
        .addParams("conf_name", confName)
        .addParams("conf_set", confSet)
        .convert2RequestBody()
    return RetrofitManager.getApiService(HomeFootballService::class.java).setUserConfEdit(body)
}
