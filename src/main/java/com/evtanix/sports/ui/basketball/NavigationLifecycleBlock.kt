/*
 * Runs navigation action collection only while the owner's lifecycle is at least the given state,
 * starting a fresh collector each time it comes back.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class NavigationLifecycleBlock(
	private val owner: LifecycleOwner,
	private val state: Lifecycle.State,
	private val fragment: BasketballMatchResultFragment
) {
	suspend fun collect() {
		owner.lifecycle.repeatOnLifecycle(state) {
			NavigationActionsCollector(fragment).collect()
		}
	}
}
