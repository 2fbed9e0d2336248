/*
 * Runs the status refresh loop while the owner's lifecycle is at least the given state, and
 * restarts it on each re-entry.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatStatusRefresh(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: FootballMatchDetailActivity,
) {
    owner.lifecycle.repeatOnLifecycle(state) {
        statusRefreshLoop(activity)
    }
}
