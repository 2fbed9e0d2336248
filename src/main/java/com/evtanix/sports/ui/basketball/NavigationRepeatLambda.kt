/*
 * Ties navigation-action collection to the owner's lifecycle. Collection runs while the lifecycle
 * is at least the given state and is cancelled when it drops below.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class NavigationRepeatLambda(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: BasketballMatchScheduleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Resumes only once the lifecycle is destroyed.
        owner.lifecycle.repeatOnLifecycle(state) {
            NavigationCollectLambda(fragment).invoke(this)
        }
    }
}
