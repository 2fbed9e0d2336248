/*
 * Loads one expert's detail and lets the user subscribe, block or undo either, exposing the result
 * as a state flow. The id comes from saved state, init starts the first load, and getPlanDetail
 * can be called again to reload. expertSubscription reads the current detail to choose its label
 * and toasts, calls the subscription use case, then replaces the detail with a copy holding the
 * requested type.
 */
package com.evtanix.sports.ui.main.expert

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.ExpertDetail
import com.evtanix.sports.useCase.ExpertSubscriptionUseCase
import com.evtanix.sports.useCase.GetExpertDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class ExpertDetailViewModel @Inject constructor(
    private val getExpertDetailUseCase: GetExpertDetailUseCase,
    private val expertSubscriptionUseCase: ExpertSubscriptionUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Null when the argument is absent; then no request is made and detail stays null.
     */
    internal val expertId: Int? = savedStateHandle["expert_id"]
    private val _detail = MutableStateFlow<ApiResultEntity<ExpertDetail>?>(null)
    /**
     * Null until the first response arrives; isSuccess tells the screen whether data came from a
     * successful call.
     */
    internal val detail: StateFlow<ApiResultEntity<ExpertDetail>?> get() = _detail

    init {
        getPlanDetail()
    }

    fun getPlanDetail() {
        if (expertId != null) {
            viewModelScope.launch {
                // successOr substitutes a default failed response, so the else branch below also
                // covers network errors.
                val result = getExpertDetailUseCase(expertId)
                    .successOr(BaseJsonResponse.defaultResponse("网络错误"))
                if (result.success) {
                    _detail.value = ApiResultEntity(
                        data = result.data, isSuccess = true
                    )
                } else {
                    _detail.value = ApiResultEntity(
                        data = result.data, isSuccess = false
                    )
                    ToastManger.show(result.message)
                }
            }
        }
    }

    /**
     * CONFLATED keeps only the latest action while no collector is receiving.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    internal val navigationActions: Flow<Action> get() = _navigationActions.receiveAsFlow()

    sealed interface Action

    fun expertSubscription(expert_id: Int, type: Int) {
        // Types 1 and 2 have fixed labels; any other type means undoing the current follow_type,
        // e.g. type 0 with follow_type 2 picks the unblock label, and with no detail the label is
        // empty.
        val typeText = if (type == 1) {
            "订阅"
        } else if (type == 2) {
            "屏蔽"
        } else {
            if (detail.value?.data?.follow_type == 2) {
                "取消屏蔽"
            } else if (detail.value?.data?.follow_type == 1) {
                "取消订阅"
            } else {
                ""
            }
        }
        showLoadingDialog("${typeText}中")
        viewModelScope.launch {
            if (detail.value != null) {
                // Mutating in place does not make the StateFlow emit; observers see the flag only
                // after a later assignment.
                _detail.value?.data?.isLoading = true
            }
            val result = expertSubscriptionUseCase(expert_id to type)
                .successOr(BaseJsonResponse(500, "${typeText}失败"))
            dismissLoadingDialog()
            if (result.success) {
                // Read before the copy below, so it reflects the state before the request; a
                // success with type 1 shows no toast.
                if (detail.value?.data?.follow_type == 2) {
                    ToastManger.show("取消屏蔽成功")
                } else if (type == 2) {
                    ToastManger.show("屏蔽成功")
                }
                _detail.value?.data?.isLoading = false
                // follow_type becomes the requested type, so after an undo sent as type 0 it holds
                // 0.
                _detail.value = _detail.value?.copy(data = detail.value?.data?.copy(
                    follow_type = type
                ))
            } else {
                _detail.value?.data?.isLoading = false
                // A fresh copy makes the state flow emit so the loading flag is redrawn
                _detail.value = _detail.value?.copy(data = detail.value?.data?.copy())
                ToastManger.show(result.message)
            }
        }
    }

}
