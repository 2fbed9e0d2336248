package com.evtanix.sports.ui

import cn.zennelia.base.utils.SpManger
import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Last pushed home and away score per matchId, the baseline for the next push.
 */
private val lastBasketballScores = HashMap<Int, Pair<Int, Int>>()

/**
 * Basketball live push on the main screen: a rise in either score plays the goal sound and
 * vibrates once per push. A match seen for the first time is compared with the stored follow
 * data, or only sets the baseline. With tips range 2 only followed matches count.
 */
internal suspend fun handleBasketballLive(event: BasketballMatchSocketListEvent?, activity: MainActivity) {
    val followJson = SpManger.getHomeBasketballFollowData()
    val followList: List<BasketballMatchListBean> =
        if (followJson.isEmpty()) emptyList() else Gson().fromJson(followJson, BasketballMatchListType().type) ?: emptyList()
    var scored = false
    event?.bean?.content?.forEach { up ->
        val matchId = up?.matchId ?: return@forEach
        val score = Pair(up.homeTeam?.bifen ?: 0, up.awayTeam?.bifen ?: 0)
        val followed = followList.firstOrNull { it.matchId == matchId }
        val last = synchronized(lastBasketballScores) { lastBasketballScores.put(matchId, score) }
            ?: followed?.upData?.let { Pair(it.homeTeam?.bifen ?: 0, it.awayTeam?.bifen ?: 0) }
            ?: return@forEach
        if (SpManger.getBasketballMatchTipsRange() == 2 && followed == null) return@forEach
        if (score.first > last.first || score.second > last.second) scored = true
    }
    if (scored) {
        withContext(Dispatchers.Main) {
            activity.playBasketballGoalSounds()
            activity.startBasketballVibrate()
        }
    }
}
