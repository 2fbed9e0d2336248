package com.evtanix.common.event

/**
 * token失效
 */
object TokenLoseEfficacyEvent
