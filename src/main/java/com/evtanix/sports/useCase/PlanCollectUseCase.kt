package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.even.PlanCollectionEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * Calls api.planCollect with two Ints and, on a successful response, posts a PlanCollectionEvent
 * built from the same two values in the same order.
 */
class PlanCollectUseCase @Inject constructor(
    private val api: Api
) : UseCase<Pair<Int, Int>, BaseJsonResponse<Any>>(Dispatchers.IO) {

    override suspend fun execute(parameters: Pair<Int, Int>): BaseJsonResponse<Any> {
        val response = api.planCollect(parameters.first, parameters.second)
        // The event carries the request values, not anything from the response body, and is
        // skipped on failure; the response is returned either way.
        if (response.success) {
            EventBus.getDefault().post(
                PlanCollectionEvent(
                    parameters.first,
                    parameters.second
                )
            )
        }
        return response
    }
}
