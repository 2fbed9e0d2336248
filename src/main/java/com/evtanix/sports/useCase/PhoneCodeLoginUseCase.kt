/*
 * Calls api.phoneCode with both Strings of the Pair and, only when the response reports success,
 * stores the first String through SpManger.saveUserPhone and posts ReplyGetUserInfoEvent on the
 * default EventBus.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.even.ReplyGetUserInfoEvent
import com.evtanix.sports.manger.SpManger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class PhoneCodeLoginUseCase @Inject constructor(
    private val api: Api
) : UseCase<Pair<String, String>, BaseJsonResponse<Any>>(Dispatchers.IO) {

    override suspend fun execute(parameters: Pair<String, String>): BaseJsonResponse<Any> {
        val response =
            api.phoneCode(parameters.first, parameters.second)
        // A failed response skips both side effects and is still returned to the caller.
        if (response.success) {
            // The phone is saved before the event is posted, so code that handles the event and
            // reads the stored phone gets the new value.
            SpManger.saveUserPhone(parameters.first)
            EventBus.getDefault().post(ReplyGetUserInfoEvent)
        }
        return response
    }
}
