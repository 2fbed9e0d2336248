/*
 * Each member forwards its arguments unchanged to a top-level suspend function in this package and
 * returns that result, and the object holds no state. List endpoints come back wrapped in
 * Response<ListResponse<…>> so callers can read the status. updateUserName, getAvatarUrl,
 * getExpertStatistics and getShareInfo return the body type directly, while several others return
 * Any? or Response<Any>. Where a member has the same name as its top-level target, the call uses
 * the full package path.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import com.evtanix.sports.https.bean.AvatarInfo
import com.evtanix.sports.https.bean.CoinDetailBean
import com.evtanix.sports.https.bean.ExpertFansListBean
import com.evtanix.sports.https.bean.ExpertInfoBean
import com.evtanix.sports.https.bean.ExpertOrderListBean
import com.evtanix.sports.https.bean.ExpertRevenueListBean
import com.evtanix.sports.https.bean.ExpertSalePlanListBean
import com.evtanix.sports.https.bean.ExpertStatisticsBean
import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.bean.SearchExpertListBean
import com.evtanix.sports.https.bean.ShareInfoBean
import com.evtanix.sports.ui.message.custom.MessagePlanBean
import okhttp3.RequestBody

/**
 * [MineViewModel] 的请求入口：每个方法对应一个接口请求，由本包中同名（或 request 前缀）的顶层函数完成
 */
object MineModel {

    /**
     * The package path is needed here because an unqualified updateUserName inside the object
     * would resolve to this member and call itself forever.
     */
    suspend fun updateUserName(body: RequestBody): String =
        com.evtanix.sports.https.viewmodel.updateUserName(body)

    /**
     * Returns AvatarInfo itself, not a Response, so the caller sees no status wrapper.
     */
    suspend fun getAvatarUrl(body: RequestBody): AvatarInfo = requestAvatarUrl(body)

    suspend fun getAvatarEdit(body: RequestBody): Any? = requestAvatarEdit(body)

    suspend fun getCollectionPlan(body: RequestBody): Response<ListResponse<PlanListBean>> =
        com.evtanix.sports.https.viewmodel.getCollectionPlan(body)

    /**
     * Unlike most members, this one takes plain Ints, and requestCollectPlan builds the request
     * body.
     */
    suspend fun collectPlan(planId: Int, type: Int): Any? = requestCollectPlan(planId, type)

    suspend fun collectExpert(expertId: Int, type: Int): Any? = requestCollectExpert(expertId, type)

    suspend fun getBuyPlanList(body: RequestBody): Response<ListResponse<PlanListBean>> = requestBuyPlanList(body)

    suspend fun getBuyModelList(body: RequestBody): Response<ListResponse<PlanListBean>> = requestBuyModelList(body)

    /**
     * The name is plural, so an unqualified getExpertList reaches the top-level function without
     * colliding.
     */
    suspend fun getExpertLists(body: RequestBody): Response<ListResponse<SearchExpertListBean>> = getExpertList(body)

    suspend fun upFeedBack(body: RequestBody): Any? = com.evtanix.sports.https.viewmodel.upFeedBack(body)

    suspend fun getCoinDetail(body: RequestBody): Response<ListResponse<CoinDetailBean>> = requestCoinDetail(body)

    suspend fun getExpertPlanList(body: RequestBody): Response<ListResponse<MessagePlanBean>> =
        com.evtanix.sports.https.viewmodel.getExpertPlanList(body)

    /**
     * expertId is a String here, whereas the collect calls take an Int.
     */
    suspend fun getExpertName(expertId: String): Response<ExpertInfoBean> =
        com.evtanix.sports.https.viewmodel.getExpertName(expertId)

    suspend fun userBindExpert(expertId: String): Response<Any> =
        com.evtanix.sports.https.viewmodel.userBindExpert(expertId)

    /**
     * Takes no arguments and returns the unwrapped statistics bean.
     */
    suspend fun getExpertStatistics(): ExpertStatisticsBean =
        com.evtanix.sports.https.viewmodel.getExpertStatistics()

    suspend fun getExpertSalePlanList(body: RequestBody): Response<ListResponse<ExpertSalePlanListBean>> =
        com.evtanix.sports.https.viewmodel.getExpertSalePlanList(body)

    suspend fun getExpertOrderList(body: RequestBody): Response<ListResponse<ExpertOrderListBean>> =
        com.evtanix.sports.https.viewmodel.getExpertOrderList(body)

    suspend fun getShareInfo(): ShareInfoBean = com.evtanix.sports.https.viewmodel.getShareInfo()

    suspend fun getExpertFansList(body: RequestBody): Response<ListResponse<ExpertFansListBean>> =
        com.evtanix.sports.https.viewmodel.getExpertFansList(body)

    /**
     * block and userId pass through as strings, and requestExpertFansBlock forms the body.
     */
    suspend fun expertFansBlock(block: String, userId: String): Response<Any> = requestExpertFansBlock(block, userId)

    suspend fun getExpertRevenueList(body: RequestBody): Response<ListResponse<ExpertRevenueListBean>> =
        com.evtanix.sports.https.viewmodel.getExpertRevenueList(body)
}
