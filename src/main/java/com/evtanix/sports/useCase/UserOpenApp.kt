/*
 * Takes Unit because api.updateOpenApp needs no arguments, and returns its response without
 * checking success or posting any event.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UserOpenApp @Inject constructor(
    private val api: Api
) : UseCase<Unit, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): BaseJsonResponse<Any> {
        return api.updateOpenApp()
    }
}
