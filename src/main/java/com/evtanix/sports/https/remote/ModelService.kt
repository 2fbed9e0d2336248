package com.evtanix.sports.https.remote

import cn.zennelia.base.http.Response

import com.evtanix.sports.https.bean.ModelListBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 模型
 */
interface ModelService {
    /**
     * 获取模型列表
     */
    @POST("/api/v1/mod/modList")
    suspend fun getModelList(
        @Body body: RequestBody
    ): Response<ModelListBean>

    /**
     * 模型免费信息
     */
    @POST("/api/mod/modInit")
    suspend fun getModelDetail(
        @Body body: RequestBody
    ): Response<ModelListBean.Item>

    /**
     * 购买模型
     */
    @POST("/api/mod/modBuy")
    suspend fun buyModel(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 免费使用模型
     */
    @POST("/api/mod/modFree")
    suspend fun buyFreeModel(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 设置模型通知
     */
    @POST("/api/mod/modTzEdit")
    suspend fun setModelNotice(
        @Body body: RequestBody
    ): Response<Any>
}
