/*
 * Fetches football match detail for a match id, and returns a default response carrying an error
 * message instead of calling the Api when the id is null.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.FootballMatchDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

public class GetFootballMatchDetailUseCase @Inject constructor(
    private val api: Api
) : UseCase<Int?, BaseJsonResponse<FootballMatchDetail>>(Dispatchers.IO) {

    final override suspend fun execute(parameters: Int?): BaseJsonResponse<FootballMatchDetail> {
        return if (parameters != null) {
            api.getFootballDetail(parameters)
        } else {
            // The message reads as a request error, and a null id never reaches the network.
            BaseJsonResponse.defaultResponse("请求错误")
        }
    }

}
