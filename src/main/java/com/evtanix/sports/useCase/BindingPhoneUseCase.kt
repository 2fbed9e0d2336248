/*
 * Binds a phone number to the account by sending both values of the pair to api.bindingPhone. On
 * success the first value is saved locally as the user's phone, and a ReplyGetUserInfoEvent is
 * posted.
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

class BindingPhoneUseCase @Inject constructor(private val api: Api)
    : UseCase<Pair<String,String>, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Pair<String, String>): BaseJsonResponse<Any> {
        val resp = api.bindingPhone(parameters.first,parameters.second)
        // A failed response changes no local state and posts nothing; it is returned to the caller
        // as it is.
        if(resp.success){
            SpManger.saveUserPhone(parameters.first)
            EventBus.getDefault().post(ReplyGetUserInfoEvent)
        }
        return resp
    }
}
