package com.evtanix.sports.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.delay

// Reconnects the websocket every 30 seconds while the lifecycle is at least in the given state
suspend fun MainActivity.repeatKeepConnected(owner: LifecycleOwner, state: Lifecycle.State) {
    // The loop is cancelled below the given state and restarts on re-entry, so checks stop in
    // background.
    owner.lifecycle.repeatOnLifecycle(state) {
        while (true) {
            if (!wsManager.isConnect()) {
                connect()
            }
            // Checks every 30000 ms; the first check runs immediately.
            delay(30000)
        }
    }
}
