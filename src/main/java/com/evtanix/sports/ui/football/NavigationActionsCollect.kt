/*
 * Feeds every navigation action to a collector bound to this fragment.
 */
package com.evtanix.sports.ui.football

suspend fun FootballMatchListFragment.collectNavigationActions() {
    viewModel.navigationActions.collect(NavigationActionCollector(this))
}
