/*
 * Function object returning a bean's matchTime, usable as a selector key for sorting; it may
 * return null.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.FootballMatchListBean

internal object SortListMatchTimeSelector: (FootballMatchListBean) -> Comparable<*>? {
    override fun invoke(footballMatchListBean: FootballMatchListBean): Comparable<*>? {
        return footballMatchListBean.matchTime
    }
}
