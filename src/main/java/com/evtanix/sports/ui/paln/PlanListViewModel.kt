/*
 * Builds the plan list query from saved navigation arguments. It lets the is-free filter be set
 * without a reload, or changed with one.
 */
package com.evtanix.sports.ui.paln

import androidx.lifecycle.SavedStateHandle

import com.evtanix.common.ui.BaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.request.PlanListOption
import com.evtanix.sports.response.PlanList
import com.evtanix.sports.useCase.GetPlanListUseCase

import javax.inject.Inject

class PlanListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getPlanListUseCase: GetPlanListUseCase
) : BaseRefreshAndLoadMoreViewModel<PlanListOption, PlanList>(getPlanListUseCase) {

    internal val matchClassify = savedStateHandle.get<Int>("match_classify_type") ?: 1
    private val matchId = savedStateHandle.get<Int>("match_id") ?: -1
    private val searchType = savedStateHandle.get<Int>("search_type") ?: 1

    /**
     * A missing match_id defaults to -1, which becomes a null search_match_id. No id gives null,
     * and an id of 42 gives 42.
     */
    override val parameters: PlanListOption =
        PlanListOption(matchClassify, searchType, search_match_id = if (matchId == -1) null else matchId)

    /**
     * Sets the filter without reloading, so the next load uses the new value.
     */
    fun isFree(free: Int) {
        parameters.is_free = free
    }

    /**
     * Reloads only when the value actually changes. Passing 1 while is_free is already 1 sends no
     * new request.
     */
    fun changeIsFree(free: Int) {
        if (parameters.is_free != free) {
            parameters.is_free = free
            loadData(true)
        }
    }
}
