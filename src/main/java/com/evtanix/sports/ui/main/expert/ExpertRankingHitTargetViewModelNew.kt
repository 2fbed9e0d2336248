/*
 * Loads a ranking list of experts for the match classification read from saved state and exposes
 * it as a StateFlow that starts null and then holds either the data or a failed result. Subscribe
 * and unsubscribe requests mark the chosen row as loading, show a dialog and, on failure, clear
 * the flag and ask the UI to redraw that row through a conflated channel. Subscription outcomes
 * also arrive as main-thread EventBus events, which update the matching row and request the same
 * redraw. The EventBus registration made in init is undone in onCleared.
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
import com.evtanix.sports.useCase.GetRiseChartsListUseCase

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

class ExpertRankingHitTargetViewModelNew @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getRedChartsExpertListUseCase: GetRiseChartsListUseCase,
    private val expertSubscriptionUseCase: ExpertSubscriptionUseCase
) : BaseViewModel() {

    /**
     * Falls back to 1 when the saved state has no value for this key.
     */
    internal val matchClassify = savedStateHandle.get<Int>("match_classify_type") ?: 1

    private val _list = MutableStateFlow<ApiResultList<ExpertList>?>(null)
    internal val list: StateFlow<ApiResultList<ExpertList>?>
        get() = _list

    /**
     * With CONFLATED, only the latest undelivered action is kept, so two refreshes sent before
     * collection reach the UI as one.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()

    sealed interface Action {
        data class AdapterRefreshSubscription(val position: Int) : Action
    }

    init {
        getList()
        EventBus.getDefault().register(this)
    }

    fun getList() {
        viewModelScope.launch {
            val getRedChartsExpertListUiModelList =
                getRedChartsExpertListUseCase(matchClassify).successOr(CommonBaseJsonListResponse(code = 500, message = "网络错误"))
            if (getRedChartsExpertListUiModelList.success) {
                _list.value =
                    ApiResultList(getRedChartsExpertListUiModelList.data ?: listOf(), isSuccess = true)
            } else {
                val apiResultList = ApiResultList<ExpertList>(
                    isSuccess = false
                )
                _list.value = apiResultList.copy()
                ToastManger.show(getRedChartsExpertListUiModelList.message)
            }
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertSubscriptionEvent) {
        // Searches only after a successful, non-empty load.
        if (_list.value?.isSuccess == true && _list.value?.list?.isNotEmpty() == true) {
            var refreshPosition = -1
            list.value?.list?.forEachIndexed { index, expertList ->
                if (expertList.expert_id == event.expert_id) {
                    refreshPosition = index
                    // The item is changed in place and the StateFlow value is not replaced, so
                    // list collectors are not notified; the action sent below is what asks for the
                    // redraw.
                    expertList.apply {
                        isLoading = false
                        follow_type = event.type
                    }
                    viewModelScope.launch {
                        _navigationActions.send(Action.AdapterRefreshSubscription(refreshPosition))
                    }
                    // Stops at the first matching expert_id, so later rows with the same id keep
                    // their old state.
                    return
                }
            }
        }
    }

    fun expertSubscription(expert_id: Int, type: Int, position: Int) {
        // A type of 1 selects the subscribe label; any other value selects the unsubscribe label.
        val hideResidue = if (type == 1) "订阅" else "取消订阅"
        showLoadingDialog("${hideResidue}中")
        viewModelScope.launch {
            //改变当前列表状态
            if (list.value?.list != null && position < list.value!!.list!!.size) {
                list.value!!.list!![position].isLoading = true
            }
            val expertSubscription =
                expertSubscriptionUseCase(expert_id to type).successOr(BaseJsonResponse(500, "${hideResidue}失败"))
            dismissLoadingDialog()
            // On success, isLoading stays set here; onExpertSubscriptionEvent clears it when the
            // matching event arrives.
            if (!expertSubscription.success) {
                //改变当前列表状态
                if (list.value?.list != null && position < list.value!!.list!!.size) {
                    list.value!!.list!![position].isLoading = false
                    _navigationActions.send(Action.AdapterRefreshSubscription(position))
                }
                ToastManger.show(expertSubscription.message)
            }
        }
    }

}
