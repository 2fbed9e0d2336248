/*
 * Fetches the charging options from the API on the IO dispatcher with no input. It returns the
 * wrapped response as is, so success handling is left to the caller.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.ChargingOption
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetChargingOptionUseCase @Inject constructor(
    private val api: Api
) : UseCase<Unit, BaseJsonResponse<ChargingOption>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): BaseJsonResponse<ChargingOption> {
        return api.getChargingOption()
    }
}
