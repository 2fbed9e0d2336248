/*
 * Every two seconds, copies the formatted match status into the header and toolbar texts and
 * blinks the symbol, while the status is in the begin set.
 */
package com.evtanix.sports.ui.football

import android.view.View
import com.evtanix.sports.Constant
import kotlinx.coroutines.delay

internal suspend fun statusRefreshLoop(activity: FootballMatchDetailActivity) {
    delay(1_000 * 2)
    // The loop never exits on its own; it ends only when the coroutine is cancelled during a
    // delay.
    while (true) {
        val matchUpData = activity.viewModel.matchUpData.value
        if (matchUpData != null) {
            // Null data or a status outside this set leaves the views unchanged until the next
            // tick.
            if (Constant.footballBeginStatus.contains(matchUpData.status_id)) {
                activity.binding.tvStatusStr.text = matchUpData.footBallFormatStatusText()
                activity.binding.tvToolbarStatusStr.text = matchUpData.footBallFormatStatusText()

                // For status 2 or 4 the symbol blinks on each tick; otherwise it is hidden
                activity.binding.tvSymbol.visibility =
                    if (matchUpData.status_id == 2 || matchUpData.status_id == 4)
                        if (activity.symbol) View.VISIBLE else View.INVISIBLE
                    else
                        View.GONE
                activity.binding.tvToolbarSymbol.visibility =
                    if (matchUpData.status_id == 2 || matchUpData.status_id == 4)
                        if (activity.symbol) View.VISIBLE else View.INVISIBLE
                    else
                        View.GONE
                // The flag flips only on these ticks, so with status 2 or 4 the symbol alternates
                // every two seconds.
                activity.symbol = !activity.symbol
            }
        }
        delay(1_000 * 2)
    }
}
