/*
 * Passes each non-null match-up update to the activity so it can refresh the status and score.
 */
package com.evtanix.sports.ui.basketball

import com.evtanix.sports.response.MatchUpData

import kotlinx.coroutines.flow.FlowCollector

class MatchUpDataCollector(private val activity: BasketballMatchDetailActivity) :
    FlowCollector<MatchUpData?> {

    override suspend fun emit(matchUpData: MatchUpData?) {
        // Null emissions are skipped, which leaves the current status and score on screen.
        if (matchUpData == null) return
        //初始化状态和比分
        activity.initStatusAndScore(matchUpData)
    }
}
