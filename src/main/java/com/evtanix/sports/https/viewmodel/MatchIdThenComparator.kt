/*
 * Defers to the wrapped comparator and breaks only its ties, by matchId ascending.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.BasketballMatchListBean

internal class MatchIdThenComparator(private val comparator: Comparator<BasketballMatchListBean>) : Comparator<BasketballMatchListBean> {
    override fun compare(o: BasketballMatchListBean, o1: BasketballMatchListBean): Int {
        val c: Int = comparator.compare(o, o1)
        return if (c == 0) {
            // A null matchId counts as 0, so it sorts before any positive id.
            compareValues(o.matchId ?: 0, o1.matchId ?: 0)
        } else c
    }
}
