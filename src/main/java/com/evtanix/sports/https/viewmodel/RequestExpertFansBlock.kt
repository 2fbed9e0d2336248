/*
 * Sends a block setting for one user to the expert fans endpoint.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.remote.MineService

suspend inline fun requestExpertFansBlock(block: String, userId: String): Response<Any> {
    // Both values go into the form as strings under the block and user_id keys.
    val body = ParamsManager()
        .addParams("block", block)
        .addParams("user_id", userId)
        .convert2RequestBody()
    // The whole Response is returned, so the caller must check whether the call succeeded.
    return RetrofitManager.getApiService(MineService::class.java).expertFansBlock(body)
}
