/*
 * Sends an avatar edit body through the MineService client and returns the unwrapped response
 * data, which may be null.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

suspend inline fun requestAvatarEdit(body: RequestBody): Any? {
    return RetrofitManager.getApiService(MineService::class.java)
            .getAvatarEdit(body).data()
}
