/*
 * Sends a String to api.socketDataFormat and returns the untyped BaseJsonResponse as received,
 * without inspecting success or adding side effects.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SocketDataFormatUseCase @Inject constructor(
    private val api: Api
) : UseCase<String, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: String): BaseJsonResponse<Any> {
        return api.socketDataFormat(parameters)
    }
}
