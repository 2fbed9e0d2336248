/*
 * Handles a basketball socket push for the match this activity shows. If the push contains
 * mMatchId, it stores that entry's statusId and calls refreshData. It then reads the
 * followed-match list saved as JSON through SpManger. When this match is followed and its pushed
 * home or away score is above the score held in mBasketballMatchDetailsBean.upData, it plays the
 * goal sound and vibrates. A null event does nothing.
 */
package com.evtanix.sports.ui.home.activity

import cn.zennelia.base.utils.SpManger
import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.google.gson.Gson

/**
 * 接收篮球赛事全推通知
 */
 fun BasketballMatchDetailsActivity.handleBasketballMatchEvent(event: BasketballMatchSocketListEvent?) {
    if (event != null) {
        val content = event.bean.content!!
        val matchIds: MutableList<Int> = ArrayList()
        if (!content.isNullOrEmpty()) {
            val contentSize = content.size
            for (i in 0 until contentSize) {
                // Only the first entry matching mMatchId is used, and break ends the scan, so
                // matchIds holds at most one id.
                if (content[i]?.matchId == mMatchId) {
                    mStatusId = content[i]?.statusId!!
                    matchIds.add(content[i]?.matchId!!)
                    refreshData()
                    break
                }
            }
        }
        val matchLiveDataStr = SpManger.getHomeBasketballFollowData()
        // An empty stored string means no followed matches, so there is no sound or vibration.
        if (matchLiveDataStr.isNotEmpty()) {
            val gson = Gson()
            val listType = MatchLiveDataListType().type
            val liveDataList: List<BasketballMatchListBean> = gson.fromJson(matchLiveDataStr, listType)
            val matchLiveIds: MutableList<Int> = ArrayList()
            for (i in liveDataList.indices) {
                matchLiveIds.add(liveDataList[i].matchId!!)
            }
            var canPlaySound = false
            if (!content.isNullOrEmpty()) {
                val contentSize = content.size
                outerLoop@for (i in 0 until contentSize) {
                    if (content[i]?.matchId != mMatchId) continue
                    // 比分增加，发出声响
                    val homeTeamScore = content[i]?.homeTeam?.bifen ?: 0
                    val awayTeamScore = content[i]?.awayTeam?.bifen ?: 0
                    val homeTeamScoreUp = mBasketballMatchDetailsBean?.upData?.homeTeam?.bifen ?: 0
                    val awayTeamScoreUp = mBasketballMatchDetailsBean?.upData?.awayTeam?.bifen ?: 0
                    // Only a score rise in the mMatchId entry counts. Missing scores
                    // count as 0.
                    if (homeTeamScore > homeTeamScoreUp || awayTeamScore > awayTeamScoreUp) {
                        // Example: stored home score 88 and pushed home score 90 gives 90 > 88, so
                        // the sound plays.
                        canPlaySound = true
                        break@outerLoop
                    }
                }
            }
            // This match must be in the push and among the followed matches.
            if (matchIds.isNotEmpty() && matchLiveIds.containsAll(matchIds) && canPlaySound) {
                playBasketballGoalSounds()
                startBasketballVibrate()
            }
        }
    }
    }
