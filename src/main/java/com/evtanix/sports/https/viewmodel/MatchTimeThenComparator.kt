/*
 * Defers to the wrapped comparator and breaks only its ties, by matchTime ascending, earliest
 * first.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.BasketballMatchListBean

internal class MatchTimeThenComparator(private val comparator: Comparator<BasketballMatchListBean>) : Comparator<BasketballMatchListBean> {
    override fun compare(o: BasketballMatchListBean, o1: BasketballMatchListBean): Int {
        val result = comparator.compare(o, o1)
        return if (result == 0) {
            // A null matchTime counts as 0, so it sorts before any positive time.
            compareValues(o.matchTime ?: 0, o1.matchTime ?: 0)
        } else result
    }
}
