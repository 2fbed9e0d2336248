/*
 * Sends the body to MineService.upDeviceInfo and returns the raw Response, leaving status checks
 * to the caller.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

internal suspend fun upDeviceInfo(body: RequestBody): Response<Any> {
    return RetrofitManager.getApiService(MineService::class.java).upDeviceInfo(body)
}
