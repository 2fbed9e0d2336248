/*
 * Feeds the UI a plan list that can be refreshed and paged. Each request sends the use case a pair
 * made from the saved match classification and expert id. The first load starts in init.
 */
package com.evtanix.sports.ui.main.expert

import androidx.lifecycle.SavedStateHandle

import com.evtanix.common.ui.BaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.response.PlanList
import com.evtanix.sports.useCase.GetExpertPlanListUseCase

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ExpertPlanViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getExpertPlanListUseCase: GetExpertPlanListUseCase
) : BaseRefreshAndLoadMoreViewModel<Pair<Int, Int>, PlanList>(getExpertPlanListUseCase) {

    /**
     * Falls back to 1 when the saved state lacks the key; expert_id below falls back to 0 the same
     * way.
     */
    internal val matchClassify =
        savedStateHandle.get<Int>("match_classify_type") ?: 1
    internal val expert_id = savedStateHandle.get<Int>("expert_id") ?: 0

    init {
        loadData(true)
    }

    sealed interface Action {
        data class AdapterRefreshSubscription(val position: Int) : Action
    }

    /**
     * Read anew on each load, so with empty saved state every request sends (1, 0).
     */
    override val parameters: Pair<Int, Int>
        get() = matchClassify to expert_id


    //---------响应Action事件---------
    private val _navigationActions =
        Channel<Action>(Channel.CONFLATED)
    /**
     * A conflated channel keeps only the newest undelivered action, so an older one is dropped if
     * the collector lags.
     */
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()

    override fun onCleared() {

    }


}
