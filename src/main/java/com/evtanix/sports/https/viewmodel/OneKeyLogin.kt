/*
 * Sends the body to MineService.oneKeyLogin and returns the raw Response unchanged, leaving status
 * and data checks to the caller.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

internal suspend fun oneKeyLogin(body: RequestBody): Response<Any> {
    return RetrofitManager.getApiService(MineService::class.java).oneKeyLogin(body)
}
