/*
 * Applies each emitted view-model action to the host activity, either toggling the collect icon or
 * refreshing the match status and score.
 */
package com.evtanix.sports.ui.football

import com.evtanix.sports.ui.football.FootballMatchDetailViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

class FootballMatchDetailActionCollector(private val host: FootballMatchDetailActivity) :
    FlowCollector<Action> {

    override suspend fun emit(value: Action) {
        when (value) {
            is Action.CollectRefresh -> {
                // Only type 1 selects the icon; any other value deselects it.
                host.binding.ivCollect.isSelected =
                    value.type == 1
            }
            is Action.UpDataRefresh -> {
                host.initStatusAndScore(value.matchUpData)
            }
        }
    }
}
