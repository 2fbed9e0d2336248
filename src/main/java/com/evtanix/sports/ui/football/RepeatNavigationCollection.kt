/*
 * Passes the view model's navigation actions to an action collector whenever the owner is at least
 * in the given state.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun FootballMatchDetailActivity.repeatNavigationCollection(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State
) {
    // Collection is cancelled below the state and starts again on re-entry.
    owner.lifecycle.repeatOnLifecycle(minActiveState) {
        viewModel.navigationActions.collect(FootballMatchDetailActionCollector(this@repeatNavigationCollection))
    }
}
