/*
 * Requests advertisements for one placement and returns the whole list response, leaving status
 * checks to the caller.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.AdvertisementBean
import com.evtanix.sports.https.remote.MineService

suspend fun fetchAdvertisement(type: Int): ListResponse<AdvertisementBean> {
    // The Int type goes out as its decimal string, so 3 becomes "3".
    val body = ParamsManager()
        .addParams("show_place", type.toString())
        .convert2RequestBody()

    val apiService = RetrofitManager.getApiService(MineService::class.java)
    return apiService.getAdvertisement(body)
}
