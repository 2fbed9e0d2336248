package com.evtanix.sports.ui.football

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the schedule dates while the owner's lifecycle is at least [state].
 */
public suspend fun repeatDatesOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, fragment: FootballMatchScheduleFragment) {
    // The block is cancelled below [state] and rerun on return, so each rerun builds a fresh
    // collector.
    owner.lifecycle.repeatOnLifecycle(state) {
        fragment.viewModel.dates.collect(ScheduleDatesCollector(fragment))
    }
}
