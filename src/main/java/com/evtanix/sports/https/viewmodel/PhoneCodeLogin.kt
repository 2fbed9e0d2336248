/*
 * Sends the body to MineService.phoneCodeLogin and returns the raw Response unchanged, so the
 * caller must check status and data itself.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

internal suspend fun phoneCodeLogin(body: RequestBody): Response<Any> {
    return RetrofitManager.getApiService(MineService::class.java).phoneCodeLogin(body)
}
