/*
 * Sends the caller-built body to MineService.updateUserName and returns the data payload as a
 * String.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

/*** 更新用户 name
 * @param requestBody  RequestBody
 * @return String
 */
suspend fun updateUserName(requestBody: RequestBody): String {
    // The !! throws when the payload is null.
    return RetrofitManager.getApiService(MineService::class.java).updateUserName(requestBody).data()!!
}
