/*
 * Collects the view model's dates flow, handing each list to a DatesCollector.
 */
package com.evtanix.sports.ui.football

internal suspend fun FootballMatchResultFragment.collectDates() {
    viewModel.dates.collect(DatesCollector(this))
}
