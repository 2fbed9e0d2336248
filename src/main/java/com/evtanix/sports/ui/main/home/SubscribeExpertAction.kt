/*
 * Callback that asks expertModel to subscribe to the expert at the given adapter position, then
 * marks that item and the clicked view as loading.
 */
package com.evtanix.sports.ui.main.home

import android.view.View
import com.evtanix.sports.response.ExpertList
import com.evtanix.sports.view.ExpertSubscriptionView

private class SubscribeExpertAction(
    private val hcfn: HomeClassifyFragmentNew,
    private val position: Int,
    private val v: View,
) : () -> Unit {
    override fun invoke() {
        // Nothing happens when the item has no expert_id, and position must be valid in
        // expertAdapter.
        hcfn.expertAdapter.getItem(position).expert_id?.let {
            hcfn.expertModel.expertSubscription(it, 0, position)
            hcfn.expertAdapter.getItem(position).isLoading = true
            // status 3: request in progress
            (v as ExpertSubscriptionView).setStatus(3)
        }
    }
}
