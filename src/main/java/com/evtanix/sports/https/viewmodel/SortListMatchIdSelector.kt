/*
 * Function object returning a bean's matchId, usable as a selector key for sorting; the value may
 * be null.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.FootballMatchListBean

internal object SortListMatchIdSelector: (FootballMatchListBean) -> Comparable<*>? {
    override fun invoke(footballMatchListBean: FootballMatchListBean): Comparable<*>? {
        return footballMatchListBean.matchId
    }
}
