/*
 * Unpacks a Pair of String and Int into the two arguments of api.modTzEditOption and returns that
 * response as is.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ModelTcConfigUseCase @Inject constructor(
    private val api: Api
) : UseCase<Pair<String, Int>, BaseJsonResponse<Any>>(Dispatchers.IO) {

    /**
     * first fills the String argument and second the Int; nothing is validated before or after the
     * call.
     */
    override suspend fun execute(parameters: Pair<String, Int>): BaseJsonResponse<Any> =
        api.modTzEditOption(parameters.first, parameters.second)

}
