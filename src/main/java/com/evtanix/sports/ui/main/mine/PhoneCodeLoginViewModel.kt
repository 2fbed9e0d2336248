/*
 * Drives a phone-code login screen: it requests a code, counts down after a successful request,
 * submits the phone and code, and can merge users. The UI reads the countdown as state and
 * receives one-off Action events through a conflated channel. Each use case result goes through
 * successOr, so a failed call becomes a default failure response carrying the given message.
 */
package com.evtanix.sports.ui.main.mine

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.useCase.GePhoneCodeUseCase
import com.evtanix.sports.useCase.MergeUserUseCase
import com.evtanix.sports.useCase.PhoneCodeLoginUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PhoneCodeLoginViewModel @Inject constructor(
        private val gePhoneCodeUseCase: GePhoneCodeUseCase,
        private val phoneCodeLoginUseCase: PhoneCodeLoginUseCase,
        private val mergeUserUseCase: MergeUserUseCase,
        savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Null when no "user_phone" entry was put in the saved state.
     */
    internal val phone: String? = savedStateHandle.get<String>("user_phone")

    private val _countDown = MutableStateFlow(0)
    internal val countDown: StateFlow<Int>
        get() = _countDown

    /**
     * CONFLATED keeps only the newest unread Action, so an event that has not been collected is
     * replaced by the next send, and send never suspends.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()

    fun getPhoneCode(phone: String) {
        viewModelScope.launch {
            // Sends the phone paired with the fixed value 2.
            val result = gePhoneCodeUseCase(phone to 2)
                .successOr(BaseJsonResponse.defaultResponse("获取手机验证码失败"))

            // The Action goes out before the countdown starts or the toast appears, so the UI
            // learns the outcome either way.
            _navigationActions.send(Action.GetPhoneCodeDone(result.success))
            if (result.success) startCountDown()
            else ToastManger.show(result.message)
        }
    }

    private fun startCountDown() {
        viewModelScope.launch {
            // The loop emits 61 values, from 60 down to 0, one per second, so the count ends at 0
            // about 61 seconds after it starts.
            for (index in 60 downTo 0) {
                _countDown.value = index
                delay(1000)
            }
        }
    }

    fun phoneCodeLoginUseCase(phone: String, phoneCode: String) {
        viewModelScope.launch {
            showLoadingDialog("登录中")
            val result = phoneCodeLoginUseCase(phone to phoneCode)
                .successOr(BaseJsonResponse.defaultResponse("更换手机失败"))
            // The dialog is closed before the branch, so it goes away on every outcome.
            dismissLoadingDialog()
            if (result.success) {
                SpManger.saveUserPhone(phone)

                ToastManger.show("登录成功")
                _navigationActions.send(Action.LoginSuccess)
            } else {
                // Code 5002 sends SelectDataAction and shows no toast. Other failures only show
                // the server message.
                if (result.code == 5002) {
                    _navigationActions.send(Action.SelectDataAction)
                } else {
                    ToastManger.show(result.message)
                }
            }
        }
    }

    sealed interface Action {
        data class GetPhoneCodeDone(val isSuccess: Boolean) : Action
        object SelectDataAction : Action
        object LoginSuccess : Action
    }

    fun mergeUser(type: Int) {
        viewModelScope.launch {
            showLoadingDialog("合并中")
            // A successful merge has no visible effect here, and only a failure shows a toast.
            val result = mergeUserUseCase(type)
                    .successOr(BaseJsonResponse.defaultResponse("合并失败"))
            dismissLoadingDialog()
            if (!result.success) {
                ToastManger.show(result.message)
            }
        }
    }

}
