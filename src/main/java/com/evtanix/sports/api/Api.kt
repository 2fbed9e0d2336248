package com.evtanix.sports.api

import com.evtanix.common.http.BaseJsonListResponse
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.http.CommonBaseJsonListResponse
import com.evtanix.sports.request.ChargingCoinOption
import com.evtanix.sports.request.MathOption
import com.evtanix.sports.request.SetCoinOrderOption
import com.evtanix.sports.response.AppUpdate
import com.evtanix.sports.response.BasketballMatchDetail
import com.evtanix.sports.response.BasketballMatchList
import com.evtanix.sports.response.ChargingOption
import com.evtanix.sports.response.CoinDetail
import com.evtanix.sports.response.Config
import com.evtanix.sports.response.ExpertDetail
import com.evtanix.sports.response.ExpertList
import com.evtanix.sports.response.FocusMathList
import com.evtanix.sports.response.FocusNewMathList
import com.evtanix.sports.response.FootballMatchDetail
import com.evtanix.sports.response.LeagueResponse
import com.evtanix.sports.response.LoginResponse
import com.evtanix.sports.response.PlanDetail
import com.evtanix.sports.response.PlanList
import com.evtanix.sports.response.SetCoinResponse
import com.evtanix.sports.response.StrResponse
import com.evtanix.sports.response.SubscriptionExpertList
import com.evtanix.sports.response.SystemInfo
import com.evtanix.sports.response.UserConfig
import com.evtanix.sports.response.UserInfo
import com.evtanix.sports.ui.main.model.bean.ModelKt
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口定义。路径与旧版 https/remote 下同用途的接口相同；单个参数以表单字段提交，选项对象以 JSON 提交。
 */
interface Api {

    /* ---------------- 登录 / 用户 ---------------- */

    /**
     * 设备号登录，获取token
     */
    @FormUrlEncoded
    @POST("/api/user/loginByDeviceId")
    suspend fun deviceCodeLogin(
        @Field("device_id") deviceId: String,
        @Field("random_no") random: String
    ): BaseJsonResponse<LoginResponse>

    /**
     * 获取手机验证码
     */
    @FormUrlEncoded
    @POST("/api/tool/sendCode")
    suspend fun getPhoneCode(
        @Field("phone") phone: String,
        @Field("code_type") type: Int
    ): BaseJsonResponse<Any>

    /**
     * 使用手机验证码登录
     */
    @FormUrlEncoded
    @POST("/api/user/loginByPhone")
    suspend fun phoneCode(
        @Field("phone") phone: String,
        @Field("sms_code") code: String
    ): BaseJsonResponse<Any>

    /**
     * 使用一键免密登录
     */
    @FormUrlEncoded
    @POST("/api/user/oneClickLogin")
    suspend fun oneKeyLogin(
        @Field("mobile_token") token: String
    ): BaseJsonResponse<Any>

    /**
     * 手机号绑定
     */
    @FormUrlEncoded
    @POST("/api/user/bindPhone")
    suspend fun bindingPhone(
        @Field("phone") phone: String,
        @Field("sms_code") code: String
    ): BaseJsonResponse<Any>

    /**
     * 合并用户
     */
    @FormUrlEncoded
    @POST("/api/user/mergeUser")
    suspend fun mergeUser(
        @Field("choose_type") type: Int
    ): BaseJsonResponse<LoginResponse>

    /**
     * 获取用户信息
     */
    @POST("/api/user/userInfo")
    suspend fun getMineInfo(): BaseJsonResponse<UserInfo>

    /**
     * 获取用户通知配置（旧版无此接口）
     */
    @POST("/api/user/userConf")
    suspend fun getUserConfig(): BaseJsonResponse<UserConfig>

    /**
     * 设置用户某项通知配置
     */
    @FormUrlEncoded
    @POST("/api/user/userConfEdit")
    suspend fun changeUserConfig(
        @Field("conf_name") name: String,
        @Field("conf_set") value: Int
    ): BaseJsonResponse<Any>

    /**
     * 获取系统配置信息
     */
    @FormUrlEncoded
    @POST("/api/conf/getConf")
    suspend fun getConf(
        @Field("app_type") appType: String,
        @Field("channel") channel: String,
        @Field("version") version: String
    ): BaseJsonResponse<SystemInfo>

    /**
     * 获取配置信息（客服）
     */
    @POST("/api/conf/getConf")
    suspend fun getConfig(): BaseJsonResponse<Config>

    /**
     * App检查更新
     */
    @GET("/api/cloud/update")
    suspend fun appUpdate(@Query("version") version: String): BaseJsonResponse<AppUpdate>

    /**
     * 获取服务器时间
     */
    @POST("/TimeOS")
    suspend fun updateOpenApp(): BaseJsonResponse<Any>

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("/api/user/feedback")
    suspend fun feedback(
        @Field("content") content: String
    ): BaseJsonResponse<Any>

    /**
     * 上报socket的client_id所在场景
     */
    @FormUrlEncoded
    @POST("/api/user/userScene")
    suspend fun socketDataFormat(
        @Field("client_id") clientId: String,
        @Field("scene") scene: String = "list"
    ): BaseJsonResponse<Any>

    /* ---------------- 比赛 ---------------- */

    /**
     * 获取足球比赛列表（data.ys）
     */
    @POST("/api/v1/IndexLoading/footballMatchList")
    suspend fun getFootballMatchList(
        @Body option: MathOption
    ): BaseJsonResponse<StrResponse>

    /**
     * 获取篮球比赛列表
     */
    @POST("/api/v1/IndexLoading/basketballMatchList")
    suspend fun getBasketballMatchList(
        @Body option: MathOption
    ): CommonBaseJsonListResponse<BasketballMatchList>

    /**
     * 获取足球比赛详情信息
     */
    @FormUrlEncoded
    @POST("/api/v1/match/footballMatchDetail")
    suspend fun getFootballDetail(
        @Field("match_id") matchId: Int
    ): BaseJsonResponse<FootballMatchDetail>

    /**
     * 获取篮球比赛详情信息
     */
    @FormUrlEncoded
    @POST("/api/v1/match/basketballMatchDetail")
    suspend fun getBasketballDetail(
        @Field("match_id") matchId: Int
    ): BaseJsonResponse<BasketballMatchDetail>

    /**
     * 获取足球联赛列表
     */
    @FormUrlEncoded
    @POST("/api/v1/match/footballSearchList")
    suspend fun getFootballLeague(
        @Field("search_type") searchType: Int,
        @Field("search_day") searchDay: String?
    ): BaseJsonResponse<LeagueResponse>

    /**
     * 获取篮球联赛列表
     */
    @FormUrlEncoded
    @POST("/api/v1/match/basketballSearchList")
    suspend fun getBasketballLeague(
        @Field("search_type") searchType: Int,
        @Field("search_day") searchDay: String?
    ): BaseJsonResponse<LeagueResponse>

    /**
     * 关注比赛/取消关注
     */
    @FormUrlEncoded
    @POST("/api/user/collectMatch")
    suspend fun matchCollect(
        @Field("match_id") match_id: Int,
        @Field("match_type") type: Int,
        @Field("type") collect: Int
    ): BaseJsonResponse<Any>

    /**
     * 获取聚胜关注的足球比赛列表（分页）
     */
    @FormUrlEncoded
    @POST("/api/v1/match/footballJDMatchListToday")
    suspend fun getFootballFocusMatchList(
        @Field("page") page: Int
    ): BaseJsonListResponse<FocusMathList>

    /**
     * 获取聚胜关注的篮球比赛列表（分页）
     */
    @FormUrlEncoded
    @POST("/api/v1/match/basketballJDMatchListToday")
    suspend fun getBasketballFocusMatchList(
        @Field("page") page: Int
    ): BaseJsonListResponse<FocusMathList>

    /**
     * 今日聚胜关注的足球比赛（数量 + 列表，旧版无此接口）
     */
    @POST("/api/v2/match/footballJDMatchListToday")
    suspend fun getFootballTodayFocusMatchList(): BaseJsonResponse<FocusNewMathList>

    /**
     * 今日聚胜关注的篮球比赛（数量 + 列表，旧版无此接口）
     */
    @POST("/api/v2/match/basketballJDMatchListToday")
    suspend fun getBasketballTodayFocusMatchList(): BaseJsonResponse<FocusNewMathList>

    /* ---------------- 方案 / 专家 ---------------- */

    /**
     * 获取计划列表
     */
    @FormUrlEncoded
    @POST("/api/plan/planList")
    suspend fun getPlanList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("match_type") matchType: Int,
        @Field("search_type") searchType: Int,
        @Field("is_free") take_free: Int,
        @Field("search_key") key_word: String?,
        @Field("collect_type") collectType: Int,
        @Field("search_match_id") searchMatchId: Int?
    ): BaseJsonListResponse<PlanList>

    /**
     * 根据关键词搜索方案列表
     */
    @FormUrlEncoded
    @POST("/api/plan/searchPlanList")
    suspend fun searchPlanList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("search_key") searchKey: String
    ): BaseJsonListResponse<PlanList>

    /**
     * 获取方案详情
     */
    @FormUrlEncoded
    @POST("/api/plan/planDetail")
    suspend fun getPlanDetail(
        @Field("plan_id") planId: Int
    ): BaseJsonResponse<PlanDetail>

    /**
     * 收藏/取消收藏 方案
     */
    @FormUrlEncoded
    @POST("/api/user/collectPlan")
    suspend fun planCollect(
        @Field("plan_id") planId: Int,
        @Field("type") type: Int
    ): BaseJsonResponse<Any>

    /**
     * 购买方案
     */
    @FormUrlEncoded
    @POST("/api/order/setPlanOrder")
    suspend fun bugPlan(
        @Field("plan_id") planId: Int
    ): BaseJsonResponse<Any>

    /**
     * 获取收藏方案列表
     */
    @FormUrlEncoded
    @POST("/api/plan/planCollectList")
    suspend fun getCollectPlanList(
        @Field("page") page: Int
    ): BaseJsonListResponse<PlanList>

    /**
     * 获取专家信息
     */
    @FormUrlEncoded
    @POST("/api/expert/expertInfo")
    suspend fun getExpertDetail(
        @Field("expert_id") expertId: Int
    ): BaseJsonResponse<ExpertDetail>

    /**
     * 获取专家方案列表
     */
    @FormUrlEncoded
    @POST("/api/expert/expertPlan")
    suspend fun getExpertPlanList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("match_type") matchType: Int,
        @Field("expert_id") expertId: Int
    ): BaseJsonListResponse<PlanList>

    /**
     * 关注/取消关注 专家
     */
    @FormUrlEncoded
    @POST("/api/user/collectExpert")
    suspend fun subscriptionExpert(
        @Field("expert_id") expertId: Int,
        @Field("type") type: Int
    ): BaseJsonResponse<Any>

    /**
     * 专家列表（关注的 / 按关键词搜索）
     */
    @FormUrlEncoded
    @POST("/api/expert/expertList")
    suspend fun getSubscriptionExpertList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("follow_type") followType: Int,
        @Field("search_key") searchKey: String?
    ): BaseJsonListResponse<SubscriptionExpertList>

    /**
     * 人气专家榜
     */
    @FormUrlEncoded
    @POST("/api/expert/popularCharts")
    suspend fun getPopularChartsListUseCase(
        @Field("match_type") matchType: Int
    ): CommonBaseJsonListResponse<ExpertList>

    /**
     * 上升专家榜
     */
    @FormUrlEncoded
    @POST("/api/expert/riseCharts")
    suspend fun getRiseChartsListUseCase(
        @Field("match_type") matchType: Int
    ): CommonBaseJsonListResponse<ExpertList>

    /**
     * 命中专家榜（旧版无此接口）
     */
    @FormUrlEncoded
    @POST("/api/expert/hitCharts")
    suspend fun getHitChartsExpertListUseCase(
        @Field("match_type") matchType: Int,
        @Field("search_type") searchType: Int
    ): CommonBaseJsonListResponse<ExpertList>

    /**
     * 红单专家榜（旧版无此接口）
     */
    @FormUrlEncoded
    @POST("/api/expert/redCharts")
    suspend fun getRedChartsExpertListUseCase(
        @Field("match_type") matchType: Int
    ): CommonBaseJsonListResponse<ExpertList>

    /* ---------------- 模型 ---------------- */

    /**
     * 获取模型列表
     */
    @POST("/api/v1/mod/modList")
    suspend fun getModListOption(): BaseJsonResponse<ModelKt>

    /**
     * 模型信息
     */
    @FormUrlEncoded
    @POST("/api/mod/modInit")
    suspend fun getModelOption(
        @Field("model_goods_id") goodsId: String
    ): BaseJsonResponse<ModelKt.Item>

    /**
     * 购买模型
     */
    @FormUrlEncoded
    @POST("/api/mod/modBuy")
    suspend fun modBuyOption(
        @Field("model_goods_id") goodsId: String
    ): BaseJsonResponse<Any>

    /**
     * 免费使用模型
     */
    @FormUrlEncoded
    @POST("/api/mod/modFree")
    suspend fun modFreeOption(
        @Field("model_goods_id") goodsId: String
    ): BaseJsonResponse<Any>

    /**
     * 设置模型通知
     */
    @FormUrlEncoded
    @POST("/api/mod/modTzEdit")
    suspend fun modTzEditOption(
        @Field("model_goods_id") goodsId: String,
        @Field("open_msg") open: Int
    ): BaseJsonResponse<Any>

    /* ---------------- 金币 / 购买 ---------------- */

    /**
     * 获取充值列表
     */
    @POST("/api/user/coinList")
    suspend fun getChargingOption(): BaseJsonResponse<ChargingOption>

    /**
     * 充值金币（生成订单）
     */
    @POST("/api/order/setCoinOrder")
    suspend fun chargingCoinUseCase(
        @Body option: ChargingCoinOption
    ): BaseJsonResponse<Any>

    /**
     * 生成金币订单
     */
    @POST("/api/order/setCoinOrder")
    suspend fun setCoinOrderUseCase(
        @Body option: SetCoinOrderOption
    ): BaseJsonResponse<SetCoinResponse>

    /**
     * 获取金币明细
     */
    @FormUrlEncoded
    @POST("/api/user/coinListRecord")
    suspend fun getCoinDetail(
        @Field("search_key") searchKey: String,
        @Field("page") page: Int
    ): BaseJsonListResponse<CoinDetail>

    /**
     * 获取购买的方案
     */
    @FormUrlEncoded
    @POST("/api/user/buyPlanList")
    suspend fun getMyBuyPlanList(
        @Field("search_key") searchKey: String,
        @Field("page") page: Int
    ): BaseJsonListResponse<PlanList>

    /**
     * 获取购买的模型
     */
    @FormUrlEncoded
    @POST("/api/user/buyModelList")
    suspend fun getMyBuyModeList(
        @Field("search_key") searchKey: String,
        @Field("page") page: Int
    ): BaseJsonListResponse<PlanList>
}
