/*
 * Watches lifecycle events and posts a RefreshAllDataEvent on the default EventBus at each
 * ON_START except the first, so subscribers reload data when the app returns to the foreground;
 * ON_STOP is only logged.
 */
package com.evtanix.sports.utils

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evtanix.sports.event.RefreshAllDataEvent
import org.greenrobot.eventbus.EventBus

class AppLifecycleObserver:LifecycleEventObserver {
    /**
     * Number of ON_START events handled so far; zero marks the first start.
     */
    private var count = 0
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            //在前台
            Lifecycle.Event.ON_START -> {
                Log.d("AppLifecycleObserver", "ON_START")
                // 首次启动不刷新，仅在从后台返回时刷新
                if (count > 0){
                    EventBus.getDefault().post(RefreshAllDataEvent())
                }
                // Incremented after the check: the first start sees 0 and posts nothing, the
                // second sees 1 and posts.
                count++
            }
            //切换到后台
            Lifecycle.Event.ON_STOP -> {
                Log.d("AppLifecycleObserver", "ON_STOP")
            }

            else -> {}
        }

    }
}
