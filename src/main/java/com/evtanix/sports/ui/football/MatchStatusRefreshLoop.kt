/*
 * Endless loop that re-reads the view model's current match list on each pass and sends
 * status-text payloads for open matches.
 */
package com.evtanix.sports.ui.football

import androidx.core.os.bundleOf
import com.evtanix.sports.Constant
import kotlinx.coroutines.delay

// Updates the status text of matches in progress every two seconds.
suspend fun FootballMatchListFragment.refreshMatchStatusLoop() {
    // Never exits by itself; it stops only when the coroutine is cancelled, which delay observes.
    while (true) {
        if (viewModel.matchList.value.isNotEmpty()) {
            for (index in viewModel.matchList.value.indices) {
                val item = viewModel.matchList.value[index]
                if (Constant.footballOpenStatusList.contains(item.up_data?.status_id)) {
                    // Uses the matchList index as the adapter position; a null up_data sends an
                    // empty status string.
                    adapter.notifyItemChanged(index, bundleOf("status_str" to (item.up_data?.footBallFormatStatusText() ?: "")))
                }
            }
        }
        delay(2000)
        // Toggled once per tick, after that tick's notifications.
        symbol = !symbol
    }
}
