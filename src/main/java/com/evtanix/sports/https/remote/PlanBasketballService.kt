package com.evtanix.sports.https.remote

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response

import com.evtanix.sports.https.bean.ExpertDetailsBean
import com.evtanix.sports.https.bean.ExpertPlanListBean
import com.evtanix.sports.https.bean.FocusBasketballMatchListBean
import com.evtanix.sports.https.bean.HotExpertListBean
import com.evtanix.sports.https.bean.PlanDetailsBean
import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.bean.RiseExpertListBean
import com.evtanix.sports.https.bean.SearchExpertListBean
import com.evtanix.sports.https.bean.SearchPlanListBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 篮球方案
 */
interface PlanBasketballService {
    /**
     * 获取热门专家列表
     */
    @POST("/api/expert/popularCharts")
    suspend fun getHotExpertList(
        @Body body: RequestBody
    ): Response<List<HotExpertListBean>>

    /**
     * 获取上升专家列表
     */
    @POST("/api/expert/riseCharts")
    suspend fun getRiseExpertList(
        @Body body: RequestBody
    ): Response<List<RiseExpertListBean>>
    /**
     * 获取计划列表
     */
    @POST("/api/plan/planList")
    suspend fun getPlanList(
        @Body body: RequestBody
    ): Response<ListResponse<PlanListBean>>

    /**
     * 获取专家方案列表
     */
    @POST("/api/expert/expertPlan")
    suspend fun getExpertPlanList(
        @Body body: RequestBody
    ): Response<ListResponse<ExpertPlanListBean>>

    /**
     * 根据关键词搜索专家列表
     */
    @POST("/api/expert/expertList")
    suspend fun getSearchExpertList(
        @Body body: RequestBody
    ): Response<ListResponse<SearchExpertListBean>>

    /**
     * 根据关键词搜索专家方案列表
     */
    @POST("/api/plan/searchPlanList")
    suspend fun getSearchPlanList(
        @Body body: RequestBody
    ): Response<ListResponse<SearchPlanListBean>>

    /**
     * 关注/取消关注 专家
     */
    @POST("/api/user/collectExpert")
    suspend fun collectExpert(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 获取专家信息
     */
    @POST("/api/expert/expertInfo")
    suspend fun getExpertDetails(
        @Body body: RequestBody
    ): Response<ExpertDetailsBean>

    /**
     * 收藏/取消收藏 方案
     */
    @POST("/api/user/collectPlan")
    suspend fun collectPlan(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 关注/取消关注 比赛
     */
    @POST("/api/user/collectMatch")
    suspend fun followMatch(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 获取聚胜关注的比赛列表
     */
    @POST("/api/v1/match/basketballJDMatchListToday")
    suspend fun getBasketballTodayFocusMatchList(
        @Body body: RequestBody
    ): Response<ListResponse<FocusBasketballMatchListBean>>

    /**
     * 获取方案详情
     */
    @POST("/api/plan/planDetail")
    suspend fun getPlanDetails(
        @Body body: RequestBody
    ): Response<PlanDetailsBean>
}
