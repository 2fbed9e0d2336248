/*
 * Keeps basketball match results for a window of days, caching each day's sorted list and its load
 * outcome under a "yyyy-MM-dd" key so switching days can reuse them. init builds the last seven
 * midnight dates, loads today and registers on the EventBus, which onCleared undoes. refresh
 * fetches through the use case, always caches the outcome and publishes only if the fetched day is
 * still the current one. Filter choices are stored per day and trigger a reload. Collect toggles
 * go through a use case, patch the cached entries in place and signal the UI through
 * navigationActions, since in-place edits do not make the StateFlow emit.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.http.CommonBaseJsonListResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.even.FootballMatchCollectEvent
import com.evtanix.sports.even.MatchRefreshEvent
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.request.MathOption
import com.evtanix.sports.response.BasketballMatchList
import com.evtanix.sports.useCase.GetBasketballMathListUseCase
import com.evtanix.sports.useCase.MatchCollectUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@HiltViewModel
class BasketballMatchResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getBasketballMathListUseCase: GetBasketballMathListUseCase,
    private val matchCollectUseCase: MatchCollectUseCase,
) : BaseViewModel() {
    private val data: MutableMap<String, List<BasketballMatchList>> = mutableMapOf()
    /**
     * Filter ids per day, sent as the third MathOption argument; null when none has been chosen
     * for that day.
     */
    private val dataSelectList: MutableMap<String, MutableList<Int>> = mutableMapOf()
    /**
     * Option page per day; getSelectOptionPage falls back to 0.
     */
    private val dataSelectOptionPage: MutableMap<String, Int> = mutableMapOf()

    // Load result per date: 0 = loaded, -1 = failed
    private val loadDataResultMap: MutableMap<String, Int> = mutableMapOf()

    private val _matchList = MutableStateFlow(emptyList<BasketballMatchList>())
    internal val matchList: StateFlow<List<BasketballMatchList>>
        get() = _matchList
    private val _dates = MutableStateFlow(mutableListOf<Date>())
    internal val dates: StateFlow<List<Date>>
        get() = _dates
    /**
     * CONFLATED keeps only the newest code if the collector lags, and receiveAsFlow hands each
     * value to a single collector.
     */
    private val _loadDataResult = Channel<Int>(Channel.CONFLATED)
    internal val loadDataResult: Flow<Int>
        get() = _loadDataResult.receiveAsFlow()
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()
    /**
     * Assigned in init before refresh reads it.
     */
    private var _currentDate: String

    internal val currentDate: String
        get() = _currentDate

    init {
        // Time fields are zeroed so every date is midnight and formats to one day key.
        val cal = Calendar.getInstance()
        cal.apply {
            this.set(Calendar.HOUR_OF_DAY, 0)
            this.set(Calendar.MINUTE, 0)
            this.set(Calendar.SECOND, 0)
            this.set(Calendar.MILLISECOND, 0)
        }
        // The list inside the StateFlow is grown in place, so no new value is emitted.
        _dates.value.add(cal.time)
        _currentDate = TimeUtils.date2String(cal.time, "yyyy-MM-dd")
        // Inserting each earlier day at index 0 keeps the order ascending: for today D the list
        // ends as D-6 through D.
        for (i in 1..6) {
            cal.add(Calendar.DAY_OF_MONTH, -1)
            _dates.value.add(0, cal.time)
        }
        refresh(currentDate)
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    fun refresh() {
        refresh(currentDate)
    }

    fun refresh(date: String) {
        viewModelScope.launch {
            // The filter is looked up by currentDate, not by date. A failed call becomes a
            // code-500 response with a network-error message, so the single success check below
            // handles both cases.
            val response =
                getBasketballMathListUseCase(
                    MathOption(
                        5,
                        date,
                        dataSelectList[currentDate],
                        0
                    )
                ).successOr(
                    CommonBaseJsonListResponse(500, "网络错误")
                )
            if (response.success) {
                val list = (response.data ?: arrayListOf()).toMutableList()
                // Newest match_time first, with ties broken by the higher match_id; for example,
                // (20:00, 7) and (20:00, 9) order as 9 then 7.
                list.sortWith(
                    compareByDescending<BasketballMatchList> {
                        it.match_time
                    }.thenByDescending {
                        it.match_id
                    }
                )
                data[date] = list
                loadDataResultMap[date] = 0
                // The user may have switched days while the request ran, so the result is only
                // cached unless its day is still current.
                if (date == currentDate) {
                    _matchList.value = list
                    _loadDataResult.send(0)
                }
            } else {
                // A failure leaves any list already cached in data[date] untouched.
                loadDataResultMap[date] = -1
                if (date == currentDate) {
                    _loadDataResult.send(-1)
                    ToastManger.show(response.message)
                }
            }
        }
    }

    fun setSelectList(selectOptionPage: Int, list: MutableList<Int>) {
        // The old list stays visible until the reload for this day answers.
        dataSelectList[currentDate] = list
        dataSelectOptionPage[currentDate] = selectOptionPage
        refresh(currentDate)
    }

    fun getSelectList(): MutableList<Int>? = dataSelectList[currentDate]
    fun getSelectOptionPage(): Int = dataSelectOptionPage[currentDate] ?: 0

    // Inserts before the first later date, or at the end if there is none
    fun addDate(date: Date) {
        val dateList = dates.value.toMutableList()
        var index = -1
        // For dates [1, 3, 5], adding 4 finds 5 at index 2 and gives [1, 3, 4, 5]. after is
        // strict, so an equal date goes behind the existing one, and duplicates are not removed.
        for (it in dates.value.withIndex()) {
            val time = it.value
            if (time.after(date)) {
                index = it.index
                break
            }
        }
        if (index == -1) {
            dateList.add(date)
        } else {
            dateList.add(index, date)
        }
        _dates.value = dateList
    }

    /**
     * Returns false after clearing the list and starting a fetch when the day has no cache.
     * Returns true when the cached list is shown, and then replays that day's stored load code.
     */
    fun setCurrentDate(date: Date): Boolean {
        _currentDate = TimeUtils.date2String(date, "yyyy-MM-dd")
        val dataList = data[currentDate]
        return if (dataList == null) {
            _matchList.value = emptyList()
            refresh(currentDate)
            false
        } else {
            _matchList.value = dataList
            val result = loadDataResultMap[currentDate]
            if (result != null) {
                viewModelScope.launch {
                    _loadDataResult.send(result)
                }
            }
            true
        }
    }

    fun matchCollect(match_id: Int, type: Int) {
        if (match_id == 0) {
            return
        }
        // The day is captured so the response patches the list that was current when the call
        // started.
        val date = currentDate
        showLoadingDialog(if (type == 1) "收藏中" else "取消收藏中")
        viewModelScope.launch {
            matchCollectUseCase(Triple(match_id, 2, type)).successOr(
                BaseJsonResponse<Any>(500, "收藏失败")
            ).let { response ->
                dismissLoadingDialog()
                if (response.success) {
                    data[date]?.let {
                        if (it.isNotEmpty()) {
                            for (index in it.indices) {
                                if ((match_id == it[index].match_id)) {
                                    // When date is current, _matchList holds this same list
                                    // object, so both writes hit one entry. The StateFlow does not
                                    // emit, which is why AdapterRefresh is sent.
                                    data[date]?.get(index)?.is_collect = type
                                    if (date == currentDate) {
                                        _matchList.value[index].is_collect = type
                                        _navigationActions.send(Action.AdapterRefresh(index))
                                    }
                                    break
                                }
                            }
                        }
                    }
                } else {
                    ToastManger.show(response.message)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchRefresh(event: MatchRefreshEvent) {
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(event: FootballMatchCollectEvent) {
        // Every cached day is scanned without stopping at the first hit, so each copy of the match
        // is updated.
        data.forEach { (date, dataMathList) ->
            dataMathList.forEachIndexed { index, basketballMathList ->
                if (basketballMathList.match_id == event.match_id) {
                    dataMathList[index].is_collect = event.type
                    if (date == currentDate) {
                        viewModelScope.launch {
                            _navigationActions.send(Action.AdapterRefreshCollect(index))
                        }
                    }
                }
            }
        }
    }

    /**
     * One-off UI commands that carry the adapter position to rebind.
     */
    sealed interface Action {
        data class AdapterRefresh(val position: Int) : Action
        data class AdapterRefreshCollect(val position: Int) : Action
    }
}
