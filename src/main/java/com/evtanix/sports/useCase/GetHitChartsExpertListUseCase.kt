/*
 * Fetches an expert ranking list from the Api by unpacking a Pair, so its first value becomes the
 * call's first argument and its second value the second.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.CommonBaseJsonListResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.ExpertList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

public class GetHitChartsExpertListUseCase @Inject constructor(
    private val api: Api
) : UseCase<Pair<Int, Int>, CommonBaseJsonListResponse<ExpertList>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Pair<Int, Int>): CommonBaseJsonListResponse<ExpertList> {
        // Neither value is checked, and swapping the Pair would send each Int to the wrong
        // argument.
        return api.getHitChartsExpertListUseCase(parameters.first, parameters.second)
    }

}
