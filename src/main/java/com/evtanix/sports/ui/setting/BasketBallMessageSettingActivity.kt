/*
 * Shows and edits basketball reminder and notification preferences. Three coroutines collect the
 * view model's remindSetting, notificationOpen and notificationSetting flows while the screen is
 * STARTED and copy them onto switches, checkboxes and group visibility. initView wires each
 * control back to a view model change call. The notification row either requests
 * POST_NOTIFICATIONS on Android 13+ or opens the system's app notification settings. On return
 * from settings it passes NotificationManager.areNotificationsEnabled() to the view model.
 */
package com.evtanix.sports.ui.setting

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.AppUtils
import com.evtanix.common.setClick
import com.evtanix.sports.databinding.ActivityBasketballMessageSettingBinding
import com.itxca.msa.IManageStartActivity
import com.itxca.msa.msa
import com.yanzhenjie.permission.AndPermission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BasketBallMessageSettingActivity : Hilt_BasketBallMessageSettingActivity(),IManageStartActivity by msa() {
    lateinit var binding: ActivityBasketballMessageSettingBinding
    val viewModel by viewModels<BasketballMessageSettingViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, ahead of any click handler that can call startForResult.
        initManageStartActivity()
        // binding is lateinit, so it must be assigned before initView and the collectors touch it.
        binding = ActivityBasketballMessageSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        lifecycleScope.launch {
            // Collection stops when the screen stops and restarts on STARTED, so coming back from
            // system settings collects again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.remindSetting.collect {
                    // A null setting is skipped, leaving the controls as they were.
                    it?.let {
                        binding.matchRemind.setSwChecked(it.matchRemind)
                        // The reminder options are hidden whenever the main reminder switch is
                        // off.
                        binding.matchRemindGroup.isVisible = it.matchRemind

                        // Scope 1 marks "all" and scope 2 marks "concerns"; for example scope 2
                        // gives false, false, true, true across these four lines, and any other
                        // value leaves both unselected.
                        binding.matchRemindAll.isSelected = it.matchRemindScope==1
                        binding.cbMatchRemindAll.isChecked = it.matchRemindScope==1
                        binding.matchRemindConcerns.isSelected = it.matchRemindScope==2
                        binding.cbMatchRemindConcerns.isChecked = it.matchRemindScope==2

                        binding.goal.setSwChecked(it.goal)
                        binding.shake.setSwChecked(it.shake)
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notificationOpen.collect {
                    // Shows one of two labels, enabled or not enabled, and shows the per-match
                    // notification switches only when notifications are on.
                    binding.tvNotificationSetting.text = if (it) "已开启" else "未开启"
                    binding.notificationSettingGroup.isVisible = it
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notificationSetting.collect {
                    it?.let {
                        binding.notificationMatchOpen.setSwChecked(it.matchOpen)
                        binding.notificationMatchOver.setSwChecked(it.matchOver)
                    }
                }
            }
        }

    }

    private fun initView() {
        binding.bar.setBackOnClickListener { finish() }

        // Each switch sends only its own field to changeRemindSetting, leaving the other arguments
        // at their defaults.
        binding.matchRemind.setSwitchChangeListener {
            viewModel.changeRemindSetting(matchRemind = it)
        }
        binding.matchRemindGroup.setClick(lifecycleScope) {
            viewModel.changeRemindSetting(matchRemindScope = 1)
        }
        binding.matchRemindConcernsGroup.setClick(lifecycleScope) {
            viewModel.changeRemindSetting(matchRemindScope = 2)
        }
        binding.goal.setSwitchChangeListener {
            viewModel.changeRemindSetting(goal = it)
        }
        binding.shake.setSwitchChangeListener {
            viewModel.changeRemindSetting(shake = it)
        }

        // On Android 13+ ask for the notification permission first; otherwise open the system notification settings
        binding.clNotification.setClick(lifecycleScope) {
            // Reads the flow's current value at click time rather than waiting for an emission.
            if (!viewModel.notificationOpen.value) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AndPermission.with(this)
                        .runtime()
                        .permission(Manifest.permission.POST_NOTIFICATIONS)
                        .onGranted {
                            // On grant, notifications are recorded as on without querying
                            // NotificationManager.
                            viewModel.changeNotificationSetting(notification = true)
                        }
                        .onDenied {
                            // Only a permanently denied permission leads to the settings screen;
                            // an ordinary denial does nothing further.
                            if (AndPermission.hasAlwaysDeniedPermission(
                                    this as Activity,
                                    Manifest.permission.POST_NOTIFICATIONS
                                )
                            ) {
                                Intent().apply {
                                    action =
                                        Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                    putExtra(
                                        Settings.EXTRA_APP_PACKAGE,
                                        AppUtils.getAppPackageName()
                                    )
                                }.startForResult { result, data ->
                                    val manager =
                                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                                    // The result code and data are ignored; the real enabled state
                                    // is read from NotificationManager after the user returns.
                                    viewModel.changeNotificationSetting(notification = manager.areNotificationsEnabled())
                                }
                            }
                        }
                        .start()
                } else {
                    // Below Android 13 there is no runtime notification permission, so the user
                    // goes straight to the app notification settings.
                    Intent().apply {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
                    }.startForResult { result, data ->
                        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        viewModel.changeNotificationSetting(notification = manager.areNotificationsEnabled())
                    }
                }

            } else {
                // When notifications are already on, the row still opens system settings so the
                // user can turn them off, and the state is read again on return.
                Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
                }.startForResult { result, data ->
                    val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    viewModel.changeNotificationSetting(notification = manager.areNotificationsEnabled())
                }
            }
        }

        binding.notificationMatchOpen.setSwitchChangeListener {
            // Sends the "basketball_match_start" key with 1 for on and 0 for off.
            viewModel.changeNotificationSetting("basketball_match_start", if (it) 1 else 0)
        }

        binding.notificationMatchOver.setSwitchChangeListener {
            // Same pattern as the match-start switch, using the "basketball_end" key.
            viewModel.changeNotificationSetting("basketball_end", if (it) 1 else 0)
        }
    }
}
