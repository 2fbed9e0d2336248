/*
 * Binds an expert by sending expert_id to MineService.userBindExpert and returning the whole
 * Response, leaving status checks to the caller.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.remote.MineService

/*** 绑定专家
 * @param expertId String
 * @return Response<Any>
 */
suspend fun userBindExpert(expertId: String): Response<Any> {
    // expert_id is the only parameter in the body.
    val body = ParamsManager()
            .addParams("expert_id", expertId)
            .convert2RequestBody()
    return RetrofitManager.getApiService(MineService::class.java).userBindExpert(body)
}
