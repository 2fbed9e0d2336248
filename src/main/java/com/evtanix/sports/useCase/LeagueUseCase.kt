/*
 * Fetches league data for football or basketball on the IO dispatcher, passing the first two
 * triple values straight to the chosen endpoint.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.LeagueResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class LeagueUseCase @Inject constructor(private val api: Api) :
    UseCase<Triple<Int, String?, Int>, BaseJsonResponse<LeagueResponse>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Triple<Int, String?, Int>): BaseJsonResponse<LeagueResponse> {
        // The third value picks the sport: 1 means football and anything else means basketball.
        // The inner return leaves the method at once, with the same result as the if expression.
        return if (parameters.third == 1) {
            return api.getFootballLeague(parameters.first, parameters.second)
        }else {
            api.getBasketballLeague(parameters.first, parameters.second)
        }
    }
}
