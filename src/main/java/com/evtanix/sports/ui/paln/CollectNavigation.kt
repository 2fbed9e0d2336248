/*
 * Passes navigation actions to PlanDetailNavigationCollector, which takes no activity argument.
 */
package com.evtanix.sports.ui.paln

@Suppress("unused")
internal suspend fun collectNavigation(activity: PlanDetailActivity) {
    activity.viewModel.navigationActions.collect(PlanDetailNavigationCollector)
}
