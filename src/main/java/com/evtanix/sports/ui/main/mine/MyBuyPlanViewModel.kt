/*
 * Same month-filtered, paged PlanList screen as the model list, backed by the plan-list use case.
 * The shared SearchOption is mutated in place, so getDate returns the last month requested.
 */
package com.evtanix.sports.ui.main.mine

import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.ui.BaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.request.SearchOption
import com.evtanix.sports.response.PlanList
import com.evtanix.sports.useCase.GetMyBuyPlanListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class MyBuyPlanViewModel @Inject constructor(getMyBuyPlanListUseCase: GetMyBuyPlanListUseCase)
    : BaseRefreshAndLoadMoreViewModel<SearchOption, PlanList>(getMyBuyPlanListUseCase) {
    /**
     * Starts at the current month when the view model is created, for example "2024-05" in May of
     * that year.
     */
    override val parameters = SearchOption(TimeUtils.date2String(Date(), "yyyy-MM"))

    init {
        refresh()
    }

    fun changeDate(date : String) {
        parameters.search_key = date
        refresh()
    }

    fun getDate() = parameters.search_key
}
