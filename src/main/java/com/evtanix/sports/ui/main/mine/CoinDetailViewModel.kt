/*
 * Pages coin details for one month: parameters holds a SearchOption whose search_key starts as the
 * current month in "yyyy-MM" form. changeDate overwrites that key in place and calls refresh, and
 * getDate reads it back.
 */
package com.evtanix.sports.ui.main.mine

import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.ui.BaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.request.SearchOption
import com.evtanix.sports.response.CoinDetail
import com.evtanix.sports.useCase.GetCoinDetailUseCase
import java.util.Date
import javax.inject.Inject

class CoinDetailViewModel @Inject constructor(
    geCoinDetailUseCase: GetCoinDetailUseCase
) : BaseRefreshAndLoadMoreViewModel<SearchOption, CoinDetail>(geCoinDetailUseCase) {

    override val parameters: SearchOption = SearchOption(TimeUtils.date2String(Date(), "yyyy-MM"))

    init {
        refresh()
    }

    fun changeDate(date: String) {
        // The same SearchOption instance is mutated, so the refresh that follows uses the new
        // month.
        parameters.search_key = date
        refresh()
    }

    fun getDate() = parameters.search_key
}
