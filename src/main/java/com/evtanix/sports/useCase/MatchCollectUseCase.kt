/*
 * Sets or clears a follow on a match at the server, then on success updates the local follow set
 * through SpManger and posts an EventBus event. The triple holds the match id, the sport (1 is
 * football, anything else basketball) and the collect flag (1 is follow, anything else unfollow).
 * The local store changes before the event is posted, so subscribers that read SpManger see the
 * new state.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.even.BasketballMatchCollectEvent
import com.evtanix.sports.even.FootballMatchCollectEvent
import com.evtanix.sports.manger.SpManger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 *  description : 比赛关注不关注
 */
class MatchCollectUseCase @Inject constructor(private val api: Api) :
    UseCase<Triple<Int, Int, Int>, BaseJsonResponse<Any>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Triple<Int, Int, Int>): BaseJsonResponse<Any> {
        val response = api.matchCollect(match_id = parameters.first, type = parameters.second, collect = parameters.third)
        // A failed request changes no local state and posts no event.
        if (response.success) {
            if (parameters.second == 1) {
                if (parameters.third == 1) {
                    SpManger.addFootballAttention(parameters.first)
                }else {
                    SpManger.removeFootballAttention(parameters.first)
                }
                // The event carries the collect flag as sent, so receivers can tell a follow from
                // an unfollow.
                EventBus.getDefault().post(FootballMatchCollectEvent(parameters.first, parameters.third))
            }else {
                if (parameters.third == 1) {
                    SpManger.addBasketballAttention(parameters.first)
                }else {
                    SpManger.removeBasketballAttention(parameters.first)
                }
                EventBus.getDefault().post(BasketballMatchCollectEvent(parameters.first, parameters.third))
            }
        }
        return response
    }
}
