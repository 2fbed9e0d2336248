package com.evtanix.sports.even

//预言家关注事件
data class ExpertSubscriptionEvent(val expert_id: Int, val type: String)
