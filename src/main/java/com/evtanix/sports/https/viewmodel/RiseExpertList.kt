package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.evtanix.sports.https.bean.RiseExpertListBean
import com.evtanix.sports.https.remote.PlanBasketballService
import okhttp3.RequestBody

//获取上升专家榜单
suspend fun getRiseExpertListRequest (body: RequestBody)= RetrofitManager.getApiService(PlanBasketballService::class.java).getRiseExpertList(body)
    .data()
