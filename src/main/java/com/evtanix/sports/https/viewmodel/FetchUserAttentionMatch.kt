/*
 * Calls getUserAttentionMatch on the football service with no request body and returns its data,
 * throwing NullPointerException when that data is null.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.FootballDetailLiveBean
import com.evtanix.sports.https.remote.HomeFootballService

internal suspend fun requestUserAttentionMatch(): List<FootballDetailLiveBean> {
    return RetrofitManager.getApiService(HomeFootballService::class.java).getUserAttentionMatch().data()!!
}
