/*
 * Shows and edits football message settings: in-app match reminders and per-event system
 * notifications. Three view-model flows are collected while the activity is at least STARTED, and
 * each emitted value is pushed into the bound views. The listeners set up in initView send every
 * user change back to the view model, so the screen shows what the flows emit rather than keeping
 * its own state. Turning notifications on goes through a runtime permission request on Android 13
 * and above, or through the app's system notification settings page. After returning from that
 * page, the real state is read back from NotificationManager.
 */
package com.evtanix.sports.ui.setting

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.AppUtils
import com.evtanix.common.setClick
import com.evtanix.sports.databinding.ActivityFootballMessageSettingBinding
import com.itxca.msa.IManageStartActivity
import com.itxca.msa.msa
import com.yanzhenjie.permission.AndPermission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FootBallMessageSettingActivity : Hilt_FootBallMessageSettingActivity(), IManageStartActivity by msa() {
    /**
     * Assigned in onCreate before initView runs and before any collector starts, so every listener
     * and collector can use it.
     */
    private lateinit var binding: ActivityFootballMessageSettingBinding
    private val viewModel by viewModels<FootballMessageSettingViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before any click handler in initView can call startForResult.
        initManageStartActivity()
        binding = ActivityFootballMessageSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so views are not updated while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null emissions are skipped, so the views keep their layout defaults until a
                // setting arrives.
                viewModel.remindSetting.collect { remindSetting ->
                    remindSetting?.let { setting ->
                        binding.matchRemind.setSwChecked(setting.matchRemind)
                        // The scope choices are shown only while match reminders are on.
                        binding.matchRemindGroup.visibility = if (setting.matchRemind) View.VISIBLE else View.GONE
                        // Scope 1 means all matches and 2 means concerns; any other value leaves
                        // both options unselected. For example, scope 2 clears the "all" row and
                        // its check box and selects the concerns pair.
                        binding.matchRemindAll.isSelected = setting.matchRemindScope == 1
                        binding.cbMatchRemindAll.isChecked = setting.matchRemindScope == 1
                        binding.matchRemindConcerns.isSelected = setting.matchRemindScope == 2
                        binding.cbMatchRemindConcerns.isChecked = setting.matchRemindScope == 2
                        binding.goal.setSwChecked(setting.goal)
                        binding.redCard.setSwChecked(setting.redCard)
                        binding.shake.setSwChecked(setting.shake)
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This flow is not nullable, and its current value is also read directly in the
                // clNotification click handler.
                viewModel.notificationOpen.collect { isOpen ->
                    binding.tvNotificationSetting.text = if (isOpen) "已开启" else "未开启"
                    // The per-event notification switches are shown only while notifications are
                    // open.
                    binding.notificationSettingGroup.visibility = if (isOpen) View.VISIBLE else View.GONE
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notificationSetting.collect { notificationSetting ->
                    notificationSetting?.let { setting ->
                        binding.notificationMatchOpen.setSwChecked(setting.matchOpen)
                        binding.notificationGoal.setSwChecked(setting.goal)
                        binding.notificationRedCard.setSwChecked(setting.redCard)
                        binding.notificationCornerKick.setSwChecked(setting.cornerKick)
                        binding.notificationHalftime.setSwChecked(setting.halftime)
                        binding.notificationMatchOver.setSwChecked(setting.matchOver)
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.bar.setBackOnClickListener { finish() }
        // Each reminder listener passes only the field that changed, as a named argument.
        binding.matchRemind.setSwitchChangeListener {
            viewModel.changeRemindSetting(matchRemind = it)
        }
        // Tapping a scope row sends a fixed scope value. The row's selected state changes only
        // when the view model emits the updated setting.
        binding.matchRemindAllGroup.setClick(lifecycleScope) {
            viewModel.changeRemindSetting(matchRemindScope = 1)
        }
        binding.matchRemindConcernsGroup.setClick(lifecycleScope) {
            viewModel.changeRemindSetting(matchRemindScope = 2)
        }
        binding.goal.setSwitchChangeListener {
            viewModel.changeRemindSetting(goal = it)
        }
        binding.redCard.setSwitchChangeListener {
            viewModel.changeRemindSetting(redCard = it)
        }
        binding.shake.setSwitchChangeListener {
            viewModel.changeRemindSetting(shake = it)
        }
        binding.clNotification.setClick(lifecycleScope) {
            // There are three paths: request the permission, open settings directly, or open
            // settings when notifications are already on.
            if (!viewModel.notificationOpen.value) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    // From TIRAMISU onward, POST_NOTIFICATIONS is a runtime permission, so it is
                    // requested before anything else.
                    AndPermission.with(this)
                            .runtime()
                            .permission("android.permission.POST_NOTIFICATIONS")
                            .onGranted {
                                viewModel.changeNotificationSetting(true)
                            }
                            .onDenied {
                                // Settings are opened only after a permanent denial; an ordinary
                                // denial ends the flow with no state change.
                                if (AndPermission.hasAlwaysDeniedPermission(this@FootBallMessageSettingActivity, "android.permission.POST_NOTIFICATIONS")) {
                                    // The result code is ignored on return.
                                    // areNotificationsEnabled is read instead, because the user
                                    // may have changed the system switch on that page.
                                    Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                                        putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
                                    }.startForResult { _, _ ->
                                        viewModel.changeNotificationSetting(
                                            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
                                        )
                                    }
                                }
                            }
                            .start()
                } else {
                    // Below Android 13 there is no runtime permission to request, so the app's
                    // notification settings page is opened directly.
                    Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                        putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
                    }.startForResult { _, _ ->
                        viewModel.changeNotificationSetting(
                            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
                        )
                    }
                }
            } else {
                // When notifications are already open, the settings page is opened so the user can
                // turn them off, and the state is read back the same way on return.
                Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
                }.startForResult { _, _ ->
                    viewModel.changeNotificationSetting(
                        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
                    )
                }
            }
        }
        binding.notificationMatchOpen.setSwitchChangeListener {
            // Each event switch sends its own key string, with 1 for on and 0 for off. For
            // example, turning off the corner kick switch sends ("football_corner", 0).
            viewModel.changeNotificationSetting("football_match_start", if (it) 1 else 0)
        }
        binding.notificationGoal.setSwitchChangeListener {
            viewModel.changeNotificationSetting("football_goal", if (it) 1 else 0)
        }
        binding.notificationRedCard.setSwitchChangeListener {
            viewModel.changeNotificationSetting("football_red", if (it) 1 else 0)
        }
        binding.notificationCornerKick.setSwitchChangeListener {
            viewModel.changeNotificationSetting("football_corner", if (it) 1 else 0)
        }
        binding.notificationHalftime.setSwitchChangeListener {
            viewModel.changeNotificationSetting("football_mid", if (it) 1 else 0)
        }
        // The match-over switch uses the same key-and-flag convention as the other event switches.
        binding.notificationMatchOver.setSwitchChangeListener {
            viewModel.changeNotificationSetting("football_end", if (it) 1 else 0)
        }
    }
}
