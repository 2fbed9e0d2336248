/*
 * Changes one notification switch on the server and keeps a local copy in SPStaticUtils. The pair
 * holds a setting key and an Int value, which are sent together to api.changeUserConfig. Only
 * after a successful response is the key mapped to its local preference name and stored as a
 * Boolean. The response is returned either way.
 */
package com.evtanix.sports.useCase

import com.blankj.utilcode.util.SPStaticUtils
import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ChangeUserConfigUseCase @Inject constructor(private val api: Api)
    : UseCase<Pair<String, Int>, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Pair<String, Int>): BaseJsonResponse<Any> {
        val resp = api.changeUserConfig(parameters.first,parameters.second)
        // On failure no preference is written, so the local flags keep their previous values.
        if(resp.success){
            // Mirror the accepted switch into the local notification preferences
            when(parameters.first){
                "football_match_start"      -> {
                    SPStaticUtils.put("football_notification_open",(parameters.second == 1))
                }
                "football_end"              -> {
                    SPStaticUtils.put("football_notification_over",(parameters.second == 1))
                }
                "football_mid"              -> {
                    SPStaticUtils.put("football_notification_halftime",(parameters.second == 1))
                }
                "football_corner"           -> {
                    SPStaticUtils.put("football_notification_corner_kick",(parameters.second == 1))
                }
                "football_red"              -> {
                    SPStaticUtils.put("football_notification_red_card",(parameters.second == 1))
                }
                "football_goal"             -> {
                    // Only a value of exactly 1 counts as on: ("football_goal", 1) stores true
                    // under "football_match_remind_goal", while 0 or 2 stores false.
                    SPStaticUtils.put("football_match_remind_goal",(parameters.second == 1))
                }
                "basketball_match_start"    -> {
                    SPStaticUtils.put("basketball_notification_open",(parameters.second == 1))
                }
                "basketball_end"            -> {
                    SPStaticUtils.put("basketball_notification_over",(parameters.second == 1))
                }
            }
        }
        return resp
    }
}
