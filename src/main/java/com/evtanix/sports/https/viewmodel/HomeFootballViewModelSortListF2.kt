package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.FootballMatchListBean

//按matchId排序
private object HomeFootballViewModelSortListF2 : Function1<FootballMatchListBean, Comparable<*>?> {
    /**
     * Key is matchId itself; beans sharing one matchId compare equal here.
     */
    override fun invoke(it: FootballMatchListBean): Comparable<*>? = it.matchId
}
