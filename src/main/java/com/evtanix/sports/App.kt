package com.evtanix.sports

import androidx.lifecycle.ProcessLifecycleOwner
import cn.zennelia.base.BaseApplication
import com.evtanix.sports.utils.AppLifecycleObserver

/**
 * The app's Application: BaseApplication's set-up, then what the start expects done before any screen: the observer
 * that refreshes the match lists when the app comes back to the front.
 */
class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
    }
}
