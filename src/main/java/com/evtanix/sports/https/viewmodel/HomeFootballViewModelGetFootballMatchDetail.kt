/*
 * Loads one football match's details by id. It sends match_id in the request body and returns the
 * bean from data(), which may be null.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.bean.FootballMatchDetailsBean
import com.evtanix.sports.https.remote.HomeFootballService

/**
 * 足球比赛详情
 */
internal suspend fun HomeFootballViewModel.requestFootballMatchDetail(
    matchId: Int,
): FootballMatchDetailsBean? =
    RetrofitManager.getApiService(HomeFootballService::class.java).run {
        // matchId is passed through unchanged, with no range check.
        getFootballMatchDetail(
            ParamsManager()
                .addParams("match_id", matchId)
                .convert2RequestBody()
        ).data()
    }
