/*
 * Backs the user's own account and expert screens. Most operations turn their arguments into a
 * request body with a ParamsManager chain. Each one passes a suspend block calling the matching
 * MineModel method to the base class's launch, along with two lambdas: one writes the result into
 * a success LiveData, the other writes the ApiException into the paired error LiveData. Changing
 * the avatar is a chain: getAvatarUrl fetches two URLs, upLoadAvatar PUTs the local file to one of
 * them, and only after an HTTP success does getAvatarEdit save the other as the avatar. Apart from
 * these paired LiveData fields, the class keeps no state.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.base.InLineLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.utils.ParamsManager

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

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Callers observe the success and error field pairs declared just above each method, then call the
 * method; every method here returns Unit, and results arrive only through those fields.
 */
class MineViewModel : BaseViewModel() {
    val updateUserNameCallback = MyUnPeekLiveData<String>()
    val updateUserNameErrorCallback = MyUnPeekLiveData<ApiException>()

    fun updateUserName(name: String, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        // The body carries the single key user_name with the new name unchanged.
        val paramsMap = ParamsManager().addParams("user_name", name).convert2RequestBody()
        launch(inlineLoadingViewModel, block = { MineModel.updateUserName(paramsMap) },
            success = { updateUserNameCallback.value = it },
            error = { updateUserNameErrorCallback.value = it })
    }

    val updateUserAvatarCallback = MyUnPeekLiveData<Any>()
    val updateUserAvatarErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * The path argument is a local file path. It is not sent in this first request, which asks
     * only for an upload slot of type png. Nothing is posted to updateUserAvatarCallback at this
     * step; that happens in getAvatarEdit, while failures of this step go to
     * updateUserAvatarErrorCallback.
     */
    fun getAvatarUrl(path: String, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        val paramsMap = ParamsManager().addParams("type", "png").convert2RequestBody()
        launch(globalLoadingViewModel, block = { MineModel.getAvatarUrl(paramsMap) },
            success = {
                it?.apply {
                    // The chain continues only when the reply and both upUrl and imgUrl are
                    // non-null. it1 is where the file bytes are PUT, and it2 is the URL later
                    // stored as the avatar. upLoadAvatar is a suspend function, so this success
                    // lambda runs inside a coroutine.
                    upUrl?.also { it1 ->
                        imgUrl?.also { it2 ->
                            upLoadAvatar(it1, path, it2)
                        }
                    }
                }
            },
            error = { updateUserAvatarErrorCallback.value = it })
    }

    /**
     * upAddress receives the raw bytes, imagePath names the file to read, and upLoadUrl is only
     * handed on to getAvatarEdit after the PUT succeeds.
     */
    private suspend fun upLoadAvatar(upAddress: String, imagePath: String, upLoadUrl: String) {
        val file = File(imagePath)
        // asRequestBody does not read the file here; OkHttp reads it while the call executes, so
        // an unreadable path fails at execute() and not at this line.
        val fileBody = file.asRequestBody("image/png".toMediaTypeOrNull())
        // PUT with a raw binary body, not a multipart form; the Content-Type header matches the
        // body's media type.
        val request = Request.Builder()
            .url(upAddress)
            .put(fileBody)// put携带二进制
            .addHeader("Content-Type", "image/png")
            .build()
        // A new client with default settings is built on every upload.
        val client = OkHttpClient()
        // execute() blocks until the response arrives, so the call is moved to the IO dispatcher.
        withContext(Dispatchers.IO) {
            // use closes the response body on every path. isSuccessful means a status from 200 to
            // 299; any other status ends the chain here, and neither avatar callback is set.
            client.newCall(request).execute().use {
                if (it.isSuccessful) getAvatarEdit(upLoadUrl)
            }
        }
    }

    /**
     * The last step of the avatar chain, and also public, so a caller that already holds an image
     * URL can save it directly. The result goes to updateUserAvatarCallback and errors to
     * updateUserAvatarErrorCallback, the same pair getAvatarUrl uses.
     */
    fun getAvatarEdit(imgUrl: String, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        val paramsMap = ParamsManager().addParams("avatar", imgUrl).convert2RequestBody()
        launch(globalLoadingViewModel, block = { MineModel.getAvatarEdit(paramsMap) },
            success = { updateUserAvatarCallback.value = it },
            error = { updateUserAvatarErrorCallback.value = it })
    }

    val getCollectPlanCallback = MyUnPeekLiveData<Response<ListResponse<PlanListBean>>>()
    val getCollectPlanErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * A paged list: page is passed through unchanged, and limit becomes page_size, defaulting to
     * 20.
     */
    fun getCollectionPlan(page: Int, limit: Int = 20, inLineLoadingViewModel: InLineLoadingViewModel? = null) {
        val paramsMap = ParamsManager().addParams("page", page).addParams("page_size", limit).convert2RequestBody()
        launch(inLineLoadingViewModel, block = { MineModel.getCollectionPlan(paramsMap) },
            success = { getCollectPlanCallback.value = it }, error = { getCollectPlanErrorCallback.value = it })
    }

    val collectPlanCallback = MyUnPeekLiveData<Any>()
    val collectPlanErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * No body is built; planId and type go straight to MineModel.collectPlan.
     */
    fun collectPlan(planId: Int, type: Int = 0, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel, block = { MineModel.collectPlan(planId, type) },
            success = { collectPlanCallback.value = Pair(planId, type) },
            error = { collectPlanErrorCallback.value = it })
    }

    val collectExpertCallback = MyUnPeekLiveData<Any>()
    val collectExpertErrorCallback = MyUnPeekLiveData<ApiException>()
    fun collectExpert(expertId: Int, type: Int = 0, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel, block = { MineModel.collectExpert(expertId, type) },
            success = { collectExpertCallback.value = Pair(expertId, type) },
            error = { collectExpertErrorCallback.value = it })
    }

    val getBuyPlanCallback = MyUnPeekLiveData<Response<ListResponse<PlanListBean>>>()
    val getBuyPlanErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Same paging scheme as getCollectionPlan, with its own callback pair, so the two lists never
     * overwrite each other's results.
     */
    fun getBuyPlanList(page: Int, limit: Int = 20, inLineLoadingViewModel: InLineLoadingViewModel? = null) {
        val paramsMap = ParamsManager().addParams("page", page).addParams("page_size", limit).convert2RequestBody()
        launch(inLineLoadingViewModel, block = { MineModel.getBuyPlanList(paramsMap) },
            success = { getBuyPlanCallback.value = it }, error = { getBuyPlanErrorCallback.value = it })
    }

    val getBuyModelCallback = MyUnPeekLiveData<Response<ListResponse<PlanListBean>>>()
    val getBuyModelErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Same paging scheme again, posting to getBuyModelCallback.
     */
    fun getBuyModelList(page: Int, limit: Int = 20, inLineLoadingViewModel: InLineLoadingViewModel? = null) {
        val paramsMap = ParamsManager().addParams("page", page).addParams("page_size", limit).convert2RequestBody()
        launch(inLineLoadingViewModel, block = { MineModel.getBuyModelList(paramsMap) },
            success = { getBuyModelCallback.value = it }, error = { getBuyModelErrorCallback.value = it })
    }

    val getExpertListCallback = MyUnPeekLiveData<Response<ListResponse<SearchExpertListBean>>>()
    val getExpertListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * searchKey defaults to empty and followType to the string "2"; both are always sent, even
     * with their defaults.
     */
    fun getExpertList(page: Int, pageSize: Int = 20, searchKey: String = "", followType: String = "2",
        inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val paramsMap = ParamsManager().addParams("page", page).addParams("page_size", pageSize)
            .addParams("search_key", searchKey).addParams("follow_type", followType).convert2RequestBody()
        launch(inlineLoadingViewModel, block = { MineModel.getExpertLists(paramsMap) },
            success = {
                if (it.code() == 3001) getExpertListCallback.value = null else getExpertListCallback.value = it
            }, error = { getExpertListErrorCallback.value = it })
    }

    val feedbackCallback = MyUnPeekLiveData<Any>()
    val feedbackErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * The feedback text is sent under content as given; the success value is whatever
     * MineModel.upFeedBack returns.
     */
    fun upFeedBack(content: String, loadingViewModel: GlobalLoadingViewModel? = null) {
        val paramsMap = ParamsManager().addParams("content", content).convert2RequestBody()
        launch(loadingViewModel, block = { MineModel.upFeedBack(paramsMap) },
            success = { feedbackCallback.value = it }, error = { feedbackErrorCallback.value = it })
    }

    val getCoinDetailCallback = MyUnPeekLiveData<Response<ListResponse<CoinDetailBean>>>()
    val getCoinDetailsErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Paged like the other lists, but shows the global loading indicator rather than the inline
     * one.
     */
    fun getCoinDetail(page: Int, limit: Int = 20, loadingViewModel: GlobalLoadingViewModel? = null) {
        val paramsMap = ParamsManager().addParams("page", page).addParams("page_size", limit).convert2RequestBody()
        launch(loadingViewModel, block = { MineModel.getCoinDetail(paramsMap) },
            success = { getCoinDetailCallback.value = it }, error = { getCoinDetailsErrorCallback.value = it })
    }

    val getExpertPlanListCallback = MyUnPeekLiveData<Response<ListResponse<MessagePlanBean>>>()
    val getExpertPlanListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * status defaults to 1 and type to 0; type is sent under the key match_type. The loading
     * parameter has a GlobalLoadingViewModel type despite its name.
     */
    fun getExpertPlanList(page: Int, pageSize: Int = 20, status: Int = 1, type: Int = 0,
        inlineLoadingViewModel: GlobalLoadingViewModel? = null) {
        val paramsMap =
            ParamsManager().addParams("page", page).addParams("page_size", pageSize).addParams("status", status)
                .addParams("match_type", type).convert2RequestBody()
        launch(inlineLoadingViewModel, block = { MineModel.getExpertPlanList(paramsMap) },
            success = { getExpertPlanListCallback.value = it }, error = { getExpertPlanListErrorCallback.value = it })
    }

    //专家名称
    val getExpertNameCallback = MyUnPeekLiveData<Response<ExpertInfoBean>>()
    val getExpertNameErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * expertId is passed to MineModel as a string, without a request body.
     */
    fun getExpertName(expertId: String, inlineLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(inlineLoadingViewModel, block = { MineModel.getExpertName(expertId) },
            success = { getExpertNameCallback.value = it }, error = { getExpertNameErrorCallback.value = it })
    }

    //用户绑定专家
    val userBindExpertCallback = MyUnPeekLiveData<Response<Any>>()
    val userBindExpertErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Success posts the whole Response<Any>, so observers read the outcome from the response and
     * not from a bean.
     */
    fun userBindExpert(expertId: String, inlineLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(inlineLoadingViewModel, block = { MineModel.userBindExpert(expertId) },
            success = { userBindExpertCallback.value = it }, error = { userBindExpertErrorCallback.value = it })
    }

    //专家统计
    val getExpertStatisticsCallback = MyUnPeekLiveData<ExpertStatisticsBean>()
    val getExpertStatisticsErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Takes no arguments; the statistics bean itself, not a Response wrapper, is posted on
     * success.
     */
    fun getExpertStatistics(inlineLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(inlineLoadingViewModel, block = { MineModel.getExpertStatistics() },
            success = { getExpertStatisticsCallback.value = it },
            error = { getExpertStatisticsErrorCallback.value = it })
    }

    //专家方案
    val getExpertSalePlanListCallback = MyUnPeekLiveData<Response<ListResponse<ExpertSalePlanListBean>>>()
    val getExpertSalePlanListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * All four filters are required here, with no defaults; matchType is sent as match_type.
     */
    fun getExpertSalePlanList(page: Int, pageSize: Int, matchType: Int, status: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val paramsMap =
            ParamsManager().addParams("page", page).addParams("page_size", pageSize).addParams("match_type", matchType)
                .addParams("status", status).convert2RequestBody()
        launch(inlineLoadingViewModel, block = { MineModel.getExpertSalePlanList(paramsMap) },
            success = { getExpertSalePlanListCallback.value = it },
            error = { getExpertSalePlanListErrorCallback.value = it })
    }

    //专家订单
    val getExpertOrderListCallback = MyUnPeekLiveData<Response<ListResponse<ExpertOrderListBean>>>()
    val getExpertOrderListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * keywords and dateRange are sent as strings exactly as given, with no checking or formatting
     * here.
     */
    fun getExpertOrderList(page: Int, pageSize: Int, matchType: Int, keywords: String, dateRange: String,
        inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val paramsMap =
            ParamsManager().addParams("page", page).addParams("page_size", pageSize).addParams("keywords", keywords)
                .addParams("match_type", matchType).addParams("date_range", dateRange).convert2RequestBody()
        launch(inlineLoadingViewModel, block = { MineModel.getExpertOrderList(paramsMap) },
            success = { getExpertOrderListCallback.value = it }, error = { getExpertOrderListErrorCallback.value = it })
    }

    val getShareInfoCallback = MyUnPeekLiveData<ShareInfoBean>()
    val getShareInfoErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Takes no arguments; the ShareInfoBean is posted directly.
     */
    fun getShareInfo(inlineLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(inlineLoadingViewModel, block = { MineModel.getShareInfo() },
            success = { getShareInfoCallback.value = it }, error = { getShareInfoErrorCallback.value = it })
    }

    //专家用户列表
    val getExpertFansListCallback = MyUnPeekLiveData<Response<ListResponse<ExpertFansListBean>>>()
    val getExpertFansListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * The Int parameter block is sent under the key block. The named argument block = in the
     * launch call below refers to launch's own parameter and receives the lambda, not this number.
     */
    fun getExpertFansList(page: Int, pageSize: Int, block: Int, keywords: String, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val paramsMap =
            ParamsManager().addParams("page", page).addParams("page_size", pageSize).addParams("keywords", keywords)
                .addParams("block", block).convert2RequestBody()
        launch(inlineLoadingViewModel, block = { MineModel.getExpertFansList(paramsMap) },
            success = { getExpertFansListCallback.value = it }, error = { getExpertFansListErrorCallback.value = it })
    }

    //拉黑用户、取消拉黑用户
    val expertFansBlockCallback = MyUnPeekLiveData<Response<Any>>()
    val expertFansBlockErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Here block and userId are strings forwarded to MineModel.expertFansBlock; the same method
     * serves both blocking and unblocking, going by the comment above.
     */
    fun expertFansBlock(block: String, userId: String, inlineLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(inlineLoadingViewModel, block = { MineModel.expertFansBlock(block, userId) },
            success = { expertFansBlockCallback.value = it }, error = { expertFansBlockErrorCallback.value = it })
    }

    //专家收益
    val getExpertRevenueListCallback = MyUnPeekLiveData<Response<ListResponse<ExpertRevenueListBean>>>()
    val getExpertRevenueListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * month is sent as a string and type as an int, together with the usual page and page_size.
     */
    fun getExpertRevenueList(page: Int, pageSize: Int, month: String, type: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val paramsMap =
            ParamsManager().addParams("page", page).addParams("page_size", pageSize).addParams("month", month)
                .addParams("type", type).convert2RequestBody()
        launch(inlineLoadingViewModel, block = { MineModel.getExpertRevenueList(paramsMap) },
            success = { getExpertRevenueListCallback.value = it }, error = { getExpertRevenueListErrorCallback.value = it })
    }
}
