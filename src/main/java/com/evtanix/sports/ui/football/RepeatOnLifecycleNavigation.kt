/*
 * Runs navigation-action collection while the owner is at least in the given state, restarting on
 * re-entry.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun repeatOnLifecycleNavigation(owner: LifecycleOwner, state: Lifecycle.State, fragment: FootballMatchListFragment) {
    owner.lifecycle.repeatOnLifecycle(state) { fragment.collectNavigationActions() }
}
