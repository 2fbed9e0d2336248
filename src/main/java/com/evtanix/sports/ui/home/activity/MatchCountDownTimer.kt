/*
 * Counts down from millisInFuture in one-second ticks and writes the remaining time as HH:MM:SS
 * into tvTotalScore. When it finishes, it calls refreshData on the activity.
 */
package com.evtanix.sports.ui.home.activity

import android.os.CountDownTimer
import com.evtanix.sports.databinding.ActivityBasketballMatchDetailsBinding

class MatchCountDownTimer(millisInFuture: Long, private val mActivity: BasketballMatchDetailsActivity) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: 3,725,000 ms gives 1 h, 2 min and 5 s, shown as 01:02:05.
        val hours = millisUntilFinished / 1000 / 60 / 60
        val minutes = millisUntilFinished / 1000 / 60 % 60
        val seconds = millisUntilFinished / 1000 % 60
        mActivity.binding.tvTotalScore.text =
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    override fun onFinish() {
        mActivity.refreshData()
    }
}
