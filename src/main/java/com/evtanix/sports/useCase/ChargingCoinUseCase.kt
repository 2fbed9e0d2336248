/*
 * Submits a ChargingCoinOption to api.chargingCoinUseCase and returns the response unchanged. When
 * the response reports success, it also posts ReplyGetUserInfoEvent.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.even.ReplyGetUserInfoEvent
import com.evtanix.sports.request.ChargingCoinOption
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class ChargingCoinUseCase @Inject constructor(private val api: Api)
    : UseCase<ChargingCoinOption, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: ChargingCoinOption): BaseJsonResponse<Any> {
        val resp = api.chargingCoinUseCase(parameters)
        // The event is posted only on success, so a failed charge triggers no listener of
        // ReplyGetUserInfoEvent.
        if(resp.success){
            EventBus.getDefault().post(ReplyGetUserInfoEvent)
        }
        return resp
    }
}
