/*
 * Keeps abstract collection running only while the owner's lifecycle is at least the given state.
 */
package com.evtanix.sports.ui.paln

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

@Suppress("unused")
private suspend fun repeatAbstract(owner: LifecycleOwner, state: Lifecycle.State, activity: PlanDetailActivity) {
    // Cancels on dropping below state, restarts collection on returning, returns once destroyed.
    owner.lifecycle.repeatOnLifecycle(state) {
        collectAbstract(activity)
    }
}
