/*
 * Relays app foreground and background changes to EventBus as minimize events: true on going to
 * the background, false on returning.
 */
package com.evtanix.sports.ui

import android.app.Activity
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.evtanix.sports.event.FloatingWindowMinimizeEvent
import com.evtanix.sports.utils.SportsUtils
import org.greenrobot.eventbus.EventBus

class AppStatusListener : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity) {
        Log.d("MainActivity-----", "onForeground----->")
        // Both callbacks share this guard, so no event is posted in either direction while the
        // flag is set.
        if (!SportsUtils.getFloatingWindowOutside()) {
            EventBus.getDefault().post(
                FloatingWindowMinimizeEvent(false)
            )
        }
    }

    override fun onBackground(activity: Activity) {
        if (!SportsUtils.getFloatingWindowOutside()) {
            EventBus.getDefault().post(
                FloatingWindowMinimizeEvent(true)
            )
        }
        Log.d("MainActivity-----", "onBackground----->")
    }
}
