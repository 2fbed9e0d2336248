package com.evtanix.sports.even

/**
 * 修改赏金
 */
object UpdateMoneyEvent
