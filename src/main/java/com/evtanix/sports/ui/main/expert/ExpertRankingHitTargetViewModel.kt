/*
 * Loads a ranked expert list for one match classification and handles subscribing to or
 * unsubscribing from an expert. The list sits in a StateFlow that is filled once at construction
 * and again on each getList call. Loading flags and follow state are changed in place on the
 * listed items, which emits nothing new, so the UI learns which row to redraw through
 * AdapterRefreshSubscription actions. Subscription results arrive from two places: failures from
 * the direct call, and updates from ExpertSubscriptionEvent on the EventBus.
 */
package com.evtanix.sports.ui.main.expert

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.http.CommonBaseJsonListResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultList
import com.evtanix.sports.even.ExpertSubscriptionEvent
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.ExpertList
import com.evtanix.sports.useCase.ExpertSubscriptionUseCase
import com.evtanix.sports.useCase.GetRedChartsExpertListUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExpertRankingHitTargetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getRedChartsExpertListUseCase: GetRedChartsExpertListUseCase,
    private val expertSubscriptionUseCase: ExpertSubscriptionUseCase,
) : BaseViewModel() {

    /**
     * Falls back to 1 when the saved state has no match_classify_type entry.
     */
    internal val matchClassify = savedStateHandle.get<Int>("match_classify_type") ?: 1
    private val _list = MutableStateFlow<ApiResultList<ExpertList>?>(null)
    internal val list: StateFlow<ApiResultList<ExpertList>?> = _list

    /**
     * UNLIMITED keeps every unread action, so rapid refreshes for different positions are all
     * delivered. receiveAsFlow hands each action to a single collector.
     */
    private val _navigationActions = Channel<Action>(Channel.UNLIMITED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()

    init {
        getList()
        // The registration is paired with the unregister in onCleared, so EventBus stops holding
        // and calling this ViewModel once it is cleared.
        EventBus.getDefault().register(this)

    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    fun getList() {
        viewModelScope.launch {
            // Any non-success result becomes a response with code 500 and a fixed message, so the
            // else branch always has text to toast.
            val data = getRedChartsExpertListUseCase(matchClassify).successOr(
                CommonBaseJsonListResponse(
                    500,
                    "网络错误"
                )
            )
            if (data.success) {
                _list.value = ApiResultList(
                    isSuccess = true,
                    list = data.data ?: emptyList(),
                )
            } else {
                _list.value = ApiResultList(isSuccess = false)
                ToastManger.show(data.message)
            }
        }
    }

    /**
     * A type of 1 subscribes and any other value unsubscribes. On success, the row changes only
     * when a matching ExpertSubscriptionEvent arrives.
     */
    fun expertSubscription(expert_id: Int, type: Int, position: Int) {
        val msg = if (type == 1) "订阅" else "取消订阅"
        showLoadingDialog("${msg}中")
        viewModelScope.launch {
            _list.value?.apply {
                // The guard skips the flag when the list has shrunk since the row was tapped, for
                // example after a refresh.
                if (position < list.size)
                    list[position].isLoading = true
            }
            val result = expertSubscriptionUseCase(
                Pair(expert_id, type)
            ).successOr(BaseJsonResponse(500, "${msg}失败"))
            dismissLoadingDialog()
            if (!result.success) {
                _list.value?.apply {
                    if (position < list.size) {
                        list[position].isLoading = false
                        // The row's loading flag is cleared in place, so the adapter is sent this
                        // position to redraw it.
                        _navigationActions.send(Action.AdapterRefreshSubscription(position))
                    }
                }
                ToastManger.show(result.message)
            }
        }
    }

    /**
     * Handlers run on the main thread, so list items are changed on the same thread the adapter
     * reads them from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertSubscriptionEvent) {
        // Events are ignored until a successful load has produced a non-empty list.
        if (_list.value?.isSuccess == true) {
            val list = _list.value?.list
            if (list != null && list.isNotEmpty()) {
                this.list.value?.list?.forEachIndexed { index, expertList ->
                    if (expertList.expert_id == event.expert_id) {
                        expertList.isLoading = false
                        expertList.follow_type = event.type
                        viewModelScope.launch {
                            _navigationActions.send(Action.AdapterRefreshSubscription(index))
                        }
                        // only the first matching expert is updated
                        return
                    }
                }
            }
        }
    }

    sealed interface Action {
        data class AdapterRefreshSubscription(val position: Int) : Action

    }
}
