package com.evtanix.sports.https.bean

/**
 * 足球筛选条件
 */
data class FootballFiltrateBean(
    val conditionsData: String,     // 赛果
    val handicapData: String,       // 让球
    val goalsData: String           // 进球数
)
