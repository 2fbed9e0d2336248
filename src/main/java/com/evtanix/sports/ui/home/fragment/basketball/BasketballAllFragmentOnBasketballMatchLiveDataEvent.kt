/*
 * Merges a socket batch of basketball match updates into the rows already held by the adapter.
 * Each incoming match is paired with its row by matchId. A status change to 2, or to a status
 * above 9, marks the list for re-sorting. Any score increase over the previous upData sets
 * goalStatus and schedules a 2000 ms reset. Afterwards, on the Main dispatcher, the code either
 * rebuilds the whole sorted list or refreshes only the changed rows.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.https.bean.BasketballMatchListBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BasketballAllFragment.basketballMatchLiveDataEventAction(event: BasketballMatchSocketListEvent?) {
    // This becomes true only when a matched row's status actually changes to 2 or to a value above
    // 9; score changes alone never force a re-sort.
    var isRefreshList = false
    val list = mutableListOf<BasketballMatchListBean>()
    event?.bean?.content?.forEach {
        it?.let {
            mAdapter.data.forEach { match ->
                if (match.matchId == it.matchId) {
                    if (match.upData?.statusId != it.statusId) {
                        if (it.statusId == 2) {
                            isRefreshList = true
                        } else {
                            if ((it.statusId ?: 0) > 9) {
                                isRefreshList = true
                            }
                        }
                    }
                    // Missing scores count as 0. So a first update with no stored upData and a
                    // home score of 3 counts as a home increase.
                    val homeTeamScore = it.homeTeam?.bifen ?: 0
                    val oldHomeTeamScore = match.upData?.homeTeam?.bifen ?: 0
                    val awayTeamScore = it.awayTeam?.bifen ?: 0
                    val oldAwayTeamScore = match.upData?.awayTeam?.bifen ?: 0
                    // 1 means both teams scored, 2 means only home, 3 means only away, and 0 means
                    // no increase. For example, old 80-75 and new 82-75 gives 2.
                    val goalStatus =
                        if (awayTeamScore > oldAwayTeamScore && homeTeamScore > oldHomeTeamScore) {
                            1
                        } else {
                            if (homeTeamScore > oldHomeTeamScore) {
                                2
                            } else {
                                if (awayTeamScore > oldAwayTeamScore) {
                                    3
                                } else {
                                    0
                                }
                            }
                        }
                    if (goalStatus > 0) {
                        // The interned match id string is the message token, so a newer score cancels
                        // the pending reset and restarts the 2000 ms highlight.
                        handler.removeCallbacksAndMessages((it.matchId ?: 0).toString().intern())
                        handler.postDelayed(
                            {
                                // The row is looked up again by matchId because a re-sort within
                                // the 2000 ms may have moved it.
                                val position = mAdapter.data.indexOfFirst { bean -> bean.matchId == it.matchId }
                                if (position != -1 && position < mAdapter.data.size) {
                                    mAdapter.data[position].goalStatus = 0
                                    mAdapter.notifyItemChanged(position)
                                }
                            },
                            (it.matchId ?: 0).toString().intern(),
                            2000
                        )
                    }
                    match.goalStatus = goalStatus
                    // Storing upData only after the comparison makes this update the baseline for
                    // the next event.
                    match.upData = it
                    list.add(match)
                }
            }
        }
    }
    // No incoming match had a row in the adapter, so there is nothing to redraw.
    if (list.isEmpty()) {
        return
    }
    if (isRefreshList) {
        // Sorting runs in the caller's coroutine context; only the adapter update switches to
        // Main.
        val sortedList = this@basketballMatchLiveDataEventAction.mViewModel.setSortList(
            this@basketballMatchLiveDataEventAction.mAdapter.data,
            this@basketballMatchLiveDataEventAction.pagerIndex,
            BasketballAllFragment.mCompetitionIdList
        )
        withContext(Dispatchers.Main) {
            applyMatchList(this@basketballMatchLiveDataEventAction, sortedList)
        }
    } else {
        withContext(Dispatchers.Main) {
            refreshChangedItems(this@basketballMatchLiveDataEventAction, list)
        }
    }
}
