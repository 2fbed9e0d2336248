/*
 * While the owner is at least in state, collects viewModel.appUpdate into an AppUpdateCollector;
 * collection stops below that state and restarts on return.
 */
package com.evtanix.sports.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun MainActivity.repeatCollectAppUpdate(owner: LifecycleOwner, state: Lifecycle.State) {
    owner.lifecycle.repeatOnLifecycle(state) {
        // this@repeatCollectAppUpdate names the activity, since plain this here is the coroutine
        // scope.
        viewModel.appUpdate.collect(AppUpdateCollector(this@repeatCollectAppUpdate))
    }
}
