package com.evtanix.sports.even

/**
 * 赛事分类切换
 */
data class MatchClassifyTypeChangeEvent(val type: Int)
