/*
 * Posts the body through MineService.mergeUser and unwraps the response's data as a TokenBean.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.TokenBean
import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

internal suspend fun mergeUser(body: RequestBody): TokenBean {
    // The !! throws NullPointerException when data() is null, so callers must catch that as well
    // as request failures.
    return RetrofitManager.getApiService(MineService::class.java).mergeUser(body).data()!!
}
