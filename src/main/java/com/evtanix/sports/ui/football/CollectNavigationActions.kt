/*
 * Collects the view model's navigation actions, handing each one to a
 * ResultNavigationActionCollector.
 */
package com.evtanix.sports.ui.football

internal suspend fun FootballMatchResultFragment.collectNavigationActions() {
    viewModel.navigationActions.collect(ResultNavigationActionCollector(this))
}
