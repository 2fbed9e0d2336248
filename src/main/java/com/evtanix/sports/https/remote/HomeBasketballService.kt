package com.evtanix.sports.https.remote

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response

import com.evtanix.sports.https.bean.BasketballCompetitionListBean
import com.evtanix.sports.https.bean.BasketballDetailLiveBean
import com.evtanix.sports.https.bean.BasketballHotCompetitionListBean
import com.evtanix.sports.https.bean.BasketballMatchDetailsBean
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.bean.BasketballMatchListEncryptionBean
import com.evtanix.sports.https.bean.BasketballTeamInfoTabBean
import com.evtanix.sports.https.bean.TokenBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 首页篮球联赛
 */
interface HomeBasketballService {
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
    @POST("/api/match/basketballHotCom")
    suspend fun getBasketballHotCompetitionList(
        @Body body: RequestBody
    ): Response<List<BasketballHotCompetitionListBean>>

    /**
     * 获取联赛列表
     */
    @POST("/api/v1/match/basketballSearchList")
    suspend fun getBasketballCompetitionList(
        @Body body: RequestBody
    ): Response<BasketballCompetitionListBean>

    /**
     * 获取比赛列表
     */
    @POST("/api/v1/IndexLoading/basketballMatchList")
    suspend fun getBasketballMatchList(
        @Body body: RequestBody
    ): Response<BasketballMatchListEncryptionBean>

    /**
     * 获取快速比赛列表
     */
    @POST("/api/v1/Loading/basketballMatchList")
    suspend fun getBasketballMatchFastList(
        @Body body: RequestBody
    ): Response<ListResponse<BasketballMatchListBean>?>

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
    @POST("/api/v1/match/basketballMatchDetail")
    suspend fun getBasketballMatchDetail(
        @Body body: RequestBody
    ): Response<BasketballMatchDetailsBean>

    /**
     * 获取比赛详情直播
     */
    @POST("/api/match/basketballMatchDetailZB")
    suspend fun getBasketballMatchDetailZB(
        @Body body: RequestBody
    ): Response<BasketballDetailLiveBean>

    /**
     * 获取战队详情tab数据
     */
    @POST("/api/team/basketballTab")
    suspend fun getBasketballTeamInfoTab(
        @Body body: RequestBody
    ): Response<List<BasketballTeamInfoTabBean>>
}
