package com.evtanix.sports.even

import com.evtanix.sports.response.MatchUpData

/**
 * 篮球赛事更新
 */
data class BasketballUpDataEvent(val upDatas: MutableList<MatchUpData>)
