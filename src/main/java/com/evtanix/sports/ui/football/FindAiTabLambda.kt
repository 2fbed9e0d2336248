/*
 * Switches the activity's pager to the tab with a fixed title, if that title exists.
 */
package com.evtanix.sports.ui.football

internal class FindAiTabLambda(val activity: FootballMatchDetailActivity) : () -> Unit {
    override fun invoke() {
        val index = activity.titles.indexOf("AI看球")
        if (index != -1) {
            activity.runOnUiThread(SelectTabRunnable(activity, index))
        }
    }
}
