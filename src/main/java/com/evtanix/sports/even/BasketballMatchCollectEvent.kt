package com.evtanix.sports.even

/**
 * 赛事收藏
 */
data class BasketballMatchCollectEvent(val match_id: Int, val type: Int)
