/*
 * Logs in with the device's unique id and a value from randomString(4), sending both to
 * api.deviceCodeLogin. On success it stores the returned token and user id through SpManger and
 * registers the user id as a push alias of type "normal". It then posts ReplyGetUserInfoEvent and
 * MatchRefreshEvent. The response is returned whether or not login succeeded.
 */
package com.evtanix.sports.useCase

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.randomString
import com.evtanix.sports.api.Api
import com.evtanix.sports.even.MatchRefreshEvent
import com.evtanix.sports.even.ReplyGetUserInfoEvent
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.response.LoginResponse
import com.umeng.message.PushAgent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class DeviceCodeLoginUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: Api
): UseCase<Unit, BaseJsonResponse<LoginResponse>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): BaseJsonResponse<LoginResponse> {
        val uniqueDeviceId =  DeviceUtils.getUniqueDeviceId()
        val randomCode =  randomString(4)
        val resp = api.deviceCodeLogin(uniqueDeviceId,randomCode)
        if(resp.success) {
            // A missing data object or token skips the save without failing the login.
            resp.data?.token?.let { token ->
                SpManger.saveToken(token)
            }
            resp.data?.user_id?.let {  userId ->
                if(userId != 0){
                    SpManger.saveUserId(userId)
                    // The alias result is only logged, so a failed alias call does not change
                    // resp.
                    PushAgent.getInstance(context).setAlias(userId.toString(),"normal"){
                            success, message -> Log.i("PushHelper", "setAlias $success msg:$message")
                    }
                }
            }
            // The events are posted after the saves above, so SpManger already holds the new token
            // and user id when listeners are reached.
            EventBus.getDefault().post(ReplyGetUserInfoEvent)
            EventBus.getDefault().post(MatchRefreshEvent)
        }
        return resp
    }

}
