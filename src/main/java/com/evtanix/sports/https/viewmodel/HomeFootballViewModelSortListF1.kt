/*
 * Selector that returns a match's matchTime as a nullable Comparable key for ordering by time.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.FootballMatchListBean

//按时间排序
private object HomeFootballViewModelSortListF1 : Function1<FootballMatchListBean, Comparable<*>?> {
    override fun invoke(it: FootballMatchListBean): Comparable<*>? = it.matchTime
}
