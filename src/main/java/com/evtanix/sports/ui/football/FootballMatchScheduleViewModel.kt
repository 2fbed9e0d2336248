/*
 * Backs a football schedule screen: it builds a seven-day date strip starting at today's midnight,
 * loads each day's matches through the list use case and caches them by a "yyyy-MM-dd" key, along
 * with that day's filter selection and load outcome. Switching dates either publishes a cached
 * list at once or starts a load. Every load result reaches matchList and loadDataResult only if
 * its day is still current. Collect toggles, whether started here or arriving as EventBus events,
 * are written into the cached items and announced to the adapter through navigationActions.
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
import com.evtanix.sports.response.StrResponse
import com.evtanix.sports.ui.B64
import com.evtanix.sports.useCase.GetFootballMathListUseCase
import com.evtanix.sports.useCase.MatchCollectUseCase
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

class FootballMatchScheduleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFootballMathListUseCase: GetFootballMathListUseCase,
    private val matchCollectUseCase: MatchCollectUseCase
) : BaseViewModel() {
    /**
     * Matches per day, keyed by the same "yyyy-MM-dd" string as currentDate; a day that never
     * loaded successfully has no key.
     */
    private val data = mutableMapOf<String, List<FootballMatchList>>()
    private val dataSelectList = mutableMapOf<String, List<Int>?>()
    private val dataSelectOptionPage = mutableMapOf<String, Int>()
    /**
     * Last load outcome per day, 0 for success and -1 for failure, replayed by setCurrentDate when
     * a cached day is shown again.
     */
    private val loadDataResultMap = mutableMapOf<String, Int>()
    private val _matchList: MutableStateFlow<List<FootballMatchList>> = MutableStateFlow(emptyList())
    internal val matchList: StateFlow<List<FootballMatchList>>
        get() = _matchList
    private val _dates: MutableStateFlow<MutableList<Date>> = MutableStateFlow(mutableListOf())
    internal val dates: StateFlow<List<Date>>
        get() = _dates
    private var _currentDate: String
    internal val currentDate: String
        get() = _currentDate
    /**
     * Conflated, so if the collector lags only the newest result is kept and older ones are
     * dropped.
     */
    private val _loadDataResult: Channel<Int> = Channel(Channel.CONFLATED)
    internal val loadDataResult: Flow<Int>
        get() = _loadDataResult.receiveAsFlow()
    private val _navigationActions: Channel<Action> = Channel(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()

    init {
        Calendar.getInstance().run {

            this.set(Calendar.HOUR_OF_DAY, 0)
            this.set(Calendar.MINUTE, 0)
            this.set(Calendar.SECOND, 0)
            this.set(Calendar.MILLISECOND, 0)
            //获取当天时间
            val today = this.time
            // Mutating in place works here because nothing collects yet; later changes assign a
            // new list (see addDate) so the StateFlow emits.
            _dates.value.add(today)
            _currentDate =
                TimeUtils.date2String(today, "yyyy-MM-dd")

            // Six more days after today make seven entries, each at midnight because the time
            // fields were cleared above.
            for (i in 1..6) {
                this.add(Calendar.DATE, 1)
                //获取当天时间的后一天
                val nextDay = this.time
                _dates.value.add(nextDay)
            }
            refresh(currentDate)
        }
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        // Pairs with the register call in init; without it EventBus would keep delivering events
        // to a cleared ViewModel.
        EventBus.getDefault().unregister(this)
    }

    fun refresh() {
        refresh(currentDate)
    }

    fun refresh(date: String) {
        viewModelScope.launch {
            // The filter sent is the one saved for currentDate at the moment the call is built;
            // the other arguments are fixed values.
            getFootballMathListUseCase.invoke(
                MathOption(4, date, dataSelectList[currentDate], 1)
            ).successOr(BaseJsonResponse(500, "网络错误")).let {
                if (it.success) {
                    val matList: MutableList<FootballMatchList> =
                        (B64.eCode(it.data?.ys ?: "")
                            ?: mutableListOf()).toMutableList()
                    // Orders by match_time, with match_id breaking ties between matches at the
                    // same time.
                    matList.sortWith(compareBy({ item -> item.match_time }, { item -> item.match_id }))
                    data[date] = matList
                    loadDataResultMap[date] = 0
                    // The response may arrive after the user switched days; it is still cached,
                    // but only published while its day is current.
                    if (date == currentDate) {
                        _matchList.value = matList
                        _loadDataResult.send(0)
                    }
                } else {
                    loadDataResultMap[date] = -1
                    if (date == currentDate) {
                        _loadDataResult.send(-1)
                        ToastManger.show(it.message)
                    }
                }
            }
        }
    }

    fun setSelectList(selectOptionPage: Int, list: List<Int>?) {
        // The selection is stored for the shown day only, and that day is reloaded right away.
        dataSelectList[currentDate] = list
        dataSelectOptionPage[currentDate] = selectOptionPage
        refresh(currentDate)
    }

    fun getSelectList(): List<Int>? {
        return dataSelectList[currentDate]
    }

    fun getSelectOptionPage(): Int {
        return dataSelectOptionPage[currentDate] ?: 0
    }

    fun addDate(date: Date) {
        val dateList = dates.value.toMutableList()
        // The new date goes before the first later date, so with [Mon, Wed] adding Tue gives [Mon,
        // Tue, Wed]; an equal date lands after the existing one, and a date later than all is
        // appended.
        val position = dates.value.indexOfFirst {
            it.after(date)
        }
        if (position == -1) {
            dateList.add(date)
        } else {
            dateList.add(position, date)
        }
        _dates.value = dateList
    }

    fun setCurrentDate(date: Date): Boolean {
        _currentDate =
            TimeUtils.date2String(date, "yyyy-MM-dd")
        val matList: List<FootballMatchList>? = data[_currentDate]
        // Returns false when a load had to be started and true when the list came from the cache.
        return if (matList == null) {
            _matchList.value = emptyList()
            refresh(_currentDate)
            false
        } else {
            _matchList.value = matList
            val loadDataResult = loadDataResultMap[_currentDate]
            if (loadDataResult != null) {
                viewModelScope.launch {
                    _loadDataResult.send(loadDataResult)
                }
            }
            true
        }
    }

    fun matchCollect(match_id: Int, type: Int) {
        if (match_id == 0) return
        // Captured before the suspend call so the result updates the day that was shown when the
        // request began.
        val date = currentDate
        showLoadingDialog(if (type == 1) "收藏中" else "取消收藏中")
        viewModelScope.launch {
            matchCollectUseCase.invoke(Triple(match_id, 1, type)).successOr(
                BaseJsonResponse(
                    500,
                    "收藏失败"
                )
            ).let { response ->
                dismissLoadingDialog()
                if (response.success) {
                    data[date]?.let { items ->
                        if (items.isNotEmpty()) {
                            // Only the first item with this match_id is updated, because of the
                            // break below.
                            for (i in items.indices) {
                                if (items[i].match_id == match_id) {
                                    data[date]?.get(i)?.is_collect = type
                                    if (date == currentDate) {
                                        _matchList.value[i].is_collect = type
                                        // The adapter is told the row index so it can redraw just
                                        // that item.
                                        _navigationActions.send(Action.AdapterRefresh(i))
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
        // Walks every cached day and flags each entry carrying the event's match_id, not only the
        // first one.
        data.mapValues {
            val size = it.value.size
            for (i in 0 until size) {
                val item = it.value[i]
                if (item.match_id == event.match_id) {
                    it.value[i].is_collect = event.type
                    if (it.key == currentDate) {
                        viewModelScope.launch {
                            _navigationActions.send(Action.AdapterRefreshCollect(i))
                        }
                    }
                }
            }
        }
    }

    /**
     * Commands for the screen, each position being an index into matchList for the row to redraw.
     */
    sealed interface Action {
        data class AdapterRefresh(val position: Int) : Action
        data class AdapterRefreshCollect(val position: Int) : Action
    }

}
