/*
 * Backs the basketball message settings screen. Reminder options are read from and written to
 * SharedPreferences through SPStaticUtils, and the notification switch starts from the system's
 * notification permission state. At construction it loads both local settings, then fetches the
 * user config from the server behind a loading dialog. Remote changes go through
 * ChangeUserConfigUseCase; on failure, the shown notification setting is reloaded from preferences
 * and the error is toasted.
 */
package com.evtanix.sports.ui.setting

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPStaticUtils
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.BasketballMessageNotificationSetting
import com.evtanix.sports.entity.BasketballRemindSetting
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.ui.main.expert.ExpertDetailViewModel
import com.evtanix.sports.useCase.ChangeUserConfigUseCase
import com.evtanix.sports.useCase.GetUserConfigUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BasketballMessageSettingViewModel @Inject constructor(
    private val getUserConfigUseCase: GetUserConfigUseCase,
    private val changeUserConfigUseCase: ChangeUserConfigUseCase,
    @ApplicationContext context: Context
) : BaseViewModel() {


    private val _remindSetting = MutableStateFlow<BasketballRemindSetting?>(null)
    private val _notificationOpen = MutableStateFlow(false)
    private val _notificationSetting = MutableStateFlow<BasketballMessageNotificationSetting?>(null)
    /**
     * Conflated, so only the newest undelivered action is kept; receiveAsFlow hands each one to a
     * single collector.
     */
    private val _navigationActions = Channel<ExpertDetailViewModel.Action>(Channel.CONFLATED)

    init {
        // Must run before any changeRemindSetting call, because that method's default arguments
        // dereference remindSetting.value with !!.
        refreshRemindSetting()
        refreshNotificationSetting()

        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Read once here, so later changes to the system permission are not observed;
        // changeNotificationSetting(Boolean) only overwrites this in-memory value.
        _notificationOpen.value = manager.areNotificationsEnabled()
        geUserConfig()
    }

    internal val remindSetting: StateFlow<BasketballRemindSetting?>
        get() = _remindSetting
    internal val notificationOpen: StateFlow<Boolean>
        get() = _notificationOpen
    internal val notificationSetting: StateFlow<BasketballMessageNotificationSetting?>
        get() = _notificationSetting
    internal val navigationActions: Flow<ExpertDetailViewModel.Action>
        get() = _navigationActions.receiveAsFlow()


    /**
     * Default arguments are evaluated from the current state at call time. For example,
     * changeRemindSetting(goal = false) keeps the other three values, flips only goal, then
     * persists all four keys.
     */
    fun changeRemindSetting(
        matchRemind: Boolean = remindSetting.value!!.matchRemind,
        matchRemindScope: Int = remindSetting.value!!.matchRemindScope,
        goal: Boolean = remindSetting.value!!.goal,
        shake: Boolean = remindSetting.value!!.shake
    ) {
        _remindSetting.value = BasketballRemindSetting(matchRemind, matchRemindScope, goal, shake)
        SPStaticUtils.put("basketball_match_remind", matchRemind)
        SPStaticUtils.put("basketball_match_remind_scope", matchRemindScope)
        SPStaticUtils.put("basketball_goal", goal)
        SPStaticUtils.put("basketball_shake", shake)
    }

    fun changeNotificationSetting(notification: Boolean) {
        _notificationOpen.value = notification
    }

    private fun geUserConfig() {
        viewModelScope.launch {
            showLoadingDialog("加载中")
            val result = getUserConfigUseCase(Unit)
            // If the call did not succeed, successOr substitutes a default failure response, so
            // response.success is false and no refresh happens.
            val response = result.successOr(BaseJsonResponse.defaultResponse("获取用户设置失败"))
            dismissLoadingDialog()
            if (response.success) {
                refreshNotificationSetting()
            }
        }
    }

    /**
     * Sends the name/value pair to the server. On success the state is left untouched; on failure
     * the stored notification setting is re-read so the screen reverts, then the response message
     * is shown.
     */
    fun changeNotificationSetting(conf_name: String, conf_set: Int) {
        viewModelScope.launch {
            showLoadingDialog("加载中")
            val result = changeUserConfigUseCase(conf_name to conf_set)
            val response = result.successOr(BaseJsonResponse.defaultResponse("获取配置信息失败"))
            dismissLoadingDialog()
            if (!response.success) {
                refreshNotificationSetting()
                ToastManger.show(response.message)
            }
        }
    }

    private fun refreshNotificationSetting() {
        // Both flags default to true when nothing has been stored.
        _notificationSetting.value = BasketballMessageNotificationSetting(
            SPStaticUtils.getBoolean("basketball_notification_open", true),
            SPStaticUtils.getBoolean("basketball_notification_over", true)
        )
    }


    private fun refreshRemindSetting() {
        // Unset preferences default to true for the three flags and to 1 for the remind scope.
        _remindSetting.value = BasketballRemindSetting(
            SPStaticUtils.getBoolean("basketball_match_remind", true),
            SPStaticUtils.getInt("basketball_match_remind_scope", 1),
            SPStaticUtils.getBoolean("basketball_goal", true),
            SPStaticUtils.getBoolean("basketball_shake", true)
        )
    }


}
