/*
 * Posts a PlanCollectionEvent on the default EventBus, then stores the request result in
 * collectPlanCallback.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.event.PlanCollectionEvent

import org.greenrobot.eventbus.EventBus

suspend inline fun MineViewModel.onCollectPlanResult(result: Any?, planId: Int, type: Int) {
    EventBus.getDefault().post(PlanCollectionEvent(planId, type))
    collectPlanCallback.value = result
}
