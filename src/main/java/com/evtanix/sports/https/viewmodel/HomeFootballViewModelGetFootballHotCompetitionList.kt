/*
 * Fetches the hot competitions for one search type. It returns the list from data(), or null when
 * data() yields none.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.bean.FootballHotCompetitionListBean
import com.evtanix.sports.https.remote.HomeFootballService

/**
 * 获取热门赛事列表
 */
internal suspend fun HomeFootballViewModel.requestFootballHotCompetitionList(
    searchType: String,
): List<FootballHotCompetitionListBean>? =
    RetrofitManager.getApiService(HomeFootballService::class.java).run {
        // Only search_type is sent, so no day filter applies to this list.
        getFootballHotCompetitionList(
            ParamsManager()
                .addParams("search_type", searchType)
                .convert2RequestBody()
        ).data()
    }
