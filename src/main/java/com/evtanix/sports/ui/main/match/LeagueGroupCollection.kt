package com.evtanix.sports.ui.main.match

// StateFlow never completes, so this only ends by cancellation
suspend fun LeagueFiltrateActivity.collectLeagueGroup() {
    // Each call builds a fresh collector bound to this activity.
    viewModel.leagueGroup.collect(
        LeagueFiltrateResultCollector(this@collectLeagueGroup)
    )
}
