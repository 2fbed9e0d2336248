/*
 * Passes each non-null match-up update to the activity's status and score setup, and ignores null
 * emissions.
 */
package com.evtanix.sports.ui.football

import com.evtanix.sports.response.MatchUpData
import kotlinx.coroutines.flow.FlowCollector

class FootballMatchDetailMatchUpCollector(private val host: FootballMatchDetailActivity) :
    FlowCollector<MatchUpData?> {

    override suspend fun emit(value: MatchUpData?) {
        value?.let {
            host.initStatusAndScore(it)
        }
    }
}
