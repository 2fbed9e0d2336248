/*
 * Loads a basketball match list for one scope and optional day, keeps it ordered as live matches,
 * then status 1 matches, then the rest, and patches it from pushed score and collect events. The
 * view model registers with EventBus in init and unregisters in onCleared; its subscribers run on
 * the main thread and share the match list state flow, whose elements are often mutated in place
 * rather than replaced. The UI receives row-level commands and load results through conflated
 * channels, so an unread value is overwritten by the next one.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPStaticUtils
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.http.CommonBaseJsonListResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.Constant
import com.evtanix.sports.even.BasketballMatchCollectEvent
import com.evtanix.sports.even.BasketballSoundShakeEvent
import com.evtanix.sports.even.BasketballUpDataEvent
import com.evtanix.sports.even.MatchRefreshEvent
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.request.MathOption
import com.evtanix.sports.response.BasketballMatchList
import com.evtanix.sports.useCase.GetBasketballMathListUseCase
import com.evtanix.sports.useCase.MatchCollectUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketBallMatchListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getBasketballMathListUseCase: GetBasketballMathListUseCase,
    private val matchCollectUseCase: MatchCollectUseCase
) : BaseViewModel() {

    /**
     * Commands for the list adapter: AdapterRefresh carries the match ids updated by a live push,
     * while AdapterRefreshCollect carries a row position.
     */
    sealed interface Action {
        data class AdapterRefresh(val list: List<Int?>) : Action
        data class AdapterRefreshCollect(val position: Int) : Action
    }

    /**
     * Every assignment reloads from the server, even if the value is unchanged; null or empty
     * means no competition filter, both in the request and when filtering pushed updates.
     */
    internal var selectList: List<Int>? = null
        set(value) {
            field = value
            refresh()
        }

    internal var selectOptionPage: Int = 0

    /**
     * Defaults to 1 when the argument is absent; pushed updates for listed matches are applied
     * only in scopes 1, 2 and 3.
     */
    internal val matchScope: Int = savedStateHandle["match_scope"] ?: 1
    internal val day: String? = savedStateHandle["day"]

    private val _matchList = MutableStateFlow<List<BasketballMatchList>>(emptyList())
    internal val matchList: StateFlow<List<BasketballMatchList>>
        get() = _matchList

    /**
     * Conflated, so if the collector is slow a later action replaces an earlier unread one.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()
    /**
     * Emits 0 after a successful load, including an empty one, and -1 after a failed one.
     */
    private val _loadDataResult = Channel<Int>(Channel.CONFLATED)
    internal val loadDataResult: Flow<Int>
        get() = _loadDataResult.receiveAsFlow()

    /**
     * Kept so each new refresh cancels the previous request, and a slower, older response cannot
     * overwrite the list for the current filter.
     */
    private var refreshJob: Job? = null

    init {
        // Registration happens before the first load so pushes arriving during it are already
        // delivered.
        EventBus.getDefault().register(this)
        refresh()
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // A failed call becomes a 500 response with a fixed message, so the failure branch
            // below always has a message to toast.
            val response = getBasketballMathListUseCase.invoke(
                MathOption(
                    matchScope,
                    day,
                    selectList,
                    0
                )
            ).successOr(CommonBaseJsonListResponse(500, "网络错误"))

            if (response.success) {
                if (response.data.isNullOrEmpty()) {
                    _matchList.value = emptyList()
                } else {
                    _matchList.value = sortList(response.data ?: emptyList())
                }
                _loadDataResult.send(0)
            } else {
                ToastManger.show(response.message)
                _loadDataResult.send(-1)
            }
        }
    }

    /**
     * Splits matches into three buckets and sorts each by match_time, breaking ties by match_id.
     * For example, a live match at time 200, a status 1 match at 100 and another at 50 come out in
     * that order, despite the times.
     */
    private fun sortList(list: List<BasketballMatchList>): List<BasketballMatchList> {
        val live = ArrayList<BasketballMatchList>()      //赛事中
        val buyMatch = ArrayList<BasketballMatchList>()  //赛事可预约（未开始）
        val wait = ArrayList<BasketballMatchList>()

        list.forEach {
            when {
                Constant.basketballBeginStatus.contains(it.up_data?.status_id) -> {
                    live.add(it)
                }

                it.up_data?.status_id == 1 -> {
                    buyMatch.add(it)
                }

                else -> {
                    wait.add(it)
                }
            }
        }
        live.sortWith(compareBy({ it.match_time }, { it.match_id }))
        buyMatch.sortWith(compareBy({ it.match_time }, { it.match_id }))
        wait.sortWith(compareBy({ it.match_time }, { it.match_id }))
        return live + buyMatch + wait   //赛事可预约（未开始）排在中间
    }

    /**
     * Pending task that clears goal highlights; replaced on each update batch.
     */
    private var job: Job? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballUpData(event: BasketballUpDataEvent) {
        // Highlights from the previous batch are cleared first, so only goals found in this batch
        // stay flagged.
        viewModelScope.launch {
            matchList.value.forEach {
                it.goalStatus = 0
            }
            // isBeginUnRefresh marks a listed match leaving live status, which forces a re-sort;
            // beginRefresh marks an unknown live match in scope 3, which forces a reload.
            var isBeginUnRefresh = false//是否刷新赛事状态
            var beginRefresh = false    //是否刷新
            val list = ArrayList<Int?>()

            val insertList = ArrayList<Int?>()

            val upDatas = event.upDatas

            // Returning here also skips the adapter action and the delayed highlight reset.
            if (upDatas.isEmpty() || matchList.value.isEmpty()) return@launch
            upDatas.filter {
                selectList.isNullOrEmpty() || selectList?.contains(it.competition_id) == true
            }.filter {
                it.match_id != null
            }.forEach {
                val index = matchList.value.indexOfFirst { item ->
                    item.match_id == it.match_id
                }
                if (index > -1) {
                    // Updates no newer than the stored one are dropped, with a null up_time read
                    // as 0; stored 120 and incoming 120 means skipped.
                    if ((matchList.value[index].up_data?.up_time ?: 0) >= (it.up_time ?: 0)) return@forEach
                    when (matchScope) {
                        1, 2, 3 -> {
                            //赛事中状态更新
                            if (Constant.basketballBeginStatus.contains(it.status_id)) {
                                // Old scores must be read before up_data is replaced below, or the
                                // comparison would see the new score on both sides.
                                val oldLiveHomeNum =
                                    matchList.value[index].up_data?.home_team?.bifen?.toInt() ?: 0
                                val newLiveHomeNum = (it.home_team?.bifen?.toInt() ?: 0)
                                val oldLiveOtherTeamNum =
                                    matchList.value[index].up_data?.away_team?.bifen?.toInt() ?: 0
                                val newLiveOtherTeamNum = (it.away_team?.bifen?.toInt() ?: 0)

                                val homeUnRefresh = newLiveHomeNum > oldLiveHomeNum
                                val otherTeamUnRefresh = newLiveOtherTeamNum > oldLiveOtherTeamNum
                                matchList.value[index].up_data = it
                                // Old 50-48 becoming 52-48 gives status 2, 50-50 gives status 3,
                                // and 52-50 gives status 1.
                                when {
                                    homeUnRefresh && otherTeamUnRefresh -> {
                                        matchList.value[index].goalStatus = 1
                                    }

                                    homeUnRefresh -> {
                                        matchList.value[index].goalStatus = 2
                                    }

                                    otherTeamUnRefresh -> {
                                        matchList.value[index].goalStatus = 3
                                    }
                                }
                                // insertList only gets ids whose score rose, while list gets every
                                // live update and drives the adapter action.
                                if (homeUnRefresh || otherTeamUnRefresh) {
                                    insertList.add(it.match_id)
                                }
                                list.add(it.match_id)
                            } else {
                                // A match moving out of live status changes its bucket, so the
                                // list must be re-sorted instead of refreshing rows.
                                if (Constant.basketballBeginStatus.contains(matchList.value[index].up_data?.status_id)) {
                                    isBeginUnRefresh = true
                                }
                                matchList.value[index].up_data = it
                            }
                        }
                    }
                } else {
                    // In scope 3, a live update for a match not yet in the list means the list is
                    // incomplete, so a full reload is triggered below.
                    if (matchScope == 3 && Constant.basketballBeginStatus.contains(it.status_id)) {
                        beginRefresh = true
                    }
                }
            }
            // Either specific rows are refreshed or the whole list is replaced with a re-sorted
            // one, never both in one batch.
            if (!isBeginUnRefresh) {
                _navigationActions.send(Action.AdapterRefresh(list))
            } else {
                //赛事刷新
                when (matchScope) {
                    1 -> {
                        val matches = sortList(matchList.value)
                        _matchList.value = matches
                    }

                    3 -> {
                        // Scope 3 keeps only live matches after re-sorting, which drops the ones
                        // that just ended.
                        _matchList.value =
                            sortList(matchList.value).filter { item ->
                                Constant.basketballBeginStatus.contains(item.up_data?.status_id)
                            }
                    }

                    2 -> {
                        _matchList.value = sortList(matchList.value)
                    }
                }

            }
            // The reload runs after the local patch, and its result replaces the list.
            if (beginRefresh) {
                refresh()
            }
            if (matchScope == 1) {
                // Sound and shake only fire in scope 1, when at least one score rose and the
                // stored setting, true by default, allows it.
                if (!list.isNullOrEmpty() && insertList.size > 0 && SPStaticUtils.getBoolean(
                        "basketball_match_remind",
                        true
                    )
                ) {
                    val remindScope =
                        SPStaticUtils.getInt("basketball_match_remind_scope", 1)//播放模式 1=全部,2=关注
                    if (remindScope == 1) {
                        EventBus.getDefault().post(BasketballSoundShakeEvent)
                    } else {
                        // With any other remind scope, the event fires only if a stored attention
                        // id is among this batch's live-updated ids.
                        if (SpManger.getBasketballAttentionList().any {
                                list.contains(it)
                            }) {
                            EventBus.getDefault().post(BasketballSoundShakeEvent)
                        }
                    }
                }
            }
            try {
                // Cancelling the older reset gives the new highlights a full second before they
                // are cleared.
                if (job != null && job!!.isActive) job?.cancel()
                job = viewModelScope.launch {
                    delay(1000)
                    // The reset mutates items in place without emitting a new list or sending an
                    // action.
                    matchList.value.forEach {
                        it.goalStatus = 0
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchRefresh(baseBean: MatchRefreshEvent) {
        refresh()
    }

    /**
     * 体育收藏
     */
    fun matchCollect(match_id: Int, type: Int) {
        if (match_id == 0) return
        showLoadingDialog(if (type == 1) "收藏中" else "取消收藏中")
        viewModelScope.launch {
            val response = matchCollectUseCase(
                Triple(first = match_id, second = 2, third = type),
            ).successOr(BaseJsonResponse(500, "收藏失败"))

            // The dialog is dismissed before the result is checked, so it closes on both success
            // and failure.
            dismissLoadingDialog()

            if (!response.success) {
                ToastManger.show(response.message)
                return@launch
            }

            // Works on a copy and replaces the item with a data class copy, so the new list
            // differs from the old one and the state flow emits it.
            val list = matchList.value.toMutableList()
            for (index in list.indices) {
                // Indices match between the copy and the current value, and only the first
                // matching row is updated and announced.
                if (matchList.value[index].match_id == match_id) {
                    list[index] = list[index].copy(is_collect = type)
                    _navigationActions.send(Action.AdapterRefreshCollect(index))
                    break
                }
            }
            _matchList.value = list
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(bean: BasketballMatchCollectEvent) {
        when (matchScope) {
            // In scope 2, a type 1 event reloads from the server, and any other type removes the
            // match locally.
            2 -> {
                // In scope 2, a type 1 event reloads from the server, and any other type removes
                // the match locally.
                if (bean.type == 1) {
                    refresh()
                } else {
                    val list = matchList.value.toMutableList()
                    for (item in list) {
                        if (item.match_id == bean.match_id) {
                            // Returning right after the removal stops the loop before the iterator
                            // runs again, so the list is never iterated after being changed.
                            list.remove(item)
                            _matchList.value = list
                            return
                        }
                    }
                }
            }

            else -> {
                // Other scopes flag every row with this id in place and send its position, without
                // replacing the list.
                matchList.value.forEachIndexed { index, list ->
                    if (list.match_id == bean.match_id) {
                        matchList.value[index].is_collect = bean.type
                        viewModelScope.launch {
                            _navigationActions.send(Action.AdapterRefreshCollect(index))
                        }
                    }
                }
            }
        }
    }
}
