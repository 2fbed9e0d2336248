/*
 * Suspends while passing the view model's matchUpData flow to a MatchUpDataCollector, and collects
 * only while owner's lifecycle is at or above state.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * 在生命周期处于 state 及以上时收集对阵数据
 */
internal suspend fun BasketballMatchDetailActivity.collectMatchUpData(
    owner: LifecycleOwner,
    state: Lifecycle.State
) {
    // Leaving state cancels the block and reaching it again reruns it, so each rerun subscribes
    // anew with a new collector.
    owner.lifecycle.repeatOnLifecycle(state) {
        viewModel.matchUpData.collect(
            MatchUpDataCollector(activity = this@collectMatchUpData)
        )
    }
}
