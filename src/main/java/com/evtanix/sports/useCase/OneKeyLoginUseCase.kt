/*
 * Passes its String parameter straight to api.oneKeyLogin and returns the response; unlike
 * PhoneCodeLoginUseCase, it saves nothing and posts no event on success.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class OneKeyLoginUseCase @Inject constructor(
    private val api: Api
) : UseCase<String, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: String): BaseJsonResponse<Any> {
        return api.oneKeyLogin(parameters)
    }
}
