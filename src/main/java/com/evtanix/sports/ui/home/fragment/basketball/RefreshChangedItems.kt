/*
 * Redraws each adapter row whose matchId appears in the refresh list. Each item stops at its first
 * matching row, and unmatched items are skipped.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import com.evtanix.sports.https.bean.BasketballMatchListBean

internal suspend fun refreshChangedItems(
    fragment: BasketballAllFragment,
    refreshList: List<BasketballMatchListBean>
) {
    for (item in refreshList) {
        for (i in fragment.mAdapter.data.indices) {
            if (item.matchId == fragment.mAdapter.data[i].matchId) {
                fragment.mAdapter.notifyItemChanged(i)
                break
            }
        }
    }
}
