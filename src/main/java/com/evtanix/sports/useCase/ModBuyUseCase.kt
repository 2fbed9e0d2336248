/*
 * Sends a purchase request for the given option string to the API on the IO dispatcher and returns
 * the response without inspecting it.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * description : 购买
 * title : ModBuyUseCase
 *
 */
class ModBuyUseCase @Inject constructor(
    private val api: Api
) : UseCase<String, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: String): BaseJsonResponse<Any> {
        return api.modBuyOption(parameters)
    }
}
