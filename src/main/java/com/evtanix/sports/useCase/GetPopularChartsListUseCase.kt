/*
 * Fetches the popular chart expert list for one Int argument passed straight to the Api, and
 * returns the CommonBaseJsonListResponse without unpacking it into a ListResult.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.CommonBaseJsonListResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.ExpertList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

public class GetPopularChartsListUseCase @Inject constructor(
    private val api: Api
) : UseCase<Int, CommonBaseJsonListResponse<ExpertList>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Int): CommonBaseJsonListResponse<ExpertList> {
        return api.getPopularChartsListUseCase(parameters)
    }

}
