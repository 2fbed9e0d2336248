/*
 * Holds search state for a plan list screen. A single SearchOption instance is the request
 * parameter set, and search() changes its key in place and restarts loading through the base class
 * refresh.
 */
package com.evtanix.sports.ui.search

import androidx.lifecycle.SavedStateHandle
import com.evtanix.common.ui.BaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.request.SearchOption
import com.evtanix.sports.response.PlanList
import com.evtanix.sports.useCase.SearchPlanListUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class SearchPlanViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    searchPlanListUseCase: SearchPlanListUseCase
) : BaseRefreshAndLoadMoreViewModel<SearchOption, PlanList>(searchPlanListUseCase) {

    interface Action {

    }

    /**
     * Falls back to 1 when the saved state has no match_classify_type entry; expert_id below
     * likewise falls back to 0.
     */
    internal val matchClassify: Int = savedStateHandle["match_classify_type"] ?: 1

    internal val expert_id: Int = savedStateHandle["expert_id"] ?: 0
    override val parameters: SearchOption =
        SearchOption()


    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()


    override fun onCleared() {

    }

    /**
     * Clears the current list first, then stores the key before refresh() so the reload uses the
     * new key.
     */
    fun search(key: String) {
        _dataList.value = null
        parameters.search_key = key
        refresh()
    }


}
