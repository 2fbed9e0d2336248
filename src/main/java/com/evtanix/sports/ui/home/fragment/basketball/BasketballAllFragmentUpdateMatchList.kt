/*
 * Turns a fetched match page into adapter content. A non-empty list is sorted through the view
 * model; otherwise an empty layout is shown. Only the UI step runs on Main.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import com.evtanix.sports.https.bean.BasketballMatchListBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BasketballAllFragment.updateMatchList(
    total: Int,
    list: List<BasketballMatchListBean>,
    isFilter: Boolean
) {
    if (total == 0) {
        resetPage()
    }
    val sortedList = if (list.isEmpty()) {
        emptyList()
    } else {
        // With filtering on but no competition ids selected, returned matches are discarded and
        // "filtrateEmpty" is shown.
        if (isFiltrate && BasketballAllFragment.mCompetitionIdList.isEmpty()) {
            emptyList()
        } else {
            if (isFilter && !isFiltrate) {
                onRefreshTopMatch(list)
            }
            mViewModel.setSortList(list.toMutableList(), pagerIndex, BasketballAllFragment.mCompetitionIdList)
        }
    }
    withContext(Dispatchers.Main) {
        if (sortedList.isEmpty()) {
            setAdapterEmptyLayout(if (isFiltrate) "filtrateEmpty" else "empty")
        } else {
            setDataAuto(sortedList.toMutableList(), total)
            onRefreshEnd(sortedList.size)
        }
    }
}
