/*
 * Holds the state of a football match-result list: seven selectable days, match lists cached per
 * day, the last load outcome per day and each match's collect flag. All per-day maps are keyed by
 * the same "yyyy-MM-dd" string that _currentDate holds. The init block builds the dates, loads
 * today and registers for EventBus events, and onCleared unregisters. refresh fetches a day and
 * writes the cache, but publishes to the flows only if that day is still current. setCurrentDate
 * either reuses the cache or triggers refresh, and the collect paths change items in place, then
 * send an Action with the changed row index.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.even.FootballMatchCollectEvent
import com.evtanix.sports.even.MatchRefreshEvent
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.request.MathOption
import com.evtanix.sports.response.FootballMatchList
import com.evtanix.sports.ui.B64
import com.evtanix.sports.useCase.GetFootballMathListUseCase
import com.evtanix.sports.useCase.MatchCollectUseCase
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FootballMatchResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFootballMathListUseCase: GetFootballMathListUseCase,
    private val matchCollectUseCase: MatchCollectUseCase
) : BaseViewModel() {

    /**
     * The same list object is stored here and published to _matchList, so setting is_collect on an
     * item changes what both hold.
     */
    private val data: MutableMap<String, List<FootballMatchList>> = mutableMapOf()
    /**
     * A null value means no filter has been chosen for that day.
     */
    private val dataSelectList: MutableMap<String, List<Int>?> = mutableMapOf()
    private val dataSelectOptionPage: MutableMap<String, Int> = mutableMapOf()
    /**
     * Holds 0 after a successful load and -1 after a failed one; a missing key means no load for
     * that day has finished.
     */
    private val loadDataResultMap = mutableMapOf<String, Int>()
    private val _matchList = MutableStateFlow<List<FootballMatchList>>(emptyList())
    private val _dates = MutableStateFlow<MutableList<Date>>(arrayListOf())
    /**
     * CONFLATED keeps only the newest unreceived value, so an old result is dropped if a newer one
     * arrives before it is collected.
     */
    private val _loadDataResult = Channel<Int>(Channel.CONFLATED)
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    private var _currentDate: String

    internal val currentDate: String
        get() = _currentDate

    internal val matchList: StateFlow<List<FootballMatchList>>
        get() = _matchList
    internal val dates: StateFlow<List<Date>>
        get() = _dates

    internal val loadDataResult: Flow<Int>
        get() = _loadDataResult.receiveAsFlow()

    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()

    /**
     * The calendar is cut back to midnight, so every generated Date marks the start of a day.
     */
    init {
        val c = Calendar.getInstance()
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0

        // Today and the six days before it, oldest first
        _dates.value.add(c.time)
        _currentDate = TimeUtils.date2String(c.time, "yyyy-MM-dd")
        // Runs six times, each time moving c back one day and inserting it at the front; if today
        // is the 10th, dates ends as 4th, 5th, ... 10th.
        for (i in 1 until 7) {
            _dates.value.add(0, (c.apply { add(Calendar.DAY_OF_MONTH, -1) }).time)
        }
        refresh(_currentDate)
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    fun refresh() {
        refresh(_currentDate)
    }

    fun refresh(date: String) {
        viewModelScope.launch {
            val result = getFootballMathListUseCase(
                MathOption(
                    5,
                    date,
                    dataSelectList[currentDate],
                    1
                )
            ).successOr(BaseJsonResponse(500, "网络错误"))
            if (result.success) {
                // Falls back to an empty list when ys is null or B64.eCode returns null, so the
                // sort and the cache write still run.
                val list = B64.eCode(result.data?.ys ?: "")?.toMutableList() ?: arrayListOf()
                // Latest match_time comes first, and ties go to the higher match_id.
                list.sortWith(
                    compareByDescending<FootballMatchList> { it.match_time }
                        .thenByDescending { it.match_id }
                )
                data[date] = list
                loadDataResultMap[date] = 0
                // The user may have switched days while the request ran; the result is still
                // cached, but only the visible day updates the list and the result channel.
                if (date == currentDate) {
                    _matchList.value = list
                    _loadDataResult.send(0)
                }
            } else {
                loadDataResultMap[date] = -1
                if (date == currentDate) {
                    _loadDataResult.send(-1)
                    ToastManger.show(result.message)
                }
            }
        }
    }

    /**
     * Saves the filter and page for the current day only, then reloads that day.
     */
    fun setSelectList(selectOptionPage: Int, list: List<Int>?) {
        dataSelectList[_currentDate] = list
        dataSelectOptionPage[_currentDate] = selectOptionPage
        refresh(currentDate)
    }

    fun getSelectList(): List<Int>? {
        return dataSelectList[_currentDate]
    }

    fun getSelectOptionPage(): Int {
        return dataSelectOptionPage[_currentDate] ?: 0
    }

    fun addDate(date: Date) {
        val newList = dates.value.toMutableList()
        // The new date goes before the first entry later than it. If none is later, it goes to the
        // end.
        val position = dates.value.indexOfFirst { it.after(date) }
        // For dates 4th..10th, adding the 2nd gives position 0 and adding the 12th gives -1. An
        // equal date is not after, so a duplicate goes after its twin and is not rejected.
        if (position == -1) {
            newList.add(date)
        } else
            newList.add(position, date)
        _dates.value = newList
    }

    /**
     * Returns true when the day was cached; otherwise it clears the list and starts a fetch, and
     * returns false.
     */
    fun setCurrentDate(date: Date): Boolean {
        _currentDate = TimeUtils.date2String(date, "yyyy-MM-dd")
        val list = data[_currentDate]
        if (list == null) {
            _matchList.value = emptyList()
            refresh(_currentDate)
            return false
        } else {
            _matchList.value = list
            // Replays the stored outcome so the UI can show the right state for a cached day; send
            // suspends, so it needs a coroutine.
            val result = loadDataResultMap[_currentDate]
            if (result != null) {
                viewModelScope.launch {
                    _loadDataResult.send(result)
                }
            }
            return true
        }
    }

    fun matchCollect(match_id: Int, type: Int) {
        // An id of 0 makes no request.
        if (match_id == 0) return
        // Captured before the request, so the response updates the day that was shown when the
        // call was made.
        val dateTemp = currentDate
        showLoadingDialog(if (type == 1) "收藏中" else "取消收藏中")
        viewModelScope.launch {
            val result = matchCollectUseCase(
                Triple(match_id, 1, type)
            ).successOr(BaseJsonResponse(500, "收藏失败"))
            dismissLoadingDialog()
            if (result.success) {
                data[dateTemp]?.let {
                    if (it.isNotEmpty()) {
                        // Stops at the first item with this id; later duplicates on the same day
                        // are left as they are.
                        for (i in 0 until it.size) {
                            val bean = it[i]
                            if (match_id == bean.match_id) {
                                data[dateTemp]?.get(i)?.is_collect = type
                                if (dateTemp == currentDate) {
                                    // Index i fits _matchList only while it holds this day's
                                    // cached list.
                                    _matchList.value?.get(i)?.is_collect = type
                                    _navigationActions.send(Action.AdapterRefresh(i))
                                }
                                break
                            }
                        }
                    }
                }
            } else
                ToastManger.show(result.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchRefresh(event: MatchRefreshEvent) {
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(event: FootballMatchCollectEvent) {
        // mapValues is used only to walk every cached day, and its result is discarded; every
        // matching item on every day is updated.
        data.mapValues {
            val date = it.key
            for (index in 0 until it.value.size) {
                if (it.value[index].match_id == event.match_id) {
                    it.value[index].is_collect = event.type
                    if (date == currentDate) {
                        // A refresh is sent for each match on the shown day, and send needs a
                        // coroutine.
                        viewModelScope.launch {
                            _navigationActions.send(Action.AdapterRefreshCollect(index))
                        }
                    }
                }
            }
        }
    }

    interface Action {
        /**
         * position is the row index in the current match list.
         */
        data class AdapterRefresh(val position: Int) : Action
        data class AdapterRefreshCollect(val position: Int) : Action
    }
}
