/*
 * Orders match beans by the position of their status id in Constant.footballStatusSort, so the
 * order of that list sets the sort order.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.constant.Constant

import com.evtanix.sports.https.bean.FootballMatchListBean

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class FootballStatusComparatorFirst<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // A missing upData or statusId counts as 0, and an id absent from the list gets index -1,
        // so it sorts before every listed one.
        val first = Constant.footballStatusSort.indexOf((o1 as FootballMatchListBean).upData?.statusId ?: 0)
        val sendList = Constant.footballStatusSort.indexOf((o2 as FootballMatchListBean).upData?.statusId ?: 0)
        return compareValues(first, sendList)
    }
}
