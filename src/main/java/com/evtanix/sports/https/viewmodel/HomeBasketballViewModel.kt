/*
 * Wraps the basketball HTTP calls behind one ViewModel. Each public request method hands a block,
 * a success handler and an error handler to the inherited launch, and those handlers post the
 * result or the ApiException into a pair of MyUnPeekLiveData fields that screens observe. The
 * token call also stores the received token through SpManger. The full match list is not posted
 * directly; it is passed to decryptBasketballMatchList on an IO coroutine. setSortList does only
 * local work: it copies a match list, drops hidden matches, keeps the chosen competitions, sorts,
 * moves pinned matches to the top and sets follow, float, note, pin and header flags on each bean.
 */
package com.evtanix.sports.https.viewmodel

import androidx.lifecycle.viewModelScope

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.base.InLineLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import cn.zennelia.base.utils.SpManger

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.evtanix.sports.https.bean.BasketballCompetitionListBean
import com.evtanix.sports.https.bean.BasketballDetailLiveBean
import com.evtanix.sports.https.bean.BasketballHotCompetitionListBean
import com.evtanix.sports.https.bean.BasketballMatchDetailsBean
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.bean.BasketballTeamInfoTabBean
import com.evtanix.sports.https.bean.TokenBean
import com.evtanix.sports.https.remote.HomeBasketballService
import com.evtanix.sports.utils.FollowDataUtils
import com.evtanix.sports.utils.SportsUtils

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeBasketballViewModel : BaseViewModel() {
    //获取Token
    val getTokenCallback = MyUnPeekLiveData<TokenBean>()
    /**
     * Each request method writes only to its own pair of fields, so an observer of one pair never
     * receives results from another call.
     */
    val getTokenErrorCallback = MyUnPeekLiveData<ApiException>()

    //获取篮球首页全部赛事
    val getBasketballMatchListCallback = MyUnPeekLiveData<List<BasketballMatchListBean>>()
    /**
     * Unlike the other error fields, this one is typed as a nullable ApiException.
     */
    val getBasketballMatchListErrorCallback = MyUnPeekLiveData<ApiException?>()

    //关注赛事
    val followMatchCallback = MyUnPeekLiveData<Response<Any>>()
    val followMatchErrorCallback = MyUnPeekLiveData<ApiException>()

    //获取赛事筛选列表
    val getBasketballCompetitionListCallback = MyUnPeekLiveData<BasketballCompetitionListBean>()
    val getBasketballCompetitionListErrorCallback = MyUnPeekLiveData<ApiException>()

    //获取热门赛事列表
    val getBasketballHotCompetitionListCallback =
        MyUnPeekLiveData<List<BasketballHotCompetitionListBean>>()
    val getBasketballHotCompetitionListErrorCallback = MyUnPeekLiveData<ApiException>()

    //获取篮球比赛详情
    val getBasketballMatchDetailCallback = MyUnPeekLiveData<BasketballMatchDetailsBean>()
    val getBasketballMatchDetailErrorCallback = MyUnPeekLiveData<ApiException>()

    //获取篮球球队信息
    val getBasketballTeamInfoTabCallback = MyUnPeekLiveData<List<BasketballTeamInfoTabBean>>()
    val getBasketballTeamInfoTabErrorCallback = MyUnPeekLiveData<ApiException>()

    //获取篮球比赛详情直播入口
    val getBasketballDetailLiveCallback = MyUnPeekLiveData<BasketballDetailLiveBean>()
    val getBasketballDetailLiveErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * Builds a random string of the given length from the 62-character alphanumeric alphabet
     * below, and a length of 0 yields an empty string. Its only caller is the token request, which
     * uses it for random_no.
     */
    private fun randomString(length: Int): String {
        val str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = Random()
        val sb = StringBuilder()
        for (i in 0 until length) {
            // The bound 62 equals str.length, so every drawn index is valid; for example, 0 picks
            // 'A' and 61 picks '9'.
            val number = random.nextInt(62) //[0,62)
            sb.append(str[number])
        }
        return sb.toString()
    }

    //获取token
    fun getToken(globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // The body pairs the device id with a fresh 4-character random_no. data() unwraps the
        // response, so success receives the TokenBean, posts it and then saves its token through
        // SpManger.
        launch(globalLoadingViewModel, block = {
            val tokenRequestBody =
                ParamsManager().addParams("device_id", DeviceUtils.getUniqueDeviceId())
                    .addParams("random_no",randomString(4))
                    .convert2RequestBody()
            val apiService = RetrofitManager.getApiService(HomeBasketballService::class.java)
            apiService.getToken(tokenRequestBody).data()

        }, success = {
            getTokenCallback.value = it
            SpManger.setToken(it?.token)
        }, error = {
            getTokenErrorCallback.value = it
        })
    }

    //获取篮球首页全部赛事，可根据时间和类型筛选
    fun getBasketballMatchList(
        search_type: String,
        use_zip: String,
        search_day: String? = null,
        competition_id_arr: IntArray? = null,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {
        // Success does not post to getBasketballMatchListCallback itself. It starts an IO
        // coroutine in viewModelScope and hands the result and this ViewModel to
        // decryptBasketballMatchList, so the list reaches observers only through that function.
        launch(globalLoadingViewModel, "加载中", block = {
            fetchBasketballMatchList(search_type, search_day, competition_id_arr, use_zip)
        }, success = {
            viewModelScope.launch(Dispatchers.IO) {
                decryptBasketballMatchList(it,this@HomeBasketballViewModel)
            }
        }, error = {
            getBasketballMatchListErrorCallback.value = it
        })
    }

    /**
     * Holds the whole Response wrapper rather than unwrapped data, so observers can read its code
     * and the ListResponse as received.
     */
    val getBasketMatchListFastCallback =
        MyUnPeekLiveData<Response<ListResponse<BasketballMatchListBean>?>>()
    /**
     * Receives either the ApiException from the error path or null when the call returned a code
     * other than 1.
     */
    val getBasketMatchListErrorFastCallback = MyUnPeekLiveData<ApiException>()
    fun getBasketballMatchFastList(
        search_type: String,
        use_zip: String,
        page: Int,
        size: Int,
        search_day: String? = null,
        competition_id_arr: IntArray? = null,
        inlineLoadingViewModel: InLineLoadingViewModel? = null,
    ) {
        // The request body is built once per call, before launch, and null search_day or
        // competition_id_arr values are handed to ParamsManager unchanged.
        val basketballMatchFastListMap = ParamsManager()
            .addParams("search_type", search_type)
            .addParams("search_day", search_day)
            .addParams("search_competition_id_arr", competition_id_arr)
            .addParams("page", page)
            .addParams("size", size)
            .addParams("use_zip", use_zip)
            .convert2RequestBody()

        // Reports progress through the inline loading ViewModel and passes no loading text.
        launch(inlineLoadingViewModel, block = {
            fetchBasketballMatchFastList(basketballMatchFastListMap)

        }, success = {
            if (it.code() == 1) {
                // Only code 1 counts as success; for example, a response with code 0 sends null to
                // the error field instead.
                getBasketMatchListFastCallback.value = it
            } else {
                getBasketMatchListErrorFastCallback.value = null
            }
        }, error = {
            getBasketMatchListErrorFastCallback.value = it
        })
    }

    //关注赛事
    fun followMatch(
        match_id: Int,
        match_type: Int,
        type: Int,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        // The ids and type are forwarded unchanged to requestFollowMatch, and the raw
        // Response<Any> is what observers receive.
        launch(globalLoadingViewModel, block = {
            requestFollowMatch(match_id, match_type, type)
        }, success = {
            followMatchCallback.value = it
        }, error = {
            followMatchErrorCallback.value = it
        })
    }

    //获取赛事筛选列表
    fun getBasketballCompetitionList(
        search_type: String,
        search_day: String? = null,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {
        launch(globalLoadingViewModel, block = {
            requestBasketballCompetitionList(search_type, search_day)
        }, success = {
            getBasketballCompetitionListCallback.value = it
        }, error = {
            getBasketballCompetitionListErrorCallback.value = it
        })
    }

    //获取热门赛事列表
    fun getBasketballHotCompetitionList(
        search_type: String,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {
        launch(globalLoadingViewModel, block = {
            requestBasketballHotCompetitionList(search_type)
        }, success = {
            getBasketballHotCompetitionListCallback.value = it
        }, error = {
            getBasketballHotCompetitionListErrorCallback.value = it
        })
    }

    //获取篮球比赛详情
    fun getBasketballMatchDetail(
        match_id: Int,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {
        launch(globalLoadingViewModel, block = {
            requestBasketballMatchDetail(match_id)
        }, success = {
            getBasketballMatchDetailCallback.value = it
        }, error = {
            getBasketballMatchDetailErrorCallback.value = it
        })
    }

    //获取篮球球队信息
    fun getBasketballTeamInfoTab(
        team_id: Int,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {
        // Passes the "加载中" loading text, as do the full match list and the detail-live calls; the
        // other request methods pass none.
        launch(globalLoadingViewModel, "加载中", block = {
            requestBasketballTeamInfoTab(team_id)
        }, success = {
            getBasketballTeamInfoTabCallback.value = it
        }, error = {
            getBasketballTeamInfoTabErrorCallback.value = it
        })
    }

    //获取篮球比赛详情-直播组件入口
    fun getBasketballDetailLive(
        matchId: Int,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {
        launch(globalLoadingViewModel, "加载中", block = {
            requestBasketballDetailLive(matchId)
        }, success = {
            getBasketballDetailLiveCallback.value = it
        }, error = {
            getBasketballDetailLiveErrorCallback.value = it
        })
    }

    /**
     * Returns a new list, so the caller's list is not reordered, but the beans are the same
     * objects and their flags get overwritten. Type 1 uses the all-tab pin and hide data, type 2
     * uses the in-play data, and other types use neither. An empty filterIds means no competition
     * filter.
     */
    fun setSortList(
        dataList: MutableList<BasketballMatchListBean>,
        type: Int,
        filterIds: List<Int>,
    ): MutableList<BasketballMatchListBean> {
        //置顶列表和隐藏列表id
        var dataList = dataList.toMutableList()
        // Holds the stored pinned beans. A pin whose match is missing from the fetched list is
        // still shown, using the stored bean.
        var pinDataList = mutableListOf<BasketballMatchListBean>()
        val hideDataList = mutableListOf<Int>()

        //已关注赛事，浮窗赛事，笔记
        val followList = FollowDataUtils.getBasketballFollowData()
        val floatList = SportsUtils.getFloatingList()
        val noteList = SportsUtils.getNotesBasketball()

        //选中分类不是全部时
        if (type != 1) {
            if (type == 2) {
                pinDataList.addAll(SportsUtils.getBasketballJsonList(SportsUtils.getBasketballInPlayPinData()))
                val hideDataBean =
                    SportsUtils.getBasketballJsonList(SportsUtils.getBasketballInPlayHideData())
                // Every stored hidden entry must carry a matchId, because a null one throws here.
                hideDataList.addAll(hideDataBean.map { it.matchId!! }.toMutableList())
            }
        } else {
            //选中分类是全部时
            val hideDataBean = SportsUtils.getBasketballJsonList(SportsUtils.getBasketballAllHideData())
            hideDataList.addAll(hideDataBean.map { it.matchId!! }.toMutableList())
            pinDataList.addAll(SportsUtils.getBasketballJsonList(SportsUtils.getBasketballAllPinData()))
        }
        if (hideDataList.isNotEmpty()) {
            // Hidden matches are removed before sorting and pinning. A match that is both pinned
            // and hidden therefore comes back through the pin step, using the stored bean.
            dataList = dataList.filter {
                !hideDataList.contains(it.matchId)
            }.toMutableList()
        }
        if (dataList.isNotEmpty() && filterIds.isNotEmpty()) {
            dataList = dataList.filter {
                // A match without a competitionId counts as competition 0, so it stays only if 0
                // is in filterIds.
                filterIds.contains(it.upData?.competitionId ?: 0)
            }.toMutableList()
        }
        var previousDate = "" //记录上一次日期
        var previousStatus = -1  // 记录上一次状态
        if (dataList.isNotEmpty()) {
            // Both orders group by statusId ascending. Type 5 then puts the latest matchTime
            // first, while other types put the earliest first, and matchId breaks ties in the same
            // direction. For example, times 100 and 200 with equal status give 200, 100 for type 5
            // and 100, 200 for type 3.
            if (type == 5) {
                val compare =
                    compareBy<BasketballMatchListBean> { it.upData?.statusId ?: 0 }
                val comparator = compare.thenByDescending { it.matchTime ?: 0 }
                    .thenByDescending { it.matchId ?: 0 }
                dataList.sortWith(comparator)
            }else{
                val comparator = compareBy<BasketballMatchListBean> { it.upData?.statusId ?: 0 }
                    .thenBy { it.matchTime ?: 0 }
                    .thenBy { it.matchId ?: 0 }
                dataList.sortWith(comparator)
            }

            // matchTime is scaled by 1000 before formatting. The first sorted item seeds
            // previousDate and previousStatus for the header pass below.
            previousDate = SportsUtils.formatTimestampToMonthDay(
                (dataList[0].matchTime ?: 0).times(
                    1000L
                )
            )
            previousStatus = dataList[0].upData?.statusId ?: 0
        }

        // Pins outside the chosen competitions are dropped only when the filtered list is
        // non-empty; if the filter leaves no matches, every pin is kept.
        if (dataList.isNotEmpty() && filterIds.isNotEmpty() && pinDataList.isNotEmpty()) {
            pinDataList.removeIf { !filterIds.contains((it.upData?.competitionId ?: 0)) }
        }

        if (pinDataList.isNotEmpty()) {
            // Pin i is inserted at index i, so pins keep their stored order ahead of all other
            // matches. For example, pins [7, 3] over [3, 5, 7] give [7, 3, 5].
            for (i in 0 until pinDataList.size) {
                var data = dataList.find { it.matchId == pinDataList[i].matchId }
                if (data != null) {
                    dataList.removeIf { it.matchId == data!!.matchId }
                } else {
                    data = pinDataList[i]
                }
                dataList.add(i, data)
            }
        }

        dataList.forEach {
            // Pin state sets tempTime only for types below 3, but for every type it keeps a pinned
            // match out of the header marking below.
            val pinState = pinDataList.any { pin-> pin.matchId == it.matchId }
            val noteData = noteList.firstOrNull { not-> not.basketballMatchDetailsBean?.matchId == it.matchId }
            //置顶状态
            it.tempTime = if (pinState && type < 3) 1 else 0
            //悬浮窗状态
            it.isFloatWindow = floatList.any { float-> float.basketballMatchListBean?.matchId == it.matchId }
            //关注状态
            it.isCollect = if (followList.any { follow-> follow.matchId == it.matchId }) 1 else 0
            //笔记状态
            it.customNotes = if (noteData == null) "" else GsonUtils.toJson(noteData)

            // Pinned matches and every match in type 2 and type 4 lists never get a header.
            // Otherwise a change of statusId starts a new group, which is a header only for status
            // 1 or 10, and within status 1 a new day also starts a header. For example, status 1
            // on days A, A, B followed by status 2 marks only the day-B item.
            if (pinState || type == 2 || type == 4){
                it.isFirstItem = false
            }else{
                val currentDate = SportsUtils.formatTimestampToMonthDay(
                    (it.matchTime ?: 0).times(
                        1000L
                    )
                ) //格式化时间
                val currentStatus = it.upData?.statusId ?: 0  //获取statusId
                //判断是否是第一个
                if (it.upData?.statusId == previousStatus) {
                    if (currentStatus == 1){
                        if (currentDate != previousDate){
                            previousDate = currentDate
                            previousStatus = currentStatus
                            it.isFirstItem = true
                        }else{
                            it.isFirstItem = false
                        }
                    }else{
                        it.isFirstItem = false
                    }
                } else {
                    // The date and status are recorded on every status change, even when no header
                    // is set, so later items with the same status compare against this item.
                    previousDate = currentDate   //被动设置日期
                    previousStatus = currentStatus
                    it.isFirstItem = currentStatus == 1 || currentStatus == 10
                }
            }
        }
        return dataList
    }
}
