/*
 * Fetches the competition list for a search type and an optional day. It builds the request body
 * with ParamsManager and returns the payload of data(), which may be null.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.bean.FootballCompetitionListBean
import com.evtanix.sports.https.remote.HomeFootballService

/**
 * 获取比赛赛事列表
 */
internal suspend fun HomeFootballViewModel.requestFootballCompetitionList(
    searchType: String,
    searchDay: String?,
): FootballCompetitionListBean? =
    RetrofitManager.getApiService(HomeFootballService::class.java).run {
        // search_day is added even when searchDay is null, with no empty check.
        getFootballCompetitionList(
            ParamsManager()
                .addParams("search_type", searchType)
                .addParams("search_day", searchDay)
                .convert2RequestBody()
        ).data()
    }
