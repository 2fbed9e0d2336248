/*
 * Fetches the home screen's latest focus match list on the IO dispatcher, choosing a football or
 * basketball endpoint.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.FocusNewMathList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * description : 首页最新赛事
 */
class GetTodayFocusMathListUseCase @Inject constructor(private val api: Api) :
    UseCase<Int, BaseJsonResponse<FocusNewMathList>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Int): BaseJsonResponse<FocusNewMathList> {
        // Only the value 1 selects football; any other value, such as 0 or 2, goes to basketball.
        return if (parameters == 1) { api.getFootballTodayFocusMatchList() } else { api.getBasketballTodayFocusMatchList() }
    }
}
