/*
 * Defers to the wrapped comparator and breaks only its ties, by matchId descending.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.BasketballMatchListBean

internal class MatchIdDescThenComparator(private val comparator: Comparator<BasketballMatchListBean>) : Comparator<BasketballMatchListBean> {
    override fun compare(o: BasketballMatchListBean, o1: BasketballMatchListBean): Int {
        val c: Int = comparator.compare(o, o1)
        return if (c == 0) {
            // Arguments are swapped: ids 5 and 9 give compareValues(9, 5) > 0, so 9 sorts first.
            compareValues(o1.matchId ?: 0, o.matchId ?: 0)
        } else c
    }
}
