/*
 * A callable that, each time it runs, moves the activity's pager to the page index fixed at
 * construction.
 */
package com.evtanix.sports.ui.football

class PageSelectAction(
    private val activity: FootballMatchDetailActivity,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        activity.binding.run {
            viewPage.setCurrentItem(index)
        }
    }
}
