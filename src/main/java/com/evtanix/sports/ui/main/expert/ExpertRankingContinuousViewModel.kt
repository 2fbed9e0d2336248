/*
 * Loads an expert ranking list for a match classification and search type, exposes it as a
 * StateFlow, and handles subscribe/unsubscribe per row. Rows are changed in place (isLoading,
 * follow_type), so the StateFlow does not emit for them. Instead the row's position goes out
 * through navigationActions so the adapter can redraw that row. The EventBus registration made in
 * init is released in onCleared.
 */
package com.evtanix.sports.ui.main.expert

import android.annotation.SuppressLint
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
import com.evtanix.sports.useCase.GetHitChartsExpertListUseCase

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

class ExpertRankingContinuousViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getHitChartsExpertListUseCase: GetHitChartsExpertListUseCase,
    private val expertSubscriptionUseCase: ExpertSubscriptionUseCase
) : BaseViewModel() {

    internal val matchClassify =
        savedStateHandle.get<Int>("match_classify_type") ?: 1

    /**
     * Sent with matchClassify to the list use case; it starts at 2 and is replaced by
     * changeSearchType.
     */
    private var searchType = 2  //搜索类型

    sealed interface Action {
        data class AdapterRefreshSubscription(val position: Int) : Action
    }

    //---------响应Action事件---------
    private val _navigationActions =
        Channel<Action>(Channel.UNLIMITED)
    /**
     * Unlimited capacity buffers every row-refresh action until it is collected, so none is
     * dropped.
     */
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()

    /**
     * Null until the first response. After that it holds either the data with isSuccess true (an
     * empty list when data is null) or a failure marker.
     */
    private val _list = MutableStateFlow<ApiResultList<ExpertList>?>(null)
    internal val list: StateFlow<ApiResultList<ExpertList>?> = _list


    init {
        getList()
        // Needed for onExpertSubscriptionEvent to be called; it pairs with unregister in
        // onCleared.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * 获取列表
     */
    fun getList() {
        viewModelScope.launch {
            // A failed call becomes a code-500 response, so the else branch runs and toasts its
            // message.
            val result =
                getHitChartsExpertListUseCase(matchClassify to searchType).successOr(
                    CommonBaseJsonListResponse<ExpertList>(500, "网络错误")
                )

            if (result.success) {
                _list.value = ApiResultList(result.data ?: listOf(), true)
            } else {
                _list.value = ApiResultList(isSuccess = false)
                ToastManger.show(result.message)
            }
        }
    }


    /**
     * 改变搜索类型
     */
    fun changeSearchType(type: Int) {
        searchType = type
        // Each change starts a new fetch; overlapping fetches each write _list when they finish,
        // so the last one to return wins.
        getList()
    }


    /**
     * 关注/取关
     */
    @SuppressLint("SuspiciousIndentation")
    fun expertSubscription(expert_id: Int, type: Int, position: Int) {
            // Type 1 means subscribe and any other value means unsubscribe. The label feeds both
            // the dialog text and the fallback failure message.
            var str = if (type == 1) "订阅" else "取消订阅"

            showLoadingDialog("${str}中")
              viewModelScope.launch {
                list.value?.list.run {
                    // Guards the index against a null or shorter list; the flag is set on the item
                    // itself, so no StateFlow emission follows.
                    if (position < this?.size ?: 0) {
                        this?.get(position)?.isLoading = true
                    }
                }

                val result =
                    expertSubscriptionUseCase(expert_id to type).successOr(
                        BaseJsonResponse(500, "${str}失败")
                    )

                dismissLoadingDialog()

                // On success the row stays in its loading state; in this class only
                // onExpertSubscriptionEvent clears it and sets follow_type.
                if(!result.success){
                    list.value?.list.run {
                        if (position < this?.size ?: 0) {
                            this?.get(position)?.isLoading = false
                            _navigationActions.send(Action.AdapterRefreshSubscription(position))
                        }
                    }
                    ToastManger.show(result.message)
                }

            }
        }

    /**
     * 状态更改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertSubscriptionEvent) {
        // Acts only on a loaded, non-empty list. Just the first row whose expert_id matches is
        // updated, and the return ends the search.
        if (_list.value?.isSuccess == true && _list.value?.list?.isNotEmpty() == true) {
            list.value?.list?.forEachIndexed { index, it ->
                if (it.expert_id == event.expert_id) {
                    it.isLoading = false
                    it.follow_type = event.type
                    // send is a suspend call, so this non-suspending handler launches it in a
                    // coroutine.
                    viewModelScope.launch {
                        _navigationActions.send(Action.AdapterRefreshSubscription(index))
                    }
                    return
                }
            }
        }
    }

}
