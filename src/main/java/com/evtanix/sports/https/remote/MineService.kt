package com.evtanix.sports.https.remote

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response

import com.evtanix.sports.https.bean.AdvertisementBean
import com.evtanix.sports.https.bean.AvatarInfo
import com.evtanix.sports.https.bean.ChargingOption
import com.evtanix.sports.https.bean.CloudControlBean
import com.evtanix.sports.https.bean.CoinDetailBean
import com.evtanix.sports.https.bean.CoinOrderResBean
import com.evtanix.sports.https.bean.ExpertFansListBean
import com.evtanix.sports.https.bean.ExpertInfoBean
import com.evtanix.sports.https.bean.ExpertOrderListBean
import com.evtanix.sports.https.bean.ExpertRevenueListBean
import com.evtanix.sports.https.bean.ExpertSalePlanListBean
import com.evtanix.sports.https.bean.ExpertStatisticsBean
import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.bean.ShareInfoBean
import com.evtanix.sports.https.bean.TokenBean
import com.evtanix.sports.https.bean.UserInfoBean
import com.evtanix.sports.ui.message.custom.MessagePlanBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 我的
 */
interface MineService {
    /**
     * 修改用户昵称
     */
    @POST("/api/user/userNameEdit")
    suspend fun updateUserName(
        @Body body: RequestBody
    ): Response<String>

    /**
     * 上传设备信息
     */
    @POST("/api/user/upUserId")
    suspend fun upDeviceInfo(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 手机号绑定
     */
    @POST("/api/user/bindPhone")
    suspend fun bindingPhone(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 获取手机验证码
     */
    @POST("/api/tool/sendCode")
    suspend fun getPhoneCode(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 修改头像
     */
    @POST("/api/user/avatarEdit")
    suspend fun getAvatarEdit(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 获取头像上传地址
     */
    @POST("/api/conf/getupAvatarUrl")
    suspend fun getupAvatarUrl(
        @Body body: RequestBody
    ): Response<AvatarInfo>

    /**
     * 获取轮播广告信息
     */
    @POST("/api/banner/getList")
    suspend fun getAdvertisement(
        @Body body: RequestBody
    ): ListResponse<AdvertisementBean>

    /**
     * 获取云控接口
     */
    @GET("/api/cloud/getCloudControl")
    suspend fun getCloudControl(@Query("channel")channel:String,@Query("version")version:String): Response<CloudControlBean>


    /**
     * 用户绑定专家
     */
    @POST("/api/user/bindExpert")
    suspend fun userBindExpert(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 获取专家信息
     */
    @POST("/api/user/bindExpert")
    suspend fun getExpertName(
        @Body body: RequestBody
    ): Response<ExpertInfoBean>


    /**
     * 获取充值 列表
     */
    @POST("/api/user/coinList")
    suspend fun getChargingOptions(
        @Body body: RequestBody
    ): Response<ChargingOption>

    /**
     * 获取金币明细
     */
    @POST("/api/user/coinListRecord")
    suspend fun getCoinDetail(
        @Body body: RequestBody
    ): Response<ListResponse<CoinDetailBean>>

    /**
     * 获取邀请信息
     */
    @POST("/api/share/inviteRegisterShareWx")
    suspend fun getShareInfo(
        @Body body: RequestBody
    ): Response<ShareInfoBean>

    /**
     * 获取比赛服务器时间
     */
    @POST("/TimeOS")
    suspend fun getServerTime(): Response<Any>

    /**
     * 生成订单
     */
    @POST("/api/order/setCoinOrder")
    suspend fun setCoinOrder(
        @Body body: RequestBody
    ): Response<CoinOrderResBean>

    /**
     * 反馈
     */
    @POST("/api/user/feedback")
    suspend fun feedback(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 收藏/取消收藏计划
     */
    @POST("/api/user/collectPlan")
    suspend fun collectPlan(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 获取收藏计划列表
     */
    @POST("/api/plan/planCollectList")
    suspend fun getCollectionPlan(
        @Body body: RequestBody
    ): Response<ListResponse<PlanListBean>>

    /**
     * 获取购买的计划
     */
    @POST("/api/user/buyPlanList")
    suspend fun getBuyPlanList(
        @Body body: RequestBody
    ): Response<ListResponse<PlanListBean>>

    /**
     * 获取购买的模型
     */
    @POST("/api/user/buyModelList")
    suspend fun getBuyModelList(
        @Body body: RequestBody
    ): Response<ListResponse<PlanListBean>>

    /**
     * 专家粉丝列表
     */
    @POST("/api/expertSide/fanList")
    suspend fun getExpertFansList(
        @Body body: RequestBody
    ): Response<ListResponse<ExpertFansListBean>>

    /**
     * 粉丝拉黑
     */
    @POST("/api/expertSide/fanBlock")
    suspend fun expertFansBlock(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 专家收益列表
     */
    @POST("/api/expertSide/revenueList")
    suspend fun getExpertRevenueList(
        @Body body: RequestBody
    ): Response<ListResponse<ExpertRevenueListBean>>

    /**
     * 专家已出售计划列表
     */
    @POST("/api/expertSide/planList")
    suspend fun getExpertSalePlanList(
        @Body body: RequestBody
    ): Response<ListResponse<ExpertSalePlanListBean>>

    /**
     * 专家数据统计
     */
    @POST("/api/expertSide/dataStat")
    suspend fun getExpertStatistics(
        @Body body: RequestBody
    ): Response<ExpertStatisticsBean>

    /**
     * 专家订单列表
     */
    @POST("/api/expertSide/orderList")
    suspend fun getExpertOrderList(
        @Body body: RequestBody
    ): Response<ListResponse<ExpertOrderListBean>>

    /**
     * 用户端获取专家计划
     */
    @POST("/api/expertSide/planList")
    suspend fun getExpertPlan(
        @Body body: RequestBody
    ): Response<ListResponse<MessagePlanBean>>

    /**
     * 注册登录 获取用户id
     */
    @POST("/api/user/mergeUser")
    suspend fun mergeUser(
        @Body body: RequestBody
    ): Response<TokenBean>

    /**
     * 使用一键免密登录执行反馈结果
     */
    @POST("/api/user/oneClickLogin")
    suspend fun oneKeyLogin(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 使用手机验证码登录
     */
    @POST("/api/user/loginByPhone")
    suspend fun phoneCodeLogin(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 获取用户信息
     */
    @POST("/api/user/userInfo")
    suspend fun getUserInfo(
        @Body body: RequestBody
    ): Response<UserInfoBean>
}
