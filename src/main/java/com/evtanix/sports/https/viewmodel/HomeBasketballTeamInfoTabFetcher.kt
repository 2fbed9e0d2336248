/*
 * Fetches a team's info tabs through the Retrofit HomeBasketballService, returning the response's
 * data list.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.bean.BasketballTeamInfoTabBean
import com.evtanix.sports.https.remote.HomeBasketballService

internal suspend fun requestBasketballTeamInfoTab(teamId: Int): List<BasketballTeamInfoTabBean>? {
    // The team id is sent in the request body under the team_id key.
    val map = ParamsManager().addParams("team_id", teamId)
        .convert2RequestBody()
    return RetrofitManager.getApiService(HomeBasketballService::class.java)
        .getBasketballTeamInfoTab(map).data()
}
