/*
 * Serves football match data to the home screens and shapes match lists for display. Each public
 * request method hands a request lambda, a success handler and an error handler to the inherited
 * launch, and the handlers publish to a paired success and error MyUnPeekLiveData that the UI
 * observes. The full match list instead goes on to loadFootballMatchListDetail in an IO coroutine.
 * setSortList and sortList rebuild display order from locally stored hide, pin, floating-window,
 * notes and follow data, plus socket data in WsManager.mData. Both write flags such as
 * isFirstItem, isCollect and customNotes onto the same bean objects they return, so those writes
 * are visible wherever the beans are held.
 */
package com.evtanix.sports.https.viewmodel

import androidx.lifecycle.viewModelScope

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.base.InLineLoadingViewModel
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.utils.ParamsManager
import cn.zennelia.base.utils.SpManger

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.sports.https.bean.FootballCompetitionListBean
import com.evtanix.sports.https.bean.FootballDetailLiveBean
import com.evtanix.sports.https.bean.FootballHotCompetitionListBean
import com.evtanix.sports.https.bean.FootballMatchDetailsBean
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.bean.FootballMatchNotesBean
import com.evtanix.sports.https.bean.FootballTeamInfoTabBean
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.socket.WsManager
import com.evtanix.sports.utils.FollowDataUtils
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no request state of its own beyond the LiveData pairs below. The two sorting methods read
 * shared storage and socket data each time they run, so their output changes with that data and
 * not only with their arguments.
 */
class HomeFootballViewModel : BaseViewModel() {

    /**
     * Each request publishes through a pair of MyUnPeekLiveData fields, one for the result and one
     * for the ApiException. An observer must watch both to learn how a call ended.
     */
    val getFootballMatchListCallback = MyUnPeekLiveData<List<FootballMatchListBean>>()
    val getFootballMatchListErrorCallback = MyUnPeekLiveData<ApiException>()
    val followMatchCallback = MyUnPeekLiveData<Response<Any>>()
    val followMatchErrorCallback = MyUnPeekLiveData<ApiException>()
    val getFootballHotCompetitionListCallback = MyUnPeekLiveData<List<FootballHotCompetitionListBean>>()
    val getFootballHotCompetitionListErrorCallback = MyUnPeekLiveData<ApiException>()
    val getFootballCompetitionListCallback = MyUnPeekLiveData<FootballCompetitionListBean>()
    val getFootballCompetitionListErrorCallback = MyUnPeekLiveData<ApiException>()
    val getFootballMatchDetailCallback = MyUnPeekLiveData<FootballMatchDetailsBean>()
    val getFootballMatchDetailErrorCallback = MyUnPeekLiveData<ApiException>()


    val getFootballTeamInfoTabCallback = MyUnPeekLiveData<List<FootballTeamInfoTabBean>>()
    val getFootballTeamInfoTabErrorCallback = MyUnPeekLiveData<ApiException>()

    val setUserConfEditCallback = MyUnPeekLiveData<Response<Any>>()
    val setUserConfEditErrorCallback = MyUnPeekLiveData<ApiException>()

    val getFootballMatchDetailZBCallback = MyUnPeekLiveData<FootballDetailLiveBean>()
    val getFootballMatchDetailZBErrorCallback = MyUnPeekLiveData<ApiException>()
    val getUserAttentionMatchCallback = MyUnPeekLiveData<List<FootballDetailLiveBean>>()
    val getUserAttentionMatchErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * Unlike the other success fields, this one holds the whole Response wrapper, so observers
     * read paging data and the code themselves.
     */
    val getFootballMatchListFastCallback = MyUnPeekLiveData<Response<ListResponse<FootballMatchListBean>>>()
    /**
     * Can receive null as well as an ApiException, when the server answers with a code other than
     * 1.
     */
    val getFootballMatchListErrorFastCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 获取赛事列表
     * @param search_day 时间
     * @param competition_id_arr 赛事ID 列表
     * @param use_zip  是否启用压缩
     */
    fun getFootballMatchList(
        search_type: String,
        use_zip: String,
        search_day: String? = null,
        competition_id_arr: IntArray? = null,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {
        // Passes a loading text as the second argument, which the other requests (except the team
        // tab) leave to the base class default.
        launch(
            globalLoadingViewModel,
            "加载中",
            {
                requestFootballMatchList(
                    search_type,
                    use_zip,
                    search_day,
                    competition_id_arr
                )
            },
            {
                // The result is not published here. It is handed to loadFootballMatchListDetail on
                // Dispatchers.IO inside viewModelScope, so that work stops when the view model is
                // cleared, and this handler returns without waiting for it.
                viewModelScope.launch(Dispatchers.IO) {
                    loadFootballMatchListDetail(
                        it,
                        search_type, this@HomeFootballViewModel
                    )
                }
            },
            {
                // Only failures of the request block itself reach this field; nothing in the IO
                // coroutine above reports here.
                getFootballMatchListErrorCallback.value = it
            }
        )
    }

    /**
     * 获取赛事列表极速版
     * @param search_day 时间
     * @param competition_id_arr 赛事ID 列表
     * @param isAI 是否智能方案
     * @param use_zip  是否启用压缩
     */
    fun getFootballMatchFastList(
        search_type: String,
        use_zip: String,
        page: Int,
        size: Int,
        search_day: String? = null,
        competition_id_arr: IntArray? = null,
        isAI: Boolean = false,
        inlineLoadingViewModel: InLineLoadingViewModel? = null,
    ) {

        // Builds the body eagerly, before launch, so every value is fixed at call time. The null
        // defaults for search_day and competition_id_arr are passed to ParamsManager unchanged,
        // and isAI is sent as "1" or "0", for example true gives ai=1.
        val requestBody = ParamsManager()
            .addParams("search_type", search_type)
            .addParams("search_day", search_day)
            .addParams("search_competition_id_arr", competition_id_arr)
            .addParams("ai", if (isAI) "1" else "0")
            .addParams("page", page)
            .addParams("size", size)
            .addParams("use_zip", use_zip)
            .convert2RequestBody()

        launch(
            inlineLoadingViewModel,
            block = { requestFootballMatchFastList(requestBody) },
            success = { response ->
                if (response.code() == 1) {
                    getFootballMatchListFastCallback.setValue(response)
                } else {
                    getFootballMatchListErrorFastCallback.setValue(null)
                }
            },
            error = {
                getFootballMatchListErrorFastCallback.setValue(it)
            })
    }

    /**
     * 关注(收藏)比赛
     * @param match_id 赛事ID
     * @param match_type 关注类型
     */

    fun followMatch(
        match_id: Int,
        match_type: Int,
        type: Int,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {

        // Publishes the raw Response, so observers must check its code themselves to tell a
        // refused follow from an accepted one.
        launch(
            globalLoadingViewModel,
            block = { requestFollowMatch(match_id, match_type, type) },
            success = {
                followMatchCallback.setValue(it)
            },
            error = {
                followMatchErrorCallback.setValue(it)
            }
        )
    }

    /**
     * 获取热门赛事列表
     */

    fun getFootballHotCompetitionList(
        search_type: String,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {

        // Same request pattern as the others: the block result goes to the success field and
        // failures go to the error field.
        launch(
            globalLoadingViewModel,
            block = { requestFootballHotCompetitionList(search_type) },
            success = {
                getFootballHotCompetitionListCallback.setValue(it)
            },
            error = {
                getFootballHotCompetitionListErrorCallback.setValue(it)
            }
        )
    }

    /**
     * 获取赛事列表
     * @param search_day 时间
     */

    fun getFootballCompetitionList(
        search_type: String,
        search_day: String? = null,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {

        // search_day defaults to null and is forwarded as is to requestFootballCompetitionList.
        launch(
            globalLoadingViewModel,
            block = { requestFootballCompetitionList(search_type, search_day) },
            success = {
                getFootballCompetitionListCallback.setValue(it)
            },
            error = {
                getFootballCompetitionListErrorCallback.setValue(it)
            }
        )


    }


    /**
     * 获取足球详情
     */

    fun getFootballMatchDetail(
        match_id: Int,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {

        // Loads a single match by match_id; success and failure go to their own LiveData pair.
        launch(
            globalLoadingViewModel,
            block = { requestFootballMatchDetail(match_id) },
            success = {
                getFootballMatchDetailCallback.setValue(it)
            },
            error = {
                getFootballMatchDetailErrorCallback.setValue(it)
            }
        )
    }

    //获取球队信息 tab
    fun getFootballTeamInfoTab(
        team_id: Int,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {
        // Uses positional arguments in the same order as the named ones elsewhere: loading view
        // model, loading text, request block, success handler, error handler.
        launch(
            globalLoadingViewModel,
            "加载中",
            { requestFootballTeamInfoTab(team_id) },
            {
                getFootballTeamInfoTabCallback.setValue(it)
            },
            {
                getFootballTeamInfoTabErrorCallback.setValue(it)
            }
        )
    }

    /**
     * 设置用户配置
     */
    fun setUserConfEdit(
        conf_name: String,
        conf_set: Int,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {
        // conf_name and conf_set are passed straight through, and the Response is published
        // unchanged.
        launch(
            globalLoadingViewModel,
            block = { requestUserConfEdit(conf_name, conf_set) },
            success = {
                setUserConfEditCallback.setValue(it)
            },
            error = {
                setUserConfEditErrorCallback.setValue(it)
            }
        )
    }

    /*
     * 获取滚球赛事详情
     */
    fun getFootballMatchDetailZB(
        matchId: Int,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {
        // Publishes one FootballDetailLiveBean for the given matchId.
        launch(
            globalLoadingViewModel,
            block = { requestFootballMatchDetailZB(matchId) },
            success = {
                getFootballMatchDetailZBCallback.setValue(it)
            },
            error = {
                getFootballMatchDetailZBErrorCallback.setValue(it)
            }
        )
    }


    /**
     * Takes no filter arguments; the followed-match list comes back as a List of
     * FootballDetailLiveBean.
     */
    fun getUserAttentionMatch(globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(
            globalLoadingViewModel,
            block = { requestUserAttentionMatch() },
            success = {
                getUserAttentionMatchCallback.setValue(it)
            },
            error = {
                getUserAttentionMatchErrorCallback.setValue(it)
            }
        )
    }

    /**
     * Each position draws an independent index from 0 to 61 over the 62-character alphabet, so
     * length 4 gives four such draws. Length 0 returns an empty string, and a new Random is
     * created on each call.
     */
    private fun randomString(length: Int): String {
        val sb = StringBuilder()
        val characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = Random()
        for (i in 0 until length) {
            sb.append(characters[random.nextInt(characters.length)])
        }
        return sb.toString()
    }

    /**
     * 按类型整理赛事列表：去掉隐藏的比赛、按筛选保留、排序、置顶，并标记关注、悬浮窗、笔记和分组首项
     */
    fun setSortList(
        lists: List<FootballMatchListBean>,
        type: Int,
        filter: List<Int> = mutableListOf()
    ): List<FootballMatchListBean> {
        // Copies the list so the caller's list keeps its order and size, but the beans inside are
        // shared and have their flags overwritten below. An empty input returns a new empty list
        // before any storage is read.
        var list = lists.toMutableList()
        if (list.isEmpty()) return mutableListOf()
        var sortList = mutableListOf<FootballMatchListBean>()
        var hideDataId = mutableListOf<Int>()
        // These three snapshots are read once and then used for every item in the marking loop at
        // the end.
        val followData = FollowDataUtils.getFootballFollowData()//关注（收藏）
        val floatingWindowData: List<SettingFloatingListBean> = SportsUtils.getFloatingList()
        val footballNotesData = SportsUtils.getNotesFootball()
        // Only types 1 to 3 have extra steps: 1 and 2 load hidden ids and pinned matches, and 3
        // refreshes live data. Types 4, 5 and any other value skip straight to filtering and
        // sorting with no hides or pins.
        when (type) {
            1 -> {
                val hideJsonList = SportsUtils.getFootballJsonList(SportsUtils.getFootballAllHideData())
                hideDataId = hideJsonList.map { it.matchId!! }.toMutableList()
                val jsonList: MutableList<FootballMatchListBean> =
                    SportsUtils.getFootballAllPinList()
                for (item in jsonList) {
                    // A pinned match present in the socket data is taken from there, so it shows
                    // current state. Otherwise the stored copy is used, even if that match is
                    // absent from the input list.
                    var data = WsManager.mData.find { it.matchId == item.matchId }
                    if (data == null) {
                        sortList.add(item)
                    } else sortList.add(data)
                }
            }
            2 -> {
                val hideJsonList = SportsUtils.getFootballJsonList(SportsUtils.getFootballInPlayHideData())
                hideDataId = hideJsonList.map { it.matchId!! }.toMutableList()
                val pinData = SportsUtils.getFootballInPlayPinData()
                val pinList: MutableList<FootballMatchListBean> = mutableListOf()
                pinList.addAll(SportsUtils.getFootballJsonList(pinData))
                if (pinList.isNotEmpty()) {
                    for (data in pinList) {
                        var upData = WsManager.mData.find { it.matchId == data.matchId }
                        if (upData != null) {
                            // Only pinned matches found in socket data whose live statusId is in
                            // footballInPlayStatus are kept; a pin whose match is absent or no
                            // longer in play is left out.
                            if (Constant.footballInPlayStatus.contains(upData.upData?.statusId)) {
                                sortList.add(upData.deepCopy())
                            }
                        }
                    }
                    // Writes the kept pins back to storage, so a dropped in-play pin is removed
                    // for good. This happens only when stored pins existed; with none, storage is
                    // left as it is.
                    SportsUtils.setFootballInPlayPinData(GsonUtils.toJson(sortList))
                }
            }
            3 -> {
                for (item in list) {
                    WsManager.mData.forEach {
                        if (item.matchId == it.matchId) {
                            // Copies only tLive from the matching socket entry and clears
                            // tempTime. Items with no socket match keep their values.
                            item.upData?.tLive = it.upData?.tLive
                            item.tempTime = 0
                        }
                    }
                }
            }
        }
        if (hideDataId.isNotEmpty()) {
            // Drops hidden matches from the main list only; pinned entries in sortList are not
            // checked against the hidden ids here.
            list = list.filter { // 使用 filter 创建一个新的列表
                !hideDataId.contains(it.matchId) // 只保留那些 matchId 不在 hideDataId 中的元素
            }.toMutableList()
        }
        if (list.isNotEmpty() && filter.isNotEmpty()) {
            list = list.filter { // 使用 filter 创建一个新的列表
                // filter holds match ids. A bean with a null matchId is compared as 0, so it
                // survives only if 0 is in filter.
                filter.contains(it.matchId ?: 0)
            }.toMutableList()
        }
        var liveDate = ""
        var statusId = -1
        if (list.isNotEmpty()) {
            if (type == 5) {
                // compareBy sorts false before true, so status 1 comes first, then status 8
                // (thenByDescending puts true first), then in-play statuses, then the rest.
                // sortWith is stable, so input order holds within each group.
                list.sortWith(
                    compareBy<FootballMatchListBean>
                    { it.upData?.statusId != 1 }
                        .thenByDescending { it.upData?.statusId == 8 }
                        .thenByDescending {
                            Constant.footballInPlayStatus.contains(it.upData?.statusId)
                        }
                )
            } else {
                // In-play matches come first, then status 9 is pushed below the others. Within
                // that, matches sort by ascending matchTime, with a null matchTime placed before
                // any set value.
                list.sortWith(
                    compareBy<FootballMatchListBean>
                    { !Constant.footballInPlayStatus.contains(it.upData?.statusId) }
                        .thenBy {
                            it.upData?.statusId == 9
                        }
                        .thenBy {
                            it.matchTime
                        }
                )
            }
            // Seeds the grouping state from the first sorted item. matchTime is in seconds and
            // multiplied by 1000 for milliseconds, and a null time is formatted as 0.
            liveDate =
                SportsUtils.formatTimestampToMonthDay((list[0].matchTime ?: 0) * 1000L)
            statusId = list[0].upData?.statusId ?: 0
        }
        // Pins are also narrowed by filter, but only when the main list is still non-empty; if the
        // filters emptied it, every pin is kept.
        if (list.isNotEmpty() && filter.isNotEmpty() && sortList.isNotEmpty()) {
            sortList = sortList.filter { // 使用 filter 创建一个新的列表
                filter.contains(it.matchId ?: 0)
            }.toMutableList()
        }
        // Removes pinned matches from their sorted positions and reinserts them at the front in
        // stored pin order, so a pinned match appears once, at the top.
        if (sortList.isNotEmpty()) {
            val sortIds = sortList.map { it.matchId }.toMutableList()
            list.removeIf {
                sortIds.contains(it.matchId)
            }
            for (i in 0 until sortList.size) {
                list.add(i, sortList[i])
            }
        }
        list.forEachIndexed { index, b ->
            val pin = sortList.any { it.matchId == b.matchId }
            val notes = footballNotesData.find {
                it.footballMatchDetailsBean?.matchId == b.matchId
            }
            // tempTime 1 marks a pinned row only for types 1 and 2 (type < 3); every other row,
            // and every row of other types, gets 0.
            b.tempTime = if (pin && type < 3) 1 else 0
            b.isFloatWindow = floatingWindowData.any {
                it.footballMatchListBean?.matchId == b.matchId
            }
            b.isCollect = if (followData.any { it.matchId == b.matchId }) 1 else 0
            // Notes are stored on the bean as JSON text, and an empty string means no note.
            b.customNotes = if (notes == null) "" else GsonUtils.toJson(notes)
            val matchDate = SportsUtils.formatTimestampToMonthDay(
                (b.matchTime ?: 0) * 1000L
            )
            val matchStatusId = b.upData?.statusId ?: 0
            // 状态变化或未开始比赛换日期时，该项作为分组首项
            val last = space@{
                if (type == 2 || type == 4 || type == 5) {
                    b.isFirstItem = false
                    return@space
                }
                if (pin) {
                    b.isFirstItem = false
                    return@space
                }
                if (b.upData?.statusId != statusId) {
                    b.isFirstItem = matchStatusId == 1 || matchStatusId == 8
                    liveDate = matchDate
                    statusId = matchStatusId
                    return@space
                }
                if (matchStatusId == 1 && liveDate != matchDate) {
                    b.isFirstItem = true
                    liveDate = matchDate
                    statusId = matchStatusId
                    return@space
                }
                b.isFirstItem = false
            }
            // The labelled lambda lets each case exit early with return@space; it runs once per
            // row, in list order, because the tracked date and status carry from row to row.
            last.invoke()

        }
        // Returns the new list; the caller's original list is not reordered.
        return list
    }

    /**
     * 按状态把赛事分组排序后合并，并标记首项、末项、笔记和关注
     */
    fun sortList(dataList: List<FootballMatchListBean>, searchType: String): List<FootballMatchListBean> {
        // Works on a copy of the list, while the beans themselves are updated in place. The seven
        // lists below collect the groups in the order they are joined later.
        val resultList = dataList.toMutableList()
        val listStatus = mutableListOf<FootballMatchListBean>()
        val listLive = mutableListOf<FootballMatchListBean>()
        val listA = mutableListOf<FootballMatchListBean>()
        val listB = mutableListOf<FootballMatchListBean>()
        val listC = mutableListOf<FootballMatchListBean>()
        val listD = mutableListOf<FootballMatchListBean>()
        val listE = mutableListOf<FootballMatchListBean>()
        // The same bean objects are reused between calls, so stale head and hide flags are cleared
        // before any group is rebuilt.
        resultList.forEach {
            it.isFirstItem = false
            it.isHide = false
        }
        // Search type 1 applies the general hide and pin data, and type 3 applies the in-play hide
        // and pin data. Other types use neither, but the floating, notes and follow steps still
        // apply to them.
        if (searchType == "1") {
            if (SportsUtils.getFootballAllHideData().isNotEmpty()) {
                val gson = Gson()
                // The TypeToken keeps the generic element type, so Gson builds
                // FootballMatchListBean elements rather than untyped maps.
                val listType = object : TypeToken<MutableList<FootballMatchListBean>>() {}.type
                val hideDataList =
                    gson.fromJson<MutableList<FootballMatchListBean>>(
                        SportsUtils.getFootballAllHideData(),
                        listType
                    )
                for (j in hideDataList.indices) {
                    for (resultIndex in 0 until resultList.size) {
                        if (hideDataList[j].matchId == resultList[resultIndex].matchId) {
                            // isHide is set to true here and cleared at the start of each call,
                            // so a match unhidden in storage is kept on the next call.
                            resultList[resultIndex].isHide = true
                        }
                    }
                }
                // Removal happens after all hidden ids are marked, so the index loops above never
                // run over a shrinking list.
                resultList.removeIf {
                    it.isHide
                }
            }
            if (SportsUtils.getFootballAllPinData().isNotEmpty()) {
                val gson = Gson()
                val listType = object : TypeToken<MutableList<FootballMatchListBean>>() {}.type
                val pinDataList =
                    gson.fromJson<MutableList<FootballMatchListBean>>(
                        SportsUtils.getFootballAllPinData(),
                        listType
                    )
                for (j in pinDataList.indices) {
                    for (resultIndex in 0 until resultList.size) {
                        if (pinDataList[j].matchId == resultList[resultIndex].matchId) {
                            // The stored pin's tempTime is copied as is; any non-zero value later
                            // moves the match into the pinned group.
                            resultList[resultIndex].tempTime = pinDataList[j].tempTime
                        }
                    }
                }
            }
        }

        if (searchType == "3") {
            if (SportsUtils.getFootballInPlayHideData().isNotEmpty()) {
                val gson = Gson()
                val listType = object : TypeToken<MutableList<FootballMatchListBean>>() {}.type
                val hideDataList =
                    gson.fromJson<MutableList<FootballMatchListBean>>(
                        SportsUtils.getFootballInPlayHideData(),
                        listType
                    )
                for (j in hideDataList.indices) {
                    for (resultIndex in 0 until resultList.size) {
                        if (hideDataList[j].matchId == resultList[resultIndex].matchId) {
                            resultList[resultIndex].isHide = true
                        }
                    }
                }
                resultList.removeIf {
                    it.isHide
                }
            }
            // Mirrors the type 1 pin step, reading from the in-play pin store instead.
            if (SportsUtils.getFootballInPlayPinData().isNotEmpty()) {
                val gson = Gson()
                val listType = object : TypeToken<MutableList<FootballMatchListBean>>() {}.type
                val pinDataList =
                    gson.fromJson<MutableList<FootballMatchListBean>>(
                        SportsUtils.getFootballInPlayPinData(),
                        listType
                    )
                for (j in pinDataList.indices) {
                    for (resultIndex in 0 until resultList.size) {
                        if (pinDataList[j].matchId == resultList[resultIndex].matchId) {
                            resultList[resultIndex].tempTime = pinDataList[j].tempTime
                        }
                    }
                }
            }
        }

        // Applies to every search type. Only type 1 entries are matched, and isFloatWindow takes
        // the stored isFloating value rather than a plain true.
        if (SportsUtils.getFloatingWindowData().isNotEmpty()) {
            val gson = Gson()
            val listType = object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            val floatingDataList =
                gson.fromJson<MutableList<SettingFloatingListBean>>(
                    SportsUtils.getFloatingWindowData(),
                    listType
                )
            for (j in floatingDataList.indices) {
                if (floatingDataList[j].type == 1) {
                    for (resultIndex in 0 until resultList.size) {
                        if(floatingDataList[j].footballMatchListBean?.matchId == resultList[resultIndex].matchId) {
                            resultList[resultIndex].isFloatWindow = floatingDataList[j].isFloating
                        }
                    }
                }
            }
        }

        // Each item lands in the first group it matches: pinned (non-zero tempTime), in play,
        // status 1 today, status 1 on another day, status 9, status 13, then everything else.
        // Status 1 items must have a matchTime, because the !! throws on null.
        for (i in 0 until resultList.size) {
            if (resultList[i].tempTime != 0L) {
                listStatus.add(resultList[i])
            } else if (Constant.footballInPlayStatus.contains(resultList[i].upData?.statusId) && resultList[i].tempTime == 0L) {
                listLive.add(resultList[i])
            } else if (resultList[i].upData?.statusId == 1 && resultList[i].tempTime == 0L && TimeUtils.isToday(
                    resultList[i].matchTime!! * 1000L
                )
            ) {
                listA.add(resultList[i])
            } else if (resultList[i].upData?.statusId == 1 && resultList[i].tempTime == 0L && !TimeUtils.isToday(
                    resultList[i].matchTime!! * 1000L
                )
            ) {
                listB.add(resultList[i])
            } else if (resultList[i].upData?.statusId == 9 && resultList[i].tempTime == 0L) {
                listC.add(resultList[i])
            } else if (resultList[i].upData?.statusId == 13 && resultList[i].tempTime == 0L) {
                listD.add(resultList[i])
            } else {
                listE.add(resultList[i])
            }
        }

        var listDZ = mutableListOf<FootballMatchListBean>()
        // For type 2, the not-today matches are ordered by time then competition and grouped by
        // month-day. groupBy keeps first-seen order, so each day's earliest match becomes a group
        // head, and listB is replaced with this order.
        if (searchType == "2") {
            listB.sortedWith(
                compareBy<FootballMatchListBean>({ it.matchTime!! }, { it.competition?.competitionId })
            ).groupBy {
                SportsUtils.formatTimestampToMonthDay(it.matchTime!! * 1000L)
            }.forEach { (localDate, itemList) ->
                itemList[0].isFirstItem = true
                listDZ.addAll(itemList)
            }
            listB.clear()
            listB.addAll(listDZ)
        }

        // Newest update comes first. A null upData or updateTime sorts last.
        val listStatusDZ = listStatus.sortedByDescending {
            it.upData?.upTime
        }

        val listLiveDZ = listLive.sortedWith(
            compareBy<FootballMatchListBean>({ it.matchTime!! }, { it.competition?.competitionId })
        )

        // Live rows never show a group head, even if an earlier call marked them.
        listLiveDZ.forEach {
            it.isFirstItem = false
        }

        val listADZ = listA.sortedWith(
            compareBy<FootballMatchListBean>({ it.matchTime!! }, { it.competition?.competitionId })
        )

        // The first today match heads its group for every search type except 4.
        if (listADZ.isNotEmpty()) {
            if (searchType != "4") {
                listADZ[0].isFirstItem = true
            }
        }

        // Re-sorting with the same comparator keeps the type 2 order, because sortedWith is
        // stable.
        val listBDZ = listB.sortedWith(
            compareBy<FootballMatchListBean>({ it.matchTime!! }, { it.competition?.competitionId })
        )
        // Only search type 1 gives the not-today group a head; for type 2 the per-day heads set
        // above remain.
        if (listBDZ.isNotEmpty()) {
            if (searchType == "1") {
                listBDZ[0].isFirstItem = true
            }
        }

        val listCDZ = listC.sortedWith(
            compareBy<FootballMatchListBean>({ it.matchTime!! }, { it.competition?.competitionId })
        )

        val listDDZ = listD.sortedWith(
            compareBy<FootballMatchListBean>({ it.matchTime!! }, { it.competition?.competitionId })
        )


        // Finished and other matches are ordered by upTime with the newest first, and the first
        // one heads its group except for type 5.
        val listEDZ = listE.sortedByDescending {
            it.upData?.upTime
        }

        if (listEDZ.isNotEmpty()) {
            if (searchType != "5") {
                listEDZ[0].isFirstItem = true
            }
        }

        // Type 5 joins all groups and then stable-sorts by tempTime descending, so pinned rows
        // rise while the rest keep group order. Type 3 returns only the in-play group, leaving out
        // the pinned, upcoming, status 9, status 13 and other groups.
        val resultListDZ =
            if (searchType == "5") {
                (listStatusDZ + listLiveDZ + listADZ + listBDZ + listCDZ + listDDZ + listEDZ).sortedByDescending { it.tempTime }
            } else {
                if (searchType == "3")
                    listLiveDZ
                else
                    listStatusDZ + listLiveDZ + listADZ + listBDZ + listCDZ + listDDZ + listEDZ
            }

        // Exactly one row, the last, gets isLastItem true; an empty result marks none.
        resultListDZ.forEachIndexed { index, item ->
            item.isLastItem = index == resultListDZ.size - 1
        }

        //设置本地比赛笔记
        if (SportsUtils.getFootballNotesData().isNotEmpty()) {
            // Stored notes may contain null entries, which match nothing. When several notes share
            // a match id, the later one wins, and rows with no note keep whatever customNotes they
            // already had.
            val gson = Gson()
            val listType = object : TypeToken<MutableList<FootballMatchNotesBean?>>() {}.type
            val notesDataList = gson.fromJson<MutableList<FootballMatchNotesBean?>>(
                SportsUtils.getFootballNotesData(),
                listType
            )
            for (j in resultListDZ.indices) {
                for (noteIndex in notesDataList.indices) {
                    if (resultListDZ[j].matchId == notesDataList[noteIndex]?.footballMatchDetailsBean?.matchId) {
                        resultListDZ[j].customNotes = gson.toJson(notesDataList[noteIndex])
                    }
                }
            }
        }

        val gson = Gson()
        val listType = object : TypeToken<MutableList<FootballMatchListBean>>() {}.type
        // Follow state here comes from SpManger.getHomeFollowData, not from FollowDataUtils as in
        // setSortList. A null or empty parsed list resets every row to 0.
        var followList = gson.fromJson<MutableList<FootballMatchListBean>?>(SpManger.getHomeFollowData(), listType)
        if (followList == null || followList.isEmpty()) {
            for (j in resultListDZ.indices) {
                resultListDZ[j].isCollect = 0
            }
        } else {
            // Each miss sets 0 and the first hit sets 1 and breaks, so the final value reflects
            // whether any id matched. For follow ids 5 and 7 and a row with id 7, the row gets 0
            // and then 1.
            for (j in resultListDZ.indices) {
                for (followIndex in followList.indices) {
                    if (resultListDZ[j].matchId == followList[followIndex].matchId) {
                        resultListDZ[j].isCollect = 1
                        break
                    } else resultListDZ[j].isCollect = 0
                }
            }
        }

        // Returns a new list; for type 3 it holds only the in-play rows.
        return resultListDZ

    }

}
