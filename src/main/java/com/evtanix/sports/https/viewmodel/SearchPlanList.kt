package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.evtanix.sports.https.bean.SearchPlanListBean
import com.evtanix.sports.https.remote.PlanBasketballService
import okhttp3.RequestBody

//搜索方案列表
suspend fun getSearchPlanListRequest (body: RequestBody)= RetrofitManager.getApiService(PlanBasketballService::class.java).getSearchPlanList(body)
