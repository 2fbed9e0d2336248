package com.evtanix.sports.even

/**
 * 赛事刷新
 */
object MatchRefreshEvent
