/*
 * Loads the ZB details of one match by id through getFootballMatchDetailZB. It returns the
 * FootballDetailLiveBean from data(), or null.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.bean.FootballDetailLiveBean
import com.evtanix.sports.https.remote.HomeFootballService

/**
 * 足球比赛直播详情
 */

internal suspend fun HomeFootballViewModel.requestFootballMatchDetailZB(
    matchId: Int,
): FootballDetailLiveBean? =
    RetrofitManager.getApiService(HomeFootballService::class.java).run {
        // The request body matches requestFootballMatchDetail; only the endpoint differs.
        getFootballMatchDetailZB(
            ParamsManager()
                .addParams("match_id", matchId)
                .convert2RequestBody()
        ).data()
    }
