/*
 * Collects navigation actions from the plan detail view model and does nothing with them.
 */
package com.evtanix.sports.ui.paln

import kotlinx.coroutines.flow.FlowCollector

object PlanDetailNavigationCollector : FlowCollector<PlanDetailViewModel.NavigationAction> {

    override suspend fun emit(value: PlanDetailViewModel.NavigationAction) {

    }
}
