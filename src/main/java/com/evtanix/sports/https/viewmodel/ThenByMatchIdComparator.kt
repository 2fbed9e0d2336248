/*
 * Wraps a comparator and, only when it ties, orders by matchId ascending with null ids read as 0;
 * tied ids 9 and 5 put 5 first.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.FootballMatchListBean

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class ThenByMatchIdComparator<T>(private val comparator: Comparator<T>): Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val res = comparator.compare(o1, o2)
        return if (res != 0) res
        else compareValues((o1 as FootballMatchListBean).matchId ?: 0, (o2 as FootballMatchListBean).matchId ?: 0)
    }
}
