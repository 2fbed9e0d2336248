/*
 * Merges the account with the given id on the server on the IO dispatcher. On success it stores
 * the returned token and user id, registers the id as a push alias, and restarts MainActivity as
 * the only open screen.
 */
package com.evtanix.sports.useCase

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.response.LoginResponse
import com.evtanix.sports.ui.main.MainActivity
import com.umeng.message.PushAgent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 *  description : 合并用户信息
 */
class MergeUserUseCase @Inject constructor(@ApplicationContext private val context: Context, private val api: Api) :
    UseCase<Int, BaseJsonResponse<LoginResponse>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Int): BaseJsonResponse<LoginResponse>  {
        val response = api.mergeUser(parameters)
        if (response.success) {
            // A null token is skipped, so the token stored earlier is kept.
            response.data?.token?.let { SpManger.saveToken(it) }
            // A user id of 0 is treated as absent, so no id is saved and no alias is set.
            response.data?.user_id?.takeIf { it != 0 }?.let {
                SpManger.saveUserId(it)
                PushAgent.getInstance(context).setAlias(it.toString(), "normal") { isSuccess, message ->
                    Log.i("PushHelper", "setAlias $isSuccess msg:$message")
                }
            }
            // Finishing, then starting, then closing all other activities leaves a single fresh
            // MainActivity.
            ActivityUtils.finishActivity(MainActivity::class.java)
            ActivityUtils.startActivity(MainActivity::class.java)
            ActivityUtils.finishOtherActivities(MainActivity::class.java)
        }
        return response
    }
}
