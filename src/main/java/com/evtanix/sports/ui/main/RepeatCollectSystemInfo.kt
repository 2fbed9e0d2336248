/*
 * Collects viewModel.systemInfoOption into a SystemInfoCollector only while the owner's lifecycle
 * is at least state, restarting after each return.
 */
package com.evtanix.sports.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun MainActivity.repeatCollectSystemInfo(owner: LifecycleOwner, state: Lifecycle.State) {
    owner.lifecycle.repeatOnLifecycle(state) {
        // The labeled this passes the activity, not the block's coroutine scope.
        viewModel.systemInfoOption.collect(SystemInfoCollector(this@repeatCollectSystemInfo))
    }
}
