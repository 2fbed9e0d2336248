/*
 * Sorts beans by matchTime, latest first, by swapping the compared arguments; null times sort
 * after every non-null time.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.FootballMatchListBean

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class SortByDescendingMatchTimeSecondComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as FootballMatchListBean).matchTime, (o1 as FootballMatchListBean).matchTime)
    }
}
