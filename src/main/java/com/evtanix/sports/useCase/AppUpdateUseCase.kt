/*
 * Asks the server for update information by passing the app's current version name from AppUtils
 * to api.appUpdate. The response is returned unchanged, and Dispatchers.IO is handed to the
 * UseCase base.
 */
package com.evtanix.sports.useCase

import com.blankj.utilcode.util.AppUtils
import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.AppUpdate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class AppUpdateUseCase @Inject constructor(private val api: Api)
    : UseCase<Unit, BaseJsonResponse<AppUpdate>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): BaseJsonResponse<AppUpdate> {
        return api.appUpdate(AppUtils.getAppVersionName())
    }
}
