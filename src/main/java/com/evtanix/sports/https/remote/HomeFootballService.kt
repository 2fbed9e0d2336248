package com.evtanix.sports.https.remote

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response

import com.evtanix.sports.https.bean.FootballCompetitionListBean
import com.evtanix.sports.https.bean.FootballDetailLiveBean
import com.evtanix.sports.https.bean.FootballHotCompetitionListBean
import com.evtanix.sports.https.bean.FootballMatchDetailsBean
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.bean.FootballMatchListEncryptionBean
import com.evtanix.sports.https.bean.FootballTeamInfoTabBean
import com.evtanix.sports.https.bean.SystemInfoBean
import com.evtanix.sports.https.bean.TokenBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 首页足球联赛
 */
interface HomeFootballService {
    /**
     * 获取token
     */
    @POST("/api/user/loginByDeviceId")
    suspend fun getToken(
        @Body body: RequestBody
    ): Response<TokenBean>

    /**
     * 获取热门联赛
     */
    @POST("/api/match/footballHotCom")
    suspend fun getFootballHotCompetitionList(
        @Body body: RequestBody
    ): Response<List<FootballHotCompetitionListBean>>

    /**
     * 获取联赛列表
     */
    @POST("/api/v1/match/footballSearchList")
    suspend fun getFootballCompetitionList(
        @Body body: RequestBody
    ): Response<FootballCompetitionListBean>

    /**
     * 获取比赛列表
     */
    @POST("/api/v1/IndexLoading/footballMatchList")
    suspend fun getFootballMatchList(
        @Body body: RequestBody
    ): Response<FootballMatchListEncryptionBean>

    /**
     * 获取快速比赛列表
     */
    @POST("/api/v1/Loading/footballMatchList")
    suspend fun getFootballMatchFastList(
        @Body body: RequestBody
    ): Response<ListResponse<FootballMatchListBean>>

    /**
     * 关注比赛/取消关注
     */
    @POST("/api/user/collectMatch")
    suspend fun followMatch(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 获取比赛详情信息
     */
    @POST("/api/v1/match/footballMatchDetail")
    suspend fun getFootballMatchDetail(
        @Body body: RequestBody
    ): Response<FootballMatchDetailsBean>

    /**
     * 获取比赛详情直播
     */
    @POST("/api/match/footballMatchDetailZB")
    suspend fun getFootballMatchDetailZB(
        @Body body: RequestBody
    ): Response<FootballDetailLiveBean>

    /**
     * 获取战队详情tab数据
     */
    @POST("/api/team/footballTab")
    suspend fun getFootballTeamInfoTab(
        @Body body: RequestBody
    ): Response<List<FootballTeamInfoTabBean>>

    /**
     * 获取关注的比赛列表
     */
    @POST("/api/v1/match/getUserAttentionMatch")
    suspend fun getUserAttentionMatch(): Response<List<FootballDetailLiveBean>>

    /**
     * 离开群组
     */
    @POST("/api/user/leaveGroup")
    suspend fun getLeaveGroup(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 获取系统配置信息
     */
    @POST("/api/conf/getConf")
    suspend fun getSystemInfo(
        @Body body: RequestBody
    ): Response<SystemInfoBean>

    /**
     * 获取用户场景
     */
    @POST("/api/user/userScene")
    suspend fun getUserScene(
        @Body body: RequestBody
    ): Response<Any>

    /**
     * 设置用户某些接口配置信息
     */
    @POST("/api/user/userConfEdit")
    suspend fun setUserConfEdit(
        @Body body: RequestBody
    ): Response<Any>

}
