/*
 * Fetches basketball matches filtered by status, an optional day and optional competition ids,
 * with a zip flag, returning the BasketballMatchListEncryptionBean unwrapped from the response.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.BasketballMatchListEncryptionBean
import com.evtanix.sports.https.remote.HomeBasketballService

suspend fun fetchBasketballMatchList(
    searchType: String,//状态
    searchDay: String?,//赛事时间
    competitionIdArr: IntArray?,//赛事id
    useZip: String//压缩
): BasketballMatchListEncryptionBean {
    // The nullable values go to addParams unchanged.
    val body = ParamsManager()
        .addParams("search_type", searchType)
        .addParams("search_day", searchDay)
        .addParams("search_competition_id_arr", competitionIdArr)
        .addParams("use_zip", useZip)
        .convert2RequestBody()
    // The !! throws NullPointerException when data() is null.
    return RetrofitManager
        .getApiService(HomeBasketballService::class.java)
        .getBasketballMatchList(body)
        .data()!!
}
