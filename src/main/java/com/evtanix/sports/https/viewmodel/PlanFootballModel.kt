/*
 * Sends football plan requests through the PlanFootballService obtained from RetrofitManager,
 * building form bodies with ParamsManager for the calls that take plain ids. The detail and
 * hot-list calls unwrap the payload with data()!!, while the list calls and the action calls
 * return the whole Response for the caller to inspect. collectPlan is the only call with effects
 * beyond the request: after it returns, it posts a PlanCollectionEvent on the default EventBus and
 * pushes the response into collectPlanCallback. A request that throws propagates to the suspending
 * caller, and in collectPlan neither notification is then sent.
 */
package com.evtanix.sports.https.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.event.PlanCollectionEvent
import com.evtanix.sports.https.bean.ExpertDetailsBean
import com.evtanix.sports.https.bean.ExpertPlanListBean
import com.evtanix.sports.https.bean.FocusFootballMatchListBean
import com.evtanix.sports.https.bean.HotExpertListBean
import com.evtanix.sports.https.remote.PlanFootballService
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Not an androidx ViewModel; its only state is collectPlanCallback, so every other call depends
 * only on its arguments. [PlanFootballViewModel] sends its requests through it.
 */
class PlanFootballModel {

    /**
     * 获取热门专家 红人榜
     */
    suspend fun getHotExpertList(body: RequestBody): List<HotExpertListBean> {
        val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
        // data()!! turns a response without a payload into a NullPointerException for the caller.
        return apiService.getHotExpertList(body).data()!!
    }

    /**
     * 获取专家详情
     */
    suspend fun getExpertDetails(expert_id: Int): ExpertDetailsBean {
        // expert_id is the only field in the body.
        val body = ParamsManager().addParams("expert_id", expert_id).convert2RequestBody()
        val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
        return apiService.getExpertDetails(body).data()!!
    }

    /**
     * 获取专家方案列表
     */
    suspend fun getExpertPlanList(body: RequestBody): Response<ListResponse<ExpertPlanListBean>> {
        val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
        // The Response is returned as is, so its status and an empty list are left for the caller
        // to handle.
        return apiService.getExpertPlanList(body)
    }

    /**
     * 获取今日关注赛事
     */
    suspend fun getFootballTodayFocusMatchList(body: RequestBody): Response<ListResponse<FocusFootballMatchListBean>> {
        val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
        return apiService.getFootballTodayFocusMatchList(body)
    }

    /**
     * 收藏/取消收藏计划列表_足球
     */
    val collectPlanCallback = MutableLiveData<Response<*>>()
    suspend fun collectPlan(plan_id: Int, departmentId: Int, type: Int): Response<Any> {
        val body = ParamsManager().addParams("plan_id", plan_id).addParams("department_id", departmentId).addParams("type", type).convert2RequestBody()
        val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
        val response = apiService.collectPlan(body)
        // Posted whatever the response says, carrying the requested plan_id and type rather than
        // values read from the response.
        EventBus.getDefault().post(PlanCollectionEvent(plan_id,type))
        // Requests run on the IO dispatcher (BaseViewModel.launch), so the value is posted to the
        // main thread rather than set.
        collectPlanCallback.postValue(response)
        // The same Response goes both to the LiveData and back to the caller.
        return response
    }

    /**
     * 收藏/取消收藏专家
     */
    suspend fun collectExpert(expert_id: Int, type: Int): Response<Any> {
        val body = ParamsManager().addParams("expert_id", expert_id).addParams("type", type).convert2RequestBody()
        val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
        return apiService.collectExpert(body)
    }

    /**
     * 关注比赛
     */
    suspend fun followMatch(match_id: Int, match_type: Int, type: Int): Response<Any> {
        // type is sent alongside match_id and match_type without any check of its value.
        val body = ParamsManager().addParams("match_id", match_id).addParams("match_type", match_type).addParams("type", type).convert2RequestBody()
        val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
        return apiService.followMatch(body)
    }

    /**
     * 购买-足球
     */
    suspend fun buyPlan(planId: Int, departmentId: Int): Response<Any> {
        // Unlike collectPlan, this call notifies no one but its caller.
        val body = ParamsManager().addParams("plan_id", planId).addParams("department_id", departmentId).convert2RequestBody()
        val apiService = RetrofitManager.getApiService(PlanFootballService::class.java)
        return apiService.buyPlan(body)
    }
}
