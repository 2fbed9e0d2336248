/*
 * Requests a phone code on the IO dispatcher, sending the pair's first value to the API as the
 * phone and its second value as the type, and returns the wrapped response unchanged.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GePhoneCodeUseCase @Inject constructor(private val api: Api) :
    UseCase<Pair<String, Int>, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Pair<String, Int>): BaseJsonResponse<Any> {
        return api.getPhoneCode(
            phone = parameters.first,
            type = parameters.second
        )
    }
}
