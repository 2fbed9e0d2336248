package com.evtanix.sports.https.bean

/**
 * 足球赛事组
 */
data class FootballCompetitionGroupBean(
    val letter: String,
    var isHotCompetition: Boolean,    // 热门赛事
    var competitionList: MutableList<FootballCompetitionListBean.All>? = arrayListOf(),
    var lotteryList: List<FootballCompetitionListBean.JingCai>? = arrayListOf(),
    var beiDanList: List<FootballCompetitionListBean.BeiDan>? = arrayListOf()
)
