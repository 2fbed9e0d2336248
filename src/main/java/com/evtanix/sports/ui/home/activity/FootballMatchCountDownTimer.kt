/*
 * Counts down once per second, writing the remaining time as hours:minutes:seconds into the
 * activity's tvHalfScore view, then asks the activity to refresh its data when the time runs out.
 */
package com.evtanix.sports.ui.home.activity

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class FootballMatchCountDownTimer(
    millisInFuture: Long,
    private val activity: FootballMatchDetailsActivity
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val hours: Long = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        // Modulo 60 keeps minutes and seconds in 0–59, while hours are not wrapped; for example,
        // 3,725,000 ms shows 01:02:05.
        val mins: Long = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val secs: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        activity.binding.tvHalfScore.text = java.lang.String.format("%02d:%02d:%02d", hours, mins, secs)
    }

    override fun onFinish() {
        activity.refreshData()
    }

}
