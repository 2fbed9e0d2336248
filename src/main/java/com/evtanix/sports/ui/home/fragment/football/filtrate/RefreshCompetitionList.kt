/*
 * Stores the fetched data and its total count, builds the grouped list, then after a 100 ms pause
 * applies the current filter type.
 */
package com.evtanix.sports.ui.home.fragment.football.filtrate

import com.evtanix.sports.https.bean.FootballCompetitionListBean
import kotlinx.coroutines.delay

/**
 * 查找赛事
 */
internal suspend fun FootballFiltrateCompetitionFragment.refreshCompetitionList(footballCompetitionListBean: FootballCompetitionListBean) {
    mFootballCompetitionListBean = footballCompetitionListBean
    competitionCountList = mFootballCompetitionListBean?.competitionTotal
    setData(footballCompetitionListBean)
    delay(100)
    // Filter indexes 2 and 3 pass through unchanged, and any other value falls back to type 1.
    when(mFilterIndex){
        2 ->chooseCompetitionType(2)
        3 ->chooseCompetitionType(3)
        else -> chooseCompetitionType(1)
    }

}
