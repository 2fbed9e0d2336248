/*
 * Fetches the user's notification settings from the API on the IO dispatcher and copies them into
 * SharedPreferences through SPStaticUtils. It then returns the response unchanged, so later reads
 * of those keys reflect the server's values.
 */
package com.evtanix.sports.useCase

import com.blankj.utilcode.util.SPStaticUtils
import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.response.UserConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 *  description : 获取用户配置
 */
class GetUserConfigUseCase @Inject constructor(private val api: Api) :
    UseCase<Unit, BaseJsonResponse<UserConfig>>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): BaseJsonResponse<UserConfig> {
        val response = api.getUserConfig()
        // Preferences are written only for a successful response with data; on failure the flags
        // stored earlier stay as they were.
        if (response.success && response.data != null) {
            // Each server field is an integer flag stored as a boolean: exactly 1 means on, while
            // 0, 2 or any other value stores false.
            SPStaticUtils.put("basketball_notification_open", response.data!!.basketball_match_start == 1)
            SPStaticUtils.put("basketball_notification_over", response.data!!.basketball_end == 1)
            SPStaticUtils.put("football_notification_open", response.data!!.football_match_start == 1)
            SPStaticUtils.put("football_match_remind_goal", response.data!!.football_goal == 1)
            SPStaticUtils.put("football_notification_red_card", response.data!!.football_red == 1)
            SPStaticUtils.put("football_notification_corner_kick", response.data!!.football_corner == 1)
            SPStaticUtils.put("football_notification_halftime", response.data!!.football_mid == 1)
            SPStaticUtils.put("football_notification_over", response.data!!.football_end == 1)
        }
        return response
    }



}
