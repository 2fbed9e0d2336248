/*
 * Posts a prepared body to fetch user info; the !! throws NullPointerException when data() yields
 * null.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.UserInfoBean
import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

suspend fun fetchUserInfo(body: RequestBody): UserInfoBean {
    return RetrofitManager.getApiService(MineService::class.java).getUserInfo(body).data()!!
}
