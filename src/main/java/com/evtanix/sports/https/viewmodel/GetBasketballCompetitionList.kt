/*
 * Builds a request body from a search type and an optional day, fetches the basketball competition
 * list, and unwraps its data.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.BasketballCompetitionListBean
import com.evtanix.sports.https.remote.HomeBasketballService

suspend fun requestBasketballCompetitionList(
    searchType: String,//状态
    searchDay: String?,//赛事时间
): BasketballCompetitionListBean {
    val body = ParamsManager()
        .addParams("search_type", searchType)
        .addParams("search_day", searchDay)
        .convert2RequestBody()
    // The !! throws NullPointerException when data() returns null, so a reply without data fails
    // the call.
    return RetrofitManager
        .getApiService(HomeBasketballService::class.java)
        .getBasketballCompetitionList(body)
        .data()!!
}
