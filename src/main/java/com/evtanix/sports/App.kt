package com.evtanix.sports

import androidx.lifecycle.ProcessLifecycleOwner
import com.evtanix.sports.update.UpdateUtil
import com.evtanix.sports.utils.AppLifecycleObserver
import com.evtanix.sports.utils.UMengUtil

/**
 * The app's Application: the Hilt application (Hilt_App builds the app's component over BaseApplication), with
 * BaseApplication's set-up, then what the start expects done before any screen: Umeng's pre-init (its channel, which the update check and MainActivity's Umeng init read), the update check's set-up, and
 * the observer that refreshes the match lists when the app comes back to the front.
 */
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        UMengUtil.preInit(this)
        UpdateUtil.init(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
    }
}
