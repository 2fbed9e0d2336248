/*
 * Sends the Int parameter to api.bugPlan and returns the response as it is. Only when the response
 * reports success does it also post ReplyGetUserInfoEvent.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.even.ReplyGetUserInfoEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class BuyPlanUseCase @Inject constructor(private val api: Api)
    : UseCase<Int, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Int): BaseJsonResponse<Any> {
        val resp = api.bugPlan(parameters)
        // Failed responses post nothing, so listeners of ReplyGetUserInfoEvent hear only about
        // successful calls.
        if(resp.success){
            EventBus.getDefault().post(ReplyGetUserInfoEvent)
        }
        return resp
    }
}
