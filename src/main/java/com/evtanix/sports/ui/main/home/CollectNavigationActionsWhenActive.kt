/*
 * Feeds expertModel.navigationActions into an action collector bound to this fragment while
 * owner's lifecycle is at least state; each return to state starts a fresh collect call.
 */
package com.evtanix.sports.ui.main.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

private suspend fun HomeClassifyFragmentNew.collectNavigationActionsWhenActive(
    owner: LifecycleOwner,
    state: Lifecycle.State
) {
    owner.lifecycle.repeatOnLifecycle(state) {
        expertModel.navigationActions.collect(HomeClassifyFragmentNewActionCollector(this@collectNavigationActionsWhenActive))
    }
}
