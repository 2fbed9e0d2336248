package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.evtanix.sports.https.bean.SearchExpertListBean
import com.evtanix.sports.https.remote.PlanBasketballService
import okhttp3.RequestBody

//搜索专家列表
suspend fun getSearchExpertListRequest (body: RequestBody)= RetrofitManager.getApiService(PlanBasketballService::class.java).getSearchExpertList(body)
