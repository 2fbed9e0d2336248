/*
 * Requests hot basketball competitions for one search type, returning them as a list of beans.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.BasketballHotCompetitionListBean
import com.evtanix.sports.https.remote.HomeBasketballService

suspend fun requestBasketballHotCompetitionList(
    searchType: String//赛事类型
): List<BasketballHotCompetitionListBean> {
    val body = ParamsManager()
        .addParams("search_type", searchType)
        .convert2RequestBody()
    // If data() is null, !! throws NullPointerException rather than yielding an empty list.
    return RetrofitManager
        .getApiService(HomeBasketballService::class.java)
        .getBasketballHotCompetitionList(body)
        .data()!!
}
