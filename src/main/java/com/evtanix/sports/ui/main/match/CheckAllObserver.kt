/*
 * Collects the check-all flow only while the owner is at least the given state, restarting on each
 * re-entry.
 */
package com.evtanix.sports.ui.main.match

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun LeagueFiltrateActivity.observeIsCheckAll(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State
) {
    // This call suspends until the lifecycle is destroyed, so run it in its own coroutine.
    lifecycleOwner.lifecycle.repeatOnLifecycle(
        state
    ) { collectIsCheckAll() }
}
