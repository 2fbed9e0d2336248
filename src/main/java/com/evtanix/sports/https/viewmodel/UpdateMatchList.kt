/*
 * Publishes a mutable copy of the given matches through the view model's
 * getBasketballMatchListCallback value.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.BasketballMatchListBean

/**
 * 更新比赛数据
 * */
suspend fun HomeBasketballViewModel.updateMatchList(
    matchList: List<BasketballMatchListBean>
) {
    getBasketballMatchListCallback.value = matchList.toMutableList()
}
