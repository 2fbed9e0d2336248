package com.evtanix.sports.even

/**
 * 方案收藏
 */
data class PlanCollectionEvent(val plan_id: Int, val type: Int)
