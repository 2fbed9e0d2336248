/*
 * Collects the view model's matchList into an AdapterDataCollector for this fragment, suspending
 * while collection runs.
 */
package com.evtanix.sports.ui.football

suspend fun FootballMatchListFragment.collectMatchList() {
    viewModel.matchList.collect(AdapterDataCollector(this@collectMatchList))
}
