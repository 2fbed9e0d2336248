/*
 * Submits the caller-built feedback body through MineService.feedback and returns its data
 * payload, which may be null.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

/*** 上传意见反馈
 * @param requestBody RequestBody
 * @return Any?
 */
suspend fun upFeedBack(requestBody: RequestBody): Any? {
    return RetrofitManager.getApiService(MineService::class.java).feedback(requestBody).data()
}
