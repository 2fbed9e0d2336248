/*
 * Collects the dates flow only while the owner's lifecycle is at least the given state;
 * repeatOnLifecycle cancels collection when it drops below and restarts it on return.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class DatesLifecycleBlock(
	private val owner: LifecycleOwner,
	private val state: Lifecycle.State,
	private val fragment: BasketballMatchResultFragment
) {
	suspend fun collect() {
		owner.lifecycle.repeatOnLifecycle(state) {
			DatesCollector(fragment).collect()
		}
	}
}
