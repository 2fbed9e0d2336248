/*
 * Holds the state of the football reminder and notification settings screen in three state flows,
 * first filled from SPStaticUtils storage in init. Reminder changes are pushed to the flow and
 * written to storage at once, with no server call. Notification config changes go to the server
 * through ChangeUserConfigUseCase in viewModelScope, with a loading dialog shown around each call.
 * The system notification switch is read once from NotificationManager and afterwards changes only
 * through changeNotificationSetting(Boolean).
 */
package com.evtanix.sports.ui.setting

import android.app.NotificationManager
import android.content.Context

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.SPStaticUtils
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.FootballMessageNotificationSetting
import com.evtanix.sports.entity.FootballRemindSetting
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.useCase.ChangeUserConfigUseCase
import com.evtanix.sports.useCase.GetUserConfigUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FootballMessageSettingViewModel @Inject constructor(
    private val getUserConfigUseCase: GetUserConfigUseCase,
    private val changeUserConfigUseCase: ChangeUserConfigUseCase,
    @ApplicationContext context: Context
) : BaseViewModel() {
    private val _remindSetting = MutableStateFlow<FootballRemindSetting?>(null)
    internal val remindSetting: StateFlow<FootballRemindSetting?>
        get() = _remindSetting

    private val _notificationOpen = MutableStateFlow(false)
    internal val notificationOpen: StateFlow<Boolean>
        get() = _notificationOpen

    private val _notificationSetting = MutableStateFlow<FootballMessageNotificationSetting?>(null)
    internal val notificationSetting: StateFlow<FootballMessageNotificationSetting?>
        get() = _notificationSetting

    /**
     * Each omitted argument keeps its current value, so changeRemindSetting(goal = false) changes
     * only goal. The defaults dereference remindSetting.value with !!, which relies on init having
     * already run refreshRemindSetting.
     */
    fun changeRemindSetting(
        matchRemind: Boolean = remindSetting.value!!.matchRemind,
        matchRemindScope: Int = remindSetting.value!!.matchRemindScope,
        goal: Boolean = remindSetting.value!!.goal,
        redCard: Boolean = remindSetting.value!!.redCard,
        shake: Boolean = remindSetting.value!!.shake,
    ) {
        _remindSetting.value =
            FootballRemindSetting(
                matchRemind = matchRemind,
                matchRemindScope = matchRemindScope,
                goal = goal,
                redCard = redCard,
                shake = shake
            )
        // These keys are the same ones refreshRemindSetting reads, so the saved choices come back
        // the next time the view model is built.
        SPStaticUtils.put("football_match_remind", matchRemind)
        SPStaticUtils.put("football_match_remind_scope", matchRemindScope)
        SPStaticUtils.put("football_goal", goal)
        SPStaticUtils.put("football_red_card", redCard)
        SPStaticUtils.put("football_shake", shake)
    }

    /**
     * This only updates the flow and nothing is persisted, so the next init replaces it with the
     * NotificationManager value.
     */
    fun changeNotificationSetting(notification: Boolean) {
        _notificationOpen.value = notification
    }

    /**
     * refreshRemindSetting must run before anything can call changeRemindSetting, because that
     * method's default arguments need a non-null value.
     */
    init {
        refreshRemindSetting()
        refreshNotificationSetting()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This reads whether the system lets this app post notifications, not any value from
        // SPStaticUtils.
        _notificationOpen.value = notificationManager.areNotificationsEnabled()
        geUserConfig()
    }

    private fun geUserConfig() {
        viewModelScope.launch {
            showLoadingDialog("加载中")
            // successOr swaps a failed result for a default response carrying the given message,
            // so the chain below always gets a response. The dialog is dismissed on both outcomes.
            getUserConfigUseCase.invoke(Unit)
                .successOr(BaseJsonResponse.defaultResponse("获取用户设置失败"))
                .also {
                    dismissLoadingDialog()
                }
                .apply {
                    // On success this re-reads the stored notification values; the response body
                    // itself is not applied here.
                    if (this.success) {
                        refreshNotificationSetting()
                    }
                }
        }
    }

    /**
     * The name and value are sent as one Pair. On failure, the flow is reset from storage so the
     * UI falls back to the last stored values, and the response message is shown as a toast.
     */
    fun changeNotificationSetting(conf_name: String, conf_set: Int) {
        viewModelScope.launch {
            showLoadingDialog("加载中")
            changeUserConfigUseCase.invoke(conf_name to conf_set)
                .successOr(BaseJsonResponse.defaultResponse("获取配置信息失败"))
                .also {
                    dismissLoadingDialog()
                }
                .apply {
                    if (!this.success) {
                        refreshNotificationSetting()
                        ToastManger.show(this.message)
                    }
                }
        }
    }

    /**
     * Every missing key defaults to true, so with nothing stored all notification types show as
     * on.
     */
    private fun refreshNotificationSetting() {
        _notificationSetting.value = FootballMessageNotificationSetting(
            matchOpen = SPStaticUtils.getBoolean("football_notification_open", true),
            goal = SPStaticUtils.getBoolean("football_match_remind_goal", true),
            redCard = SPStaticUtils.getBoolean("football_notification_red_card", true),
            cornerKick = SPStaticUtils.getBoolean("football_notification_corner_kick", true),
            halftime = SPStaticUtils.getBoolean("football_notification_halftime", true),
            matchOver = SPStaticUtils.getBoolean("football_notification_over", true)
        )
    }

    /**
     * Booleans default to true and the remind scope defaults to 1 when nothing has been stored
     * yet.
     */
    private fun refreshRemindSetting() {
        _remindSetting.value =
            FootballRemindSetting(
                matchRemind = SPStaticUtils.getBoolean("football_match_remind", true),
                matchRemindScope = SPStaticUtils.getInt("football_match_remind_scope", 1),
                goal = SPStaticUtils.getBoolean("football_goal", true),
                redCard = SPStaticUtils.getBoolean("football_red_card", true),
                shake = SPStaticUtils.getBoolean("football_shake", true)
            )
    }

}
