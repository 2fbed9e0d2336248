/*
 * Sends the given feedback text straight to api.feedback and returns its response as it is. It
 * changes no local state and posts no event.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class FeedbackUseCase @Inject constructor(private val api: Api)
    : UseCase<String, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: String): BaseJsonResponse<Any> {
        return api.feedback(parameters)
    }
}
