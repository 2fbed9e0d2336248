/*
 * Selector that returns a match's matchId as a nullable Comparable key for ordering matches by id.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.FootballMatchListBean

//按matchId排序
private object HomeFootballViewModelSortListE2 : Function1<FootballMatchListBean, Comparable<*>?> {
    override fun invoke(it: FootballMatchListBean): Comparable<*>? = it.matchId
}
