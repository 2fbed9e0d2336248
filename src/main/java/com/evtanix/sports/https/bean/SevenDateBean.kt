package com.evtanix.sports.https.bean

/**
 * 赛程/赛果的日期条，date 为 "yyyy-MM-dd"
 */
data class SevenDateBean(
    val date: String,
    var isSelected: Boolean = false
)
