/*
 * Requests the football match list described by a MathOption through the Api and hands back the
 * BaseJsonResponse, whose StrResponse body is left for the caller to read; Dispatchers.IO goes to
 * the UseCase base.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.request.MathOption
import com.evtanix.sports.response.StrResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

public class GetFootballMathListUseCase @Inject constructor(
    private val api: Api
) : UseCase<MathOption, BaseJsonResponse<StrResponse>>(Dispatchers.IO) {
    override suspend fun execute(parameters: MathOption): BaseJsonResponse<StrResponse> {
        val result = api.getFootballMatchList(parameters)
        if (result.success) {
            when(parameters.searchType){
                1->{
                }
                2->{
                }
                4->{



                }
            }
        }
        // The result is returned whether or not success is set, so callers must check it
        // themselves.
        return result
    }


}
