/*
 * Keeps basketball match lists for a schedule of dates and exposes the list for the selected date
 * as a StateFlow. refresh loads a date through the list use case, caches the sorted result under
 * its "yyyy-MM-dd" key, and publishes it with a 0 or -1 result code only if that date is still
 * current. setCurrentDate changes the key and either replays the cache or starts a load. Local
 * collect calls and EventBus events change cached items in place and send adapter refresh actions
 * by position. The register in init is paired with the unregister in onCleared.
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

class BasketballMatchScheduleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getBasketballMathListUseCase: GetBasketballMathListUseCase,
    private val matchCollectUseCase: MatchCollectUseCase
) : BaseViewModel() {
    /**
     * Loaded lists keyed by the same "yyyy-MM-dd" string as _currentDate; the stored list is the
     * same instance placed in _matchList, so positions in both match.
     */
    private val data = mutableMapOf<String, MutableList<BasketballMatchList>>()
    /**
     * Filter selection and its option page per date key; they are written only for the current
     * date.
     */
    private val dataSelectList = mutableMapOf<String, List<Int>>()
    private val dataSelectOptionPage = mutableMapOf<String, Int>()

    /**
     * Last load outcome per date key, 0 for success and -1 for failure, replayed when that date is
     * selected again.
     */
    private val loadDataResultMap = mutableMapOf<String, Int>()

    private val _matchList = MutableStateFlow<List<BasketballMatchList>>(listOf())
    private val _dates = MutableStateFlow<MutableList<Date>>(mutableListOf())
    /**
     * CONFLATED keeps only the newest unread value, so a collector that falls behind sees just the
     * latest result or action.
     */
    private val _loadDataResult = Channel<Int>(Channel.CONFLATED)
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)

    private var _currentDate: String = ""
    internal val currentDate: String
        get() = _currentDate
    internal val matchList: StateFlow<List<BasketballMatchList>> = _matchList
    internal val dates: StateFlow<MutableList<Date>> = _dates
    internal val loadDataResult = _loadDataResult.receiveAsFlow()

    val navigationActions: Flow<Action> = _navigationActions.receiveAsFlow()


    /**
     * Builds today at midnight plus the next six days, so starting on the 10th gives seven dates
     * from the 10th to the 16th, and loads today as the current date.
     */
    init {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        _dates.value.add(calendar.time)
        _currentDate = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
        for (day in 1..6) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            _dates.value.add(calendar.time)
        }
        this.refresh(currentDate)
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    fun refresh() {
        this.refresh(currentDate)
    }

    fun refresh(date: String) {

        viewModelScope.launch {
            // The filter is read from the current date's entry even when date names another day.
            val getBasketballMathListResponse =
                getBasketballMathListUseCase(
                    MathOption(
                        4,
                        date,
                        dataSelectList[currentDate],
                        0
                    )
                ).successOr(
                    CommonBaseJsonListResponse(
                        500,
                        "网络错误"
                    )
                )

            if (getBasketballMathListResponse.success) {
                val list = getBasketballMathListResponse.data?.toMutableList() ?: mutableListOf()
                // Orders by match time and breaks ties by match id.
                list.sortWith(compareBy({ it.match_time }, { it.match_id }))

                data[date] = list
                loadDataResultMap[date] = 0
                // The cache is updated either way, but the flows are only touched if the user is
                // still on this date when the load finishes.
                if (date == currentDate) {
                    _matchList.value = list
                    _loadDataResult.send(0)
                }
            } else {
                loadDataResultMap[date] = -1
                if (date == currentDate) {
                    _loadDataResult.send(-1)
                    ToastManger.show(getBasketballMathListResponse.message)
                }
            }
        }
    }

    fun setSelectList(selectOptionPage: Int, list: List<Int>) {
        dataSelectList[currentDate] = list
        dataSelectOptionPage[currentDate] = selectOptionPage
        // A filter change drops nothing from the cache; the reload simply replaces the current
        // date's entry.
        this.refresh(currentDate)
    }

    fun getSelectList() = dataSelectList[currentDate]
    fun getSelectOptionPage() = dataSelectOptionPage[currentDate] ?: 0

    /**
     * Inserts before the first later date to keep ascending order. Adding the 11th to [10th, 11th,
     * 12th] finds the 12th at index 2 and gives [10th, 11th, 11th, 12th]. Equal dates are kept as
     * duplicates.
     */
    fun addDate(date: Date) {
        val list = dates.value.toMutableList()
        val index = dates.value.indexOfFirst { it.after(date) }
        if (index == -1) {
            list.add(date)
        } else {
            list.add(index, date)
        }
        _dates.value = list
    }

    // Returns true when cached data for the date was shown, false when a load was started
    fun setCurrentDate(date: Date): Boolean {

        _currentDate = TimeUtils.date2String(date, "yyyy-MM-dd")
        val dateList = data[currentDate]
        // An uncached date shows an empty list at once until refresh fills it.
        if (dateList == null) {
            _matchList.value = listOf()
            this.refresh(_currentDate)
            return false
        }
        _matchList.value = dateList
        loadDataResultMap[_currentDate]?.let {
            // send suspends, so the replay runs in a coroutine.
            viewModelScope.launch {
                _loadDataResult.send(it)
            }
        }
        return true
    }

    fun matchCollect(match_id: Int, type: Int) {
        if (match_id == 0) {
            return
        }
        // The date is captured before the request, so the result updates the list it was made for,
        // even if the user switches days meanwhile.
        val date = currentDate
        showLoadingDialog(
            if (type == 1) {
                "收藏中"
            } else {
                "取消收藏中"
            }
        )
        viewModelScope.launch {
            val matchCollectResponse =
                matchCollectUseCase(Triple(match_id, 2, type)).successOr(
                    BaseJsonResponse(
                        500,
                        "收藏失败"
                    )
                )
            dismissLoadingDialog()
            if (matchCollectResponse.success) {

                data[date]?.let { list ->
                    list.forEachIndexed { index, bean ->
                        if (bean.match_id == match_id) {
                            data[date]?.get(index)?.is_collect = type
                            if (date == currentDate) {
                                // For the current date this list is the cached instance, so the
                                // index found above points at the same item.
                                _matchList.value[index].is_collect = type
                                _navigationActions.send(Action.AdapterRefresh(index))
                            }
                            // Stops after the first item with this match id.
                            return@let
                        }
                    }
                }
            } else {
                ToastManger.show(matchCollectResponse.message)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchRefresh(event: MatchRefreshEvent) {
        this.refresh()
    }

    /**
     * Changes the flag on matching items in every cached date, but sends refresh actions only for
     * positions in the current date's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(event: FootballMatchCollectEvent) {
        data.mapValues { entry ->
            entry.value.indices.forEach { index ->
                if (entry.value[index].match_id == event.match_id) {
                    entry.value[index].is_collect = event.type
                    if (entry.key == currentDate) {
                        viewModelScope.launch {
                            _navigationActions.send(Action.AdapterRefreshCollect(index))
                        }
                    }
                }
            }
        }
    }
}
