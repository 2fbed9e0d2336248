/*
 * Declares the match floating-window POST endpoint twice: as a Call for callback or blocking use,
 * and as a suspend function.
 */
package com.evtanix.sports.https.remote

import cn.zennelia.base.http.Response

import com.evtanix.sports.https.bean.FloatingWindowListBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 比赛浮窗
 */
interface FloatingService {
    /**
     * 获取FloatingWindow浮窗
     */
    @POST("/api/v1/match/getFloatingWindow")
    fun getFloatingWindowDataForService(
        @Body body: RequestBody
    ): Call<Response<FloatingWindowListBean>>

    /**
     * Suspend form: yields the Response directly, for use inside coroutines.
     */
    @POST("/api/v1/match/getFloatingWindow")
    suspend fun getFloatingWindowData(
        @Body body: RequestBody
    ): Response<FloatingWindowListBean>

}
