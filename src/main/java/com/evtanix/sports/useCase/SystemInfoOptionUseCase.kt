/*
 * Maps a Triple of three Strings onto the three positional arguments of api.getConf, in first,
 * second, third order, and returns the SystemInfo response directly.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.SystemInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SystemInfoOptionUseCase @Inject constructor(
    private val api: Api
) : UseCase<Triple<String, String, String>, BaseJsonResponse<SystemInfo>>(Dispatchers.IO) {

    /**
     * All three members share one type, so swapping them at the call site compiles but changes
     * which getConf argument each fills.
     */
    override suspend fun execute(parameters: Triple<String, String, String>): BaseJsonResponse<SystemInfo> =
        api.getConf(parameters.first, parameters.second, parameters.third)

}
