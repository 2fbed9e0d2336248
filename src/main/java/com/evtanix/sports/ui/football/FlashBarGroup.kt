/*
 * Shows the bar group for three seconds, then hides it while keeping its layout space.
 */
package com.evtanix.sports.ui.football

import android.view.View

import kotlinx.coroutines.delay

suspend fun FootballMatchDetailActivity.flashBarGroup() {
    binding.barGroup.visibility = View.VISIBLE
    delay(3000)
    binding.barGroup.visibility = View.INVISIBLE
}
