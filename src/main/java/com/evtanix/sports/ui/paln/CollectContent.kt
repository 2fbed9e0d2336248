/*
 * Passes each content value to a new PlanDetailContentCollector until cancelled.
 */
package com.evtanix.sports.ui.paln

@Suppress("unused")
internal suspend fun collectContent(activity: PlanDetailActivity) {
    activity.viewModel.content.collect(PlanDetailContentCollector(activity))
}
