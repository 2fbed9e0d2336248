package com.evtanix.sports.even

/**
 * 赛事收藏
 */
data class FootballMatchCollectEvent(val match_id: Int, val type: Int)
