/*
 * Loads the current user's profile on the IO dispatcher and caches it through SpManger when the
 * call succeeds.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.response.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * description : 获取用户信息
 */
class GetUserInfoUseCase @Inject constructor(private val api: Api) :
    UseCase<Unit, BaseJsonResponse<UserInfo>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): BaseJsonResponse<UserInfo> {
        val response = api.getMineInfo()
        // A failed or empty response leaves the cached profile untouched, but it is still returned
        // so callers can show the error.
        if (response.success && response.data != null) {
            SpManger.saveUserInfo(response.data!!)
        }
        return  response
    }
}
