/*
 * Builds a request body holding team_id, posts it through the football service and returns the
 * unwrapped list, throwing NullPointerException when the response carries no data.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.FootballTeamInfoTabBean
import com.evtanix.sports.https.remote.HomeFootballService

internal suspend fun requestFootballTeamInfoTab(teamId: Int): List<FootballTeamInfoTabBean> {
    val body = ParamsManager()
        .addParams("team_id", teamId)
        .convert2RequestBody()
    return RetrofitManager.getApiService(HomeFootballService::class.java).getFootballTeamInfoTab(body).data()!!
}
