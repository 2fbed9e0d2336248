/*
 * Collects the view model's match list into a DataListCollector for the fragment, restarting
 * whenever the owner's lifecycle re-enters the given state.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observeMatchList(owner: LifecycleOwner, minActiveState: Lifecycle.State, fragment: BasketballMatchScheduleFragment) {
    owner.lifecycle.repeatOnLifecycle(minActiveState) {
        fragment.viewModel.matchList.collect(DataListCollector(fragment))
    }
}
