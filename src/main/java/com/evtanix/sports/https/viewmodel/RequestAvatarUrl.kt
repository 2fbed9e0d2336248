/*
 * Uploads avatar data through MineService and returns the AvatarInfo it reports.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.bean.AvatarInfo
import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

/**
 * The !! makes this throw a NullPointerException when the response carries no data.
 */
suspend inline fun requestAvatarUrl(body: RequestBody): AvatarInfo =
        RetrofitManager.getApiService(MineService::class.java)
                .getupAvatarUrl(body).data()!!
