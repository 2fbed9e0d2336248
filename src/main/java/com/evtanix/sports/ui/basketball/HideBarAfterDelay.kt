/*
 * Shows barGroup, suspends three seconds, then hides it with INVISIBLE, which keeps its layout
 * space.
 */
package com.evtanix.sports.ui.basketball

import android.view.View

import kotlinx.coroutines.delay

/**
 * 显示 barGroup，3 秒后再隐藏
 */
internal suspend fun BasketballMatchDetailActivity.hideBarAfterDelay() {
    binding.barGroup.visibility = View.VISIBLE
    // If the calling coroutine is cancelled during this delay, the hide below never runs and the
    // bar stays visible.
    delay(3000)
    binding.barGroup.visibility = View.INVISIBLE
}
