/*
 * Every two seconds, copies the view model's current entries into the adapter for rows whose match
 * status is in progress. It then notifies each such row with a "refresh" payload. The loop ends
 * only when its coroutine is cancelled at a delay.
 */
package com.evtanix.sports.ui.basketball

import androidx.core.os.bundleOf
import com.evtanix.sports.Constant
import com.evtanix.sports.response.BasketballMatchList
import kotlinx.coroutines.delay

internal suspend fun refreshBasketballMatchItems(fragment: BasketballMatchListFragment) {
    delay(2000)
    while (true) {
        val adapterList = fragment.adapter.data
        if (adapterList.size > 0) {
            for (i in fragment.adapter.data.indices) {
                val basketballMatchList = fragment.adapter.data[i]
                // only refresh match in progress
                if (Constant.basketballBeginStatus.contains(basketballMatchList.up_data?.status_id)) {
                    // Assumes the view model's list has the same order as the adapter's data and
                    // is at least as long.
                    fragment.adapter.data[i] = fragment.viewModel.matchList.value[i]
                    fragment.adapter.notifyItemChanged(
                        i,
                        bundleOf("refresh" to "")
                    )
                }
            }
        }
        delay(2000)
    }
}
