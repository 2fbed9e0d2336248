/*
 * Runs date collection only while the owner's lifecycle is at least the given state, and restarts
 * it each time that state is reached again.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class DatesRepeatLambda(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: BasketballMatchScheduleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the lifecycle is destroyed, and each restart builds a fresh collector.
        owner.lifecycle.repeatOnLifecycle(state) {
            DatesCollectLambda(fragment).invoke(this)
        }
    }
}
