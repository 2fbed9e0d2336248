/*
 * Runs dates collection each time the owner's lifecycle reaches minActiveState and cancels it
 * whenever the lifecycle drops below that state.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun FootballMatchResultFragment.repeatCollectDates(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State
) {
    owner.lifecycle.repeatOnLifecycle(minActiveState) {
        collectDates()
    }
}
