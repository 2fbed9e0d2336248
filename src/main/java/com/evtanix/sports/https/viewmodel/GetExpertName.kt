/*
 * Builds its own request body from an expert id, then asks MineService for that expert's info and
 * returns the ExpertInfoBean response without unwrapping it.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.ExpertInfoBean
import com.evtanix.sports.https.remote.MineService

/**
 * 获取专家昵称
 */
suspend fun getExpertName(expertId:String): Response<ExpertInfoBean> {
    // get_nick is always sent as the integer 1, and expertId is added as given, so an empty id
    // still produces a request.
    val body = ParamsManager()
        .addParams("expert_id",expertId)
        .addParams("get_nick",1)
        .convert2RequestBody()
    val apiService = RetrofitManager.getApiService(MineService::class.java)
    return apiService.getExpertName(body)
}
