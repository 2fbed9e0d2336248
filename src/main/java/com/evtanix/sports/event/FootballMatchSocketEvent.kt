/*
 * Event carrying a mutable list of football match beans and a refresh flag.
 */
package com.evtanix.sports.event

import com.evtanix.sports.https.bean.FootballMatchListBean

data class FootballMatchSocketEvent(val data: MutableList<FootballMatchListBean>, val isRefresh: Boolean = false)
