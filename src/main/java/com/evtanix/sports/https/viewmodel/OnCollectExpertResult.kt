/*
 * Broadcasts an ExpertCollectionEvent on the default EventBus, then stores the request result in
 * collectExpertCallback.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.event.ExpertCollectionEvent

import org.greenrobot.eventbus.EventBus

suspend inline fun MineViewModel.onCollectExpertResult(result: Any?, expertId: Int, type: Int) {
    EventBus.getDefault().post(ExpertCollectionEvent(expertId, type))
    collectExpertCallback.value = result
}
