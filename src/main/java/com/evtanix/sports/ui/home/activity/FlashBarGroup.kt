/*
 * Shows barGroup, suspends three seconds, then makes it invisible, keeping its layout space; call
 * it from a coroutine.
 */
package com.evtanix.sports.ui.home.activity

import android.view.View
import com.evtanix.sports.databinding.ActivityBasketballMatchDetailsBinding
import kotlinx.coroutines.delay

//悬浮框显示3秒后隐藏
suspend fun BasketballMatchDetailsActivity.flashBarGroup() {
    binding.barGroup.visibility = View.VISIBLE
    delay(3000)
    binding.barGroup.visibility = View.INVISIBLE
}
