/*
 * Passes each abstract value to a new PlanDetailAbstractCollector until cancelled.
 */
package com.evtanix.sports.ui.paln

@Suppress("unused")
internal suspend fun collectAbstract(activity: PlanDetailActivity) {
    activity.viewModel.abstract.collect(PlanDetailAbstractCollector(activity))
}
