/*
 * Loads an expert ranking list for one match classification and exposes it as a StateFlow, and
 * sends subscribe or unsubscribe requests for single experts. List items are changed in place
 * (isLoading, follow_type) rather than replaced, so the view learns of each change only through
 * AdapterRefreshSubscription positions sent on the action channel. A successful request leaves the
 * item loading until a matching ExpertSubscriptionEvent arrives over EventBus. The registration
 * made in init is undone in onCleared.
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
import com.evtanix.sports.useCase.GetPopularChartsListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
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
class ExpertRankingHitTargetViewModelNew1 @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getRedChartsExpertListUseCase: GetPopularChartsListUseCase,
    private val expertSubscriptionUseCase: ExpertSubscriptionUseCase,
) : BaseViewModel() {
    /**
     * Defaults to 1 when the argument is absent; it is read once, so every getList call uses the
     * same classification.
     */
    internal val matchClassify = savedStateHandle.get<Int>("match_classify_type") ?: 1

    private val _list = MutableStateFlow<ApiResultList<ExpertList>?>(null)
    internal val list: StateFlow<ApiResultList<ExpertList>?> = _list
    /**
     * CONFLATED keeps only the latest unread action, so if two positions are sent before the
     * collector reads, only the last refresh arrives.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()


    init {
        getList()
        // Registration lets onExpertSubscriptionEvent receive events.
        EventBus.getDefault().register(this)
    }

    sealed interface Action {
        data class AdapterRefreshSubscription(val position: Int) : Action
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    fun getList() {
        viewModelScope.launch {
            // A failed use-case result becomes a code-500 response, so transport errors and server
            // failures both take the data.success == false branch and show its message.
            val data = getRedChartsExpertListUseCase(matchClassify).successOr(
                CommonBaseJsonListResponse<ExpertList>(
                    code = 500,
                    message = "网络错误"
                )
            )
            if (data.success) {
                // A null data field becomes an empty list that is still marked successful.
                _list.value = ApiResultList(data.data ?: listOf(), true)
            } else {
                _list.value = ApiResultList<ExpertList>(isSuccess = false).copy()
                ToastManger.show(data.message)
            }
        }
    }

    fun expertSubscription(expert_id: Int, type: Int, position: Int) {
        // For example, type 1 gives "订阅中", and the fallback message below swaps "中" for "失败" to
        // give "订阅失败"; any other type gives the "取消订阅" wording.
        val text = "${if (type == 1) "订阅" else "取消订阅"}中"
        showLoadingDialog(text)
        viewModelScope.launch {
            list.value?.list?.let {
                // The size check skips the flag when position is outside the current list, for
                // example after getList has replaced it with a shorter one.
                if (position < it.size) {
                    it[position].isLoading = true
                }
            }
            val data = expertSubscriptionUseCase(expert_id to type).successOr(
                BaseJsonResponse(
                    code = 500,
                    message = text.replace("中", "失败")
                )
            )
            dismissLoadingDialog()
            if (data.success) {
                // On success the item stays flagged as loading until onExpertSubscriptionEvent
                // clears it.
                return@launch
            }
            list.value?.list?.let {
                if (position < it.size) {
                    it[position].isLoading = false
                    // Only a failure resets the flag and redraws that position; the toast is shown
                    // even when the position is out of range.
                    _navigationActions.send(Action.AdapterRefreshSubscription(position))
                }
            }
            ToastManger.show(data.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertSubscriptionEvent) {
        // Ignores events while no list is loaded or when the last load failed.
        if (_list.value?.isSuccess != true) {
            return
        }
        _list.value?.list?.let { items ->
            if (items.isEmpty()) {
                return
            }
            list.value?.list?.forEachIndexed { index, item ->
                if (item.expert_id == event.expert_id) {
                    item.isLoading = false
                    item.follow_type = event.type
                    // send suspends, so it is launched in viewModelScope from this main-thread
                    // subscriber.
                    viewModelScope.launch {
                        _navigationActions.send(Action.AdapterRefreshSubscription(index))
                    }
                    // Stops after the first match, so only one item per expert_id is updated.
                    return
                }
            }
        }
    }
}
