/*
 * Passes each detail value to a new PlanDetailCollector until cancelled.
 */
package com.evtanix.sports.ui.paln

@Suppress("unused")
internal suspend fun collectDetail(activity: PlanDetailActivity) {
    activity.viewModel.detail.collect(PlanDetailCollector(activity))
}
