/*
 * Drives a phone-change screen: getPhoneCode requests a verification code for a number and, on
 * success, starts a 60-second countdown exposed as countDown, while bindingPhone submits the
 * number with its code behind a loading dialog. Each call reports its outcome to the screen as an
 * Action on navigationActions. When a use case yields no success result, a default response with a
 * fixed message stands in, and failures are shown as toasts.
 */
package com.evtanix.sports.ui.main.mine

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.useCase.BindingPhoneUseCase
import com.evtanix.sports.useCase.GePhoneCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePhoneViewModel @Inject constructor(
    private val gePhoneCodeUseCase: GePhoneCodeUseCase,
    private val bindingPhoneUseCase: BindingPhoneUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Read from the saved-state key "user_phone"; null when the screen was opened without it.
     */
    internal val phone: String? = savedStateHandle["user_phone"]
    private val _countDown = MutableStateFlow(0)
    /**
     * Conflated, so send never suspends and an undelivered action is replaced by the next one
     * rather than queued; receiveAsFlow hands each action to a single collector.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)

    internal val countDown: StateFlow<Int> get() = _countDown
    val navigationActions: Flow<Action> = _navigationActions.receiveAsFlow()
    fun getPhoneCode(phone: String) {
        viewModelScope.launch {
            val response = gePhoneCodeUseCase(phone to 1).successOr(
                BaseJsonResponse.defaultResponse("网络错误")
            )
            // Sent before the countdown starts, so the screen learns the outcome even when the
            // request failed.
            _navigationActions.send(Action.GetPhoneCodeDone(response.success))
            if (response.success) {
                startCountDown()
            } else {
                ToastManger.show(response.message)
            }
        }
    }

    private fun startCountDown() {
        viewModelScope.launch {
            // Emits 61 values, 60 through 0, one per second, and then stays at 0.
            for (i in 60 downTo 0) {
                _countDown.value = i
                delay(1000)
            }
        }
    }

    fun bindingPhone(phone: String, phoneCode: String) {
        showLoadingDialog("绑定中")
        viewModelScope.launch {
            val response = bindingPhoneUseCase(phone to phoneCode).successOr(
                BaseJsonResponse.defaultResponse("更换手机失败")
            )
            // Dismissed before the action is sent, on success and failure alike.
            dismissLoadingDialog()
            _navigationActions.send(Action.BindingPhoneDone(response.success))
            ToastManger.show(if (response.success) "绑定成功" else response.message)
        }
    }

    sealed interface Action {
        data class GetPhoneCodeDone(val isSuccess: Boolean) : Action
        data class BindingPhoneDone(val isSuccess: Boolean) : Action
    }
}
