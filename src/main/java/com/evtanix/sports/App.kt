package com.evtanix.sports

import androidx.lifecycle.ProcessLifecycleOwner
import cn.zennelia.base.BaseApplication
import com.evtanix.sports.update.UpdateUtil
import com.evtanix.sports.utils.AppLifecycleObserver
import com.evtanix.sports.utils.UMengUtil

/**
 * The app's Application: BaseApplication's set-up, then what the start expects done before any screen: Umeng's
 * pre-init (its channel, which the update check and MainActivity's Umeng init read), the update check's set-up, and
 * the observer that refreshes the match lists when the app comes back to the front.
 */
class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        UMengUtil.preInit(this)
        UpdateUtil.init(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
    }
}
