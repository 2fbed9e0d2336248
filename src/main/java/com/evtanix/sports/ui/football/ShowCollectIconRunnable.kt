package com.evtanix.sports.ui.football

import android.view.View

internal class ShowCollectIconRunnable(val activity: FootballMatchDetailActivity) : Runnable {
    /**
     * This changes a view, so it must run on the main thread.
     */
    override fun run() {
        activity.binding.ivCollect.visibility = View.VISIBLE
        // its word 收藏 (hidden in the layout until now) shows with it
        activity.binding.root.findViewById<View>(com.evtanix.sports.R.id.tv_collect_word).visibility = View.VISIBLE
    }
}
