/*
 * Fetches the Config object from the API on the IO dispatcher with no input, returning the wrapped
 * response unchanged for the caller to check.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.Config
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetConfigUseCase @Inject constructor(
    private val api: Api
) : UseCase<Unit, BaseJsonResponse<Config>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): BaseJsonResponse<Config> {
        return api.getConfig()
    }
}
