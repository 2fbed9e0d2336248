/*
 * Keeps the status refresh loop running only while the owner is at least in the given state.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun repeatOnLifecycleRefresh(owner: LifecycleOwner, state: Lifecycle.State, fragment: FootballMatchListFragment) {
    owner.lifecycle.repeatOnLifecycle(state) { fragment.refreshMatchStatusLoop() }
}
