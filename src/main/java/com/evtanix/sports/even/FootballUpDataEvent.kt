package com.evtanix.sports.even

import com.evtanix.sports.response.MatchUpData

/**
 * 足球赛事更新
 */
data class FootballUpDataEvent(val upDatas: MutableList<MatchUpData>)
