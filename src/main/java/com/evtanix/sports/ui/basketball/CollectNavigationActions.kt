/*
 * Suspends while handing the view model's navigationActions flow to an ActionCollector, and
 * collects only while owner's lifecycle is at least state.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * 在生命周期处于 state 及以上时收集导航动作
 */
internal suspend fun BasketballMatchDetailActivity.collectNavigationActions(
    owner: LifecycleOwner,
    state: Lifecycle.State
) {
    // Actions emitted while the lifecycle is below state are not collected here, and collection
    // resumes when owner returns to state.
    owner.lifecycle.repeatOnLifecycle(state) {
        viewModel.navigationActions.collect(
            ActionCollector(activity = this@collectNavigationActions)
        )
    }
}
