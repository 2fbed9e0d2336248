/*
 * Fetches server time without parameters and returns the response's data() result, typed only as
 * Any?.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.remote.MineService

suspend fun fetchServerTime(): Any? {
    return RetrofitManager.getApiService(MineService::class.java).getServerTime().data()
}
