/*
 * Reacts to view-model actions by setting the collect icon's selected state; any action other than
 * CollectRefresh is ignored.
 */
package com.evtanix.sports.ui.basketball

import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(private val activity: BasketballMatchDetailActivity) :
    FlowCollector<BasketballMatchDetailViewModel.Action> {

    override suspend fun emit(action: BasketballMatchDetailViewModel.Action) {
        if (action is BasketballMatchDetailViewModel.Action.CollectRefresh) {
            // A type of 1 selects the icon, and any other value deselects it.
            activity.binding.ivCollect.isSelected = action.type == 1
        }
    }
}
