/*
 * Makes the activity's collect icon visible when run; the detail collector posts it with a delay.
 */
package com.evtanix.sports.ui.basketball

import android.view.View

class ShowCollectRunnable(private val activity: BasketballMatchDetailActivity) : Runnable {
    override fun run() {
        activity.binding.ivCollect.visibility = View.VISIBLE
    }
}
