/*
 * Sends a follow or unfollow request for one match. The three ids become named parameters in a
 * request body, which goes to the football service, and the raw Response comes back.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.remote.HomeFootballService

/**
 * 收藏/取消比赛
 */
internal suspend fun HomeFootballViewModel.followMatch(
    matchId: Int,
    matchType: Int,
    type: Int,
): Response<Any> = RetrofitManager.getApiService(HomeFootballService::class.java).run {
    // The caller reads the untyped Response itself; nothing here unwraps it.
    followMatch(
        ParamsManager()
            .addParams("match_id", matchId)
            .addParams("match_type", matchType)
            .addParams("type", type)
            .convert2RequestBody()
    )
}
