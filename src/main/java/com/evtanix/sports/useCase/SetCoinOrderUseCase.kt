/*
 * Submits a SetCoinOrderOption through api.setCoinOrderUseCase and returns the typed
 * SetCoinResponse wrapper, posting ReplyGetUserInfoEvent on success just as PhoneCodeLoginUseCase
 * does.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.even.ReplyGetUserInfoEvent
import com.evtanix.sports.request.SetCoinOrderOption
import com.evtanix.sports.response.SetCoinResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class SetCoinOrderUseCase @Inject constructor(
    private val api: Api
) : UseCase<SetCoinOrderOption, BaseJsonResponse<SetCoinResponse>>(Dispatchers.IO) {
    override suspend fun execute(parameters: SetCoinOrderOption): BaseJsonResponse<SetCoinResponse> {
        val response = api.setCoinOrderUseCase(parameters)
        // The event is posted only for a successful response, after the call returns; the response
        // is handed back unchanged whether or not it succeeded.
        if (response.success) {
            EventBus.getDefault().post(ReplyGetUserInfoEvent)
        }
        return response
    }
}
