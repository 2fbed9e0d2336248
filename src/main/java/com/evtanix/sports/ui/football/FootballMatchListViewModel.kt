/*
 * Loads a scoped list of football matches, keeps it ordered and patches it from live events for
 * the UI. refresh fetches with matchScope, day and selectList, passes the payload to B64.eCode,
 * sorts the result and publishes it through the matchList state flow, then reports 0 or -1 on
 * loadDataResult. EventBus handlers, registered in init and unregistered in onCleared, apply score
 * updates, reload requests and collect changes to that same list. Because items are often changed
 * in place, the view model tells the adapter what to redraw through navigationActions.
 */
package com.evtanix.sports.ui.football

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.Constant
import com.evtanix.sports.even.FootballMatchCollectEvent
import com.evtanix.sports.even.FootballUpDataEvent
import com.evtanix.sports.even.MatchRefreshEvent
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.request.MathOption
import com.evtanix.sports.response.FootballMatchList
import com.evtanix.sports.response.StrResponse
import com.evtanix.sports.ui.B64
import com.evtanix.sports.useCase.GetFootballMathListUseCase
import com.evtanix.sports.useCase.MatchCollectUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FootballMatchListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFootballMathListUseCase: GetFootballMathListUseCase,
    private val matchCollectUseCase: MatchCollectUseCase
): BaseViewModel() {
    /**
     * Read once from saved state and defaults to 1; scopes 2 and 3 get special handling in the
     * event handlers below.
     */
    internal val matchScope = savedStateHandle.get<Int>("match_scope") ?: 1
    internal var day: String? = savedStateHandle.get<String>("day")
    /**
     * Every assignment, even of an equal list, triggers a full reload; a null or empty list means
     * no competition filter in onFootballUpData.
     */
    internal var selectList: List<Int>? = null
        set(value) {
            field = value
            refresh()
        }
    internal var selectOptionPage = 0
    /**
     * Set before each fetch and cleared when it ends either way, so onMatchRefresh can skip
     * requests while one is running.
     */
    var isRefreshing = false

    private val _matchList = MutableStateFlow<List<FootballMatchList>>(emptyList())
    internal val matchList: StateFlow<List<FootballMatchList>>
        get() = _matchList

    /**
     * CONFLATED keeps only the newest unsent value, so a slow collector can miss an earlier
     * action; receiveAsFlow hands each value to one collector.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()

    private val _loadDataResult = Channel<Int>(Channel.CONFLATED)
    internal val loadDataResult: Flow<Int>
        get() = _loadDataResult.receiveAsFlow()

    /**
     * The initializer of selectList does not run its setter, so this is the only load at
     * construction.
     */
    init {
        Log.d("ceshi","FootballMatchListViewModel-init")
        EventBus.getDefault().register(this)
        refresh()
    }

    override fun onCleared() {
        Log.d("ceshi","FootballMatchListViewModel-onCleared")
        EventBus.getDefault().unregister(this)
    }

    fun refresh() {
        isRefreshing = true
        viewModelScope.launch {
            // A failed call becomes a local 500 response so both outcomes go through the same
            // success check; the page is fixed at 1.
            val result = getFootballMathListUseCase(MathOption(matchScope, day, selectList, 1))
                .successOr(BaseJsonResponse<StrResponse>(500, "网络错误"))
            if (result.success) {
                isRefreshing = false
                // A missing payload falls back to an empty string, and a null or empty decode
                // result clears the list.
                val ys = result.data?.ys ?: ""
                val list = B64.eCode(ys)
                if (!list.isNullOrEmpty()) {
                    _matchList.value = sortList(list)
                } else {
                    _matchList.value = ArrayList()
                }
                // Sent after the list is set, so a collector that receives 0 already sees the new
                // data.
                _loadDataResult.send(0)
            } else {
                isRefreshing = false
                ToastManger.show(result.message)
                _loadDataResult.send(-1)
            }
        }
    }

    /**
     * Splits matches into three groups: status in Constant.footballBeginStatus, status 1, and all
     * others, including matches without up_data. Each group is ordered by match_time then
     * match_id, with nulls first, and the groups are joined in that order. Example: A begun at
     * time 50, B with status 1 at time 10 and C with status 3 at time 5 gives A, B, C.
     */
    private  fun sortList(list: List<FootballMatchList>):List<FootballMatchList>{
        val tList = arrayListOf<FootballMatchList>()
        val pList = arrayListOf<FootballMatchList>()
        val otList = arrayListOf<FootballMatchList>()
        for (d in list) {
            if (d.up_data?.status_id in Constant.footballBeginStatus) {
                tList.add(d)
            } else {
                if (d.up_data?.status_id == 1) {
                    pList.add(d)
                } else {
                    otList.add(d)
                }
            }
        }
        tList.sortWith(compareBy({ it.match_time },{ it.match_id }))
        pList.sortWith(compareBy({ it.match_time },{ it.match_id }))
        otList.sortWith(compareBy({ it.match_time },{ it.match_id }))
        return tList + pList + otList
    }

    /**
     * An id of 0 is ignored. On success only the first row with that id gets the new is_collect
     * value; on failure the message is shown.
     */
    fun matchCollect(match_id: Int, type: Int) {
        if (match_id == 0) return
        showLoadingDialog(if (type == 1) "收藏中" else "取消收藏中")
        viewModelScope.launch {
            val result = matchCollectUseCase(Triple(match_id, 1, type)).successOr(BaseJsonResponse<Unit>(500,"收藏失败"))
            dismissLoadingDialog()
            if (result.success) {
                for (i in 0 until matchList.value.size) {
                    if (matchList.value[i].match_id != null && match_id == matchList.value[i].match_id) {
                        // The item is changed in place, so the state flow does not emit; the
                        // AdapterRefreshCollect action is what redraws the row.
                        _matchList.value[i].is_collect = type
                        _navigationActions.send(Action.AdapterRefreshCollect(i))
                        break
                    }
                }
            } else {
                ToastManger.show(result.message)
            }
        }
    }

    @Subscribe(threadMode =  ThreadMode.MAIN)
    fun onFootballUpData(event: FootballUpDataEvent){
        viewModelScope.launch {
            val datat = event.upDatas
            var isSort = false
            val positions = arrayListOf<Int>()
            var refreshSort = false
            // Nothing is done when there are no updates or no loaded matches yet.
            if (datat.isEmpty() || matchList.value.isEmpty()) return@launch
            for (data in datat) {
                val list1 = selectList
                if (!list1.isNullOrEmpty() && data.competition_id !in list1) continue
                if (data.match_id in matchList.value.map { it.match_id }) {
                    val index = matchList.value.map { it.match_id }
                        .indexOf(data.match_id)
                    // Only updates newer than the stored up_time apply; a missing time counts as
                    // 0, so an update without a time never replaces stored data.
                    if ((matchList.value[index].up_data?.up_time ?: 0) < (data.up_time
                            ?: 0)
                    ) {
                        // For other scope values, updates to known matches are dropped.
                        if (matchScope == 1 || matchScope == 2 || matchScope == 3) {
                            // A match that stays begun only needs its row redrawn; positions
                            // collects match_id values (0 when null), not list indices.
                            if (data.status_id in Constant.footballBeginStatus){
                                matchList.value[index].up_data = data//进行中的比赛只刷新该条数据
                                positions.add(data.match_id?:0)
                            }else{
                                // A match leaving the begun group moves to another sort group, so
                                // the whole list must be re-sorted.
                                if(matchList.value[index].up_data?.status_id in Constant.footballBeginStatus){
                                    isSort = true
                                }
                                matchList.value[index].up_data = data
                            }
                        }
                    }
                } else {
                    // A begun match missing from scope 3 needs a full reload to appear.
                    if (matchScope == 3) {
                        if (data.status_id in Constant.footballBeginStatus) refreshSort =
                            true
                    }
                }
            }
            // Without a group change, only the changed rows are signalled; with one, the re-sorted
            // list is assigned as a new value, which makes the state flow emit.
            if (!isSort) {
                _navigationActions.send(Action.AdapterRefresh(positions))
            } else {
                when (matchScope) {
                    1 -> _matchList.value = sortList(matchList.value)
                    // Scope 3 keeps only begun matches after sorting.
                    3 -> _matchList.value = sortList(matchList.value).filter {  it.up_data?.status_id in Constant.footballBeginStatus }
                    2 -> _matchList.value = sortList(matchList.value)
                }
            }
            // Comes after the local patch, so a scope 3 reload for a newly begun match happens
            // even when rows were already redrawn.
            if (refreshSort) {
                refresh()
            }
        }
    }

    @Subscribe(threadMode =  ThreadMode.MAIN)
    fun onMatchRefresh(event: MatchRefreshEvent){
        // Ignores the event while a fetch is in flight, so repeated events do not start
        // overlapping loads.
        if(!isRefreshing) {
            refresh()
        }
    }

    @Subscribe(threadMode =  ThreadMode.MAIN)
    fun onCollect(event: FootballMatchCollectEvent){
        event.apply {
            // In scope 2, collecting reloads the list, while uncollecting removes the first match
            // with that id from a copy; assigning the copy emits a new list, and return stops the
            // loop right after the removal.
            if(matchScope == 2){
                if(type == 1){//收藏
                    refresh()
                }else{
                    val list = matchList.value.toMutableList()
                    for(md in list){
                        if(md.match_id == match_id){
                            list.remove(md)
                            _matchList.value = list
                            return
                        }
                    }
                }
            }else{
                // In other scopes every row with that id is updated; each send runs in a coroutine
                // because this handler cannot suspend.
                for(i in 0 until matchList.value.size) {
                    if (matchList.value[i].match_id == match_id) {
                        matchList.value[i].is_collect = type
                        viewModelScope.launch {
                            _navigationActions.send(Action.AdapterRefreshCollect(i))
                        }
                    }
                }
            }
        }
    }

    /**
     * AdapterRefresh carries the match ids gathered in onFootballUpData; AdapterRefreshCollect
     * carries one row index.
     */
    sealed interface Action {
        data class AdapterRefresh(val list:List<Int>): Action
        data class AdapterRefreshCollect(val position:Int): Action
    }
}
