/*
 * Declares a use case that takes no input, runs on the IO dispatcher, and has a list response of
 * FocusMathList items as its result type.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.CommonBaseJsonListResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.FocusMathList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetBasketballTodayFocusMathListUseCase @Inject constructor(private val api: Api) :
    UseCase<Unit, CommonBaseJsonListResponse<FocusMathList>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): CommonBaseJsonListResponse<FocusMathList> {
        TODO("Not yet implemented")
    }
}
