/*
 * Defers to the wrapped comparator and breaks only its ties, by matchTime descending, latest
 * first.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.BasketballMatchListBean

internal class MatchTimeDescThenComparator(private val comparator: Comparator<BasketballMatchListBean>) : Comparator<BasketballMatchListBean> {
    override fun compare(o: BasketballMatchListBean, o1: BasketballMatchListBean): Int {
        val result = comparator.compare(o, o1)
        return if (result == 0) {
            // The swapped order gives descending, and a null matchTime counts as 0, so it sorts
            // last.
            compareValues(o1.matchTime ?: 0, o.matchTime ?: 0)
        } else result
    }
}
