/*
 * Feeds each load-result code from the view model into LoadDataResultCollector, restarting
 * collection whenever the lifecycle reaches the given state.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatLoadDataResult(
    viewCreatedLifecycle: LifecycleOwner,
    viewCreatedLifecycleState: Lifecycle.State,
    fragment: BasketballMatchListFragment
) = viewCreatedLifecycle.lifecycle.repeatOnLifecycle(viewCreatedLifecycleState) {
    fragment.viewModel.loadDataResult.collect(LoadDataResultCollector(fragment))
}
