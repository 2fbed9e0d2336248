package com.evtanix.sports.ui.football

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the view model's navigation actions while the owner's lifecycle is at least [state].
 */
public suspend fun repeatNavigationActionsOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, fragment: FootballMatchScheduleFragment) {
    // Collection is cancelled below [state] and restarted with a new collector each time the owner
    // returns to it.
    owner.lifecycle.repeatOnLifecycle(state) {
        fragment.viewModel.navigationActions.collect(ScheduleNavigationActionCollector(fragment))
    }
}
