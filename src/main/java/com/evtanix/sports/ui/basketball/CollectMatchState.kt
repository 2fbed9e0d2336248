/*
 * Suspends while feeding the view model's match flow into a MatchDetailDataCollector for the
 * activity, collecting only while owner's lifecycle is at least state.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * 在生命周期处于 state 及以上时收集比赛详情
 */
internal suspend fun BasketballMatchDetailActivity.collectMatchState(
    owner: LifecycleOwner,
    state: Lifecycle.State
) {
    // Collection is cancelled when the lifecycle drops below state and restarted on return, and
    // this call returns only once owner is destroyed.
    owner.lifecycle.repeatOnLifecycle(state) {
        // A fresh collector is built on each restart.
        viewModel.match.collect(
            MatchDetailDataCollector(detailActivity = this@collectMatchState)
        )
    }
}
