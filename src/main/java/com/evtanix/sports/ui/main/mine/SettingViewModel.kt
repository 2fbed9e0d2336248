/*
 * Backs the settings screen, covering the user profile, app-exit reporting with logout, one-key
 * login and account merging. Profile results go into a state flow that starts as null. One-off
 * navigation outcomes go through a conflated channel. Construction fetches the profile and
 * registers with EventBus, and a ReplyGetUserInfoEvent fetches it again. Each request runs in
 * viewModelScope. An error result falls back to a default failure response, so every call ends on
 * its success or failure branch.
 */
package com.evtanix.sports.ui.main.mine

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.even.ReplyGetUserInfoEvent
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.UserInfo
import com.evtanix.sports.ui.main.MainActivity
import com.evtanix.sports.useCase.GetUserInfoUseCase
import com.evtanix.sports.useCase.MergeUserUseCase
import com.evtanix.sports.useCase.OneKeyLoginUseCase
import com.evtanix.sports.useCase.UserOpenApp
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

class SettingViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val oneKeyLoginUseCase: OneKeyLoginUseCase,
    private val updateOpenApp: UserOpenApp,
    private val mergeUserUseCase: MergeUserUseCase
) : BaseViewModel() {
    /**
     * Null means no fetch has finished yet. Afterwards it always holds an entity, with null data
     * and false after a failure.
     */
    private val _info = MutableStateFlow<ApiResultEntity<UserInfo>?>(null)
    internal val info: StateFlow<ApiResultEntity<UserInfo>?> = _info


    /**
     * A conflated channel keeps only the newest undelivered action. receiveAsFlow gives each
     * action to a single collector, so an action is handled once.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()


    init {
        getUserInfo()
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }


    /**
     * Both an error result and a response with success false set the failure entity, so the screen
     * can tell a failure apart from still loading.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            val userInfo = getUserInfoUseCase(Unit).successOr(
                BaseJsonResponse.defaultResponse(
                    "获取用户信息失败"
                )
            )
            if (userInfo.success) {
                _info.value = ApiResultEntity(userInfo.data, true)
            } else {
                _info.value = ApiResultEntity(null, false)
            }
        }

    }


    /**
     * updateOpenApp(Unit) resolves to the injected UserOpenApp's invoke and not to this method.
     * Success here is tested with code 1, not the success flag. Only when isClick is true is the
     * stored user, token and phone cleared. MainActivity is then finished, started again, and
     * every other activity is closed, leaving a single new MainActivity.
     */
    fun updateOpenApp(isClick: Boolean) {
        viewModelScope.launch {
            val userInfo = updateOpenApp(Unit).successOr(
                BaseJsonResponse.defaultResponse(
                    "获取时间失败"
                )
            )
            if (userInfo.code == 1) {
                if (isClick) {
                    SpManger.cleanUserInfo()
                    SpManger.cleanToken()
                    SpManger.saveUserPhone("")
                    ActivityUtils.finishActivity(MainActivity::class.java)
                    ActivityUtils.startActivity(MainActivity::class.java)
                    ActivityUtils.finishOtherActivities(MainActivity::class.java)
                }
            } else {
                ToastManger.show(userInfo.message)
            }
        }
    }

    /**
     * The dialog is shown inside the coroutine and dismissed before the branch. Code 5002 sends
     * SelectDataAction instead of a toast, and any other failure shows the message.
     */
    fun oneKeyLogin(token: String) {
        viewModelScope.launch {
            showLoadingDialog("登录中")
            val result = oneKeyLoginUseCase(token).successOr(
                BaseJsonResponse.defaultResponse(
                    "登录失败"
                )
            )
            dismissLoadingDialog()
            if (result.success) {
                _navigationActions.send(Action.LoginSuccess)
            } else {
                if (result.code == 5002) {
                    _navigationActions.send(Action.SelectDataAction)
                } else {
                    ToastManger.show(result.message)
                }
            }
        }
    }

    /**
     * On success the same LoginSuccess action as a login is sent. On failure the server or default
     * message is toasted.
     */
    fun mergeUser(type: Int) {
        viewModelScope.launch {
            showLoadingDialog("合并中")
            val response = mergeUserUseCase.invoke(type).successOr(
                BaseJsonResponse.defaultResponse("合并失败")
            )
            dismissLoadingDialog()
            if (response.success){
                _navigationActions.send(Action.LoginSuccess)
            }else{
                ToastManger.show(response.message)
            }

        }
    }

    /**
     * Runs on the main thread whenever the event arrives and refreshes info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun replyLogin(event: ReplyGetUserInfoEvent) {
        getUserInfo()
    }

    /**
     * Navigation outcomes sent through navigationActions. SelectDataAction follows login code
     * 5002.
     */
    interface Action {


        object SelectDataAction : Action
        // 登陆成功
        object LoginSuccess : Action
    }


}
