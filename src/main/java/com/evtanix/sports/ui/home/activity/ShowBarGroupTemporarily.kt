/*
 * Shows barGroup, suspends for three seconds without blocking the thread, then sets it to
 * INVISIBLE, which keeps its layout space.
 */
package com.evtanix.sports.ui.home.activity

import android.view.View
import kotlinx.coroutines.delay

suspend fun showBarGroupTemporarily(activity: FootballMatchDetailsActivity) {
    activity.binding.barGroup.visibility = View.VISIBLE
    delay(3000)
    activity.binding.barGroup.visibility = View.INVISIBLE
}
