/*
 * Hands a match list to getFootballMatchListCallback as a new mutable copy.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.FootballMatchListBean

internal fun HomeFootballViewModel.publishMatchList(matchList: List<FootballMatchListBean>) {
    getFootballMatchListCallback.value = matchList.toMutableList()
}
