package com.evtanix.sports.ui.main.match

// StateFlow never completes, so this only ends by cancellation
suspend fun LeagueFiltrateActivity.collectIsCheckAll() {
    // Every restart creates a new collector bound to this activity.
    viewModel.isCheckAll.collect(
        LeagueFiltrateCheckAllCollector(this@collectIsCheckAll)
    )
}
