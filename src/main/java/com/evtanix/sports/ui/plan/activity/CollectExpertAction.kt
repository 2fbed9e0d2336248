/*
 * Invoked as a function, it calls collectExpert with the shown expert's id and 0; a missing id
 * throws.
 */
package com.evtanix.sports.ui.plan.activity

internal class CollectExpertAction(private val activity: PlanDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.mPlanFootballViewModel.collectExpert(activity.mPlanDetailsBean.expertInfo?.expertId!!,0)
    }
}
