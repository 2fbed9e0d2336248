/*
 * Groups competitions under one letter with a hot flag; each of the three lists starts empty and
 * mutable but may be reassigned to null.
 */
package com.evtanix.sports.https.bean

data class BasketballCompetitionGroupBean(
    val letter: String,
    var isHotCompetition: Boolean,
    var competitionList: MutableList<BasketballCompetitionListBean.All>? = mutableListOf(),
    var lotteryList: MutableList<BasketballCompetitionListBean.JingCai>? = mutableListOf(),
    var beiDanList: MutableList<BasketballCompetitionListBean.BeiDan>? = mutableListOf()
)
