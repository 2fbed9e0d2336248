/*
 * Runs navigation action collection each time the owner's lifecycle reaches minActiveState,
 * cancelling it below that state and suspending until destroyed.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun FootballMatchResultFragment.repeatCollectNavigationActions(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State
) {
    owner.lifecycle.repeatOnLifecycle(minActiveState) {
        collectNavigationActions()
    }
}
