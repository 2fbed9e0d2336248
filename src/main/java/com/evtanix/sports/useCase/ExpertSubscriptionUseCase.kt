/*
 * Subscribes to an expert by sending both Ints of the pair to api.subscriptionExpert. On success
 * it posts an ExpertSubscriptionEvent built from the same two values. The response is returned
 * unchanged.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.even.ExpertSubscriptionEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class ExpertSubscriptionUseCase @Inject constructor(private val api: Api)
    : UseCase<Pair<Int,Int>, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Pair<Int, Int>): BaseJsonResponse<Any> {
        val resp = api.subscriptionExpert(parameters.first,parameters.second)
        if(resp.success){
            // The second value is passed on as a String: the pair (12, 1) yields
            // ExpertSubscriptionEvent(12, "1").
            EventBus.getDefault()
                .post(
                    ExpertSubscriptionEvent(
                        parameters.first,
                        parameters.second.toString()
                    )
                )
        }
        return resp
    }
}
