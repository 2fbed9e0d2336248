/*
 * Moves the activity's view pager to a given page when run.
 */
package com.evtanix.sports.ui.football

internal class SelectTabRunnable(
    val activity: FootballMatchDetailActivity,
    val index: Int,
) : Runnable {
    override fun run() {
        activity.binding.viewPage.currentItem = index
    }
}
