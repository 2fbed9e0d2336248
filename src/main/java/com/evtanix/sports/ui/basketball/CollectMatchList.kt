/*
 * Feeds the view model's match list into a MatchListCollector, restarting collection whenever the
 * lifecycle reaches the given state.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectMatchList(
    viewCreatedLifecycle: LifecycleOwner,
    viewCreatedLifecycleState: Lifecycle.State,
    fragment: BasketballMatchListFragment
) = viewCreatedLifecycle.lifecycle.repeatOnLifecycle(viewCreatedLifecycleState) {
    // Collection is cancelled when the lifecycle drops below the state.
    fragment.viewModel.matchList.collect(MatchListCollector(fragment))
}
