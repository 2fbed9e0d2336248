/*
 * Shows the expert section: a three-page ViewPager2 holding a subscription page and two ranking
 * pages, switched by three title tabs, plus a prompt that leads the user to turn on notifications.
 * initView wires the tabs, the page callback and the starting page. setStatus and the llTitle
 * background keep the tabs' look matched to the shown page, however it was chosen. toSetting
 * requests the permission or opens system settings. An EventBus handler moves the pager when the
 * match type changes.
 */
package com.evtanix.sports.ui.main.expert

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentExpertNewBinding
import com.evtanix.sports.even.MatchClassifyTypeChangeEvent
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.ui.search.SearchActivity
import com.evtanix.sports.view.customToast.CustomNotificationToast
import com.itxca.msa.IManageStartActivity
import com.itxca.msa.msa
import com.yanzhenjie.permission.AndPermission
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Page order is fixed: 0 is subscriptions, 1 is the ranking built with 1 (football tab), and 2 is
 * the ranking built with 2 (basketball tab). Every tab, callback and event below depends on this
 * order.
 */
@AndroidEntryPoint
class ExpertActivity : Hilt_ExpertActivity(), IManageStartActivity by msa() {
    private lateinit var binding: FragmentExpertNewBinding
    /**
     * Assigned only in initView, when notifications are off and the time check passes. toSetting
     * and its callbacks read it, so they need that branch to have run first.
     */
    lateinit var toast: CustomNotificationToast
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a translucent status bar, content is drawn under the bar. That is why the indicator
        // group gets a top margin below.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        binding = FragmentExpertNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.ivBack.setClick(lifecycleScope) {
            finish()
        }
        // The margin equals the status bar height, so the tab row starts just below the bar.
        binding.indicatorGroup.let {
            val layoutParams = binding.indicatorGroup.layoutParams as ConstraintLayout.LayoutParams
            // 获取状态栏高度
            layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
            binding.indicatorGroup.layoutParams = layoutParams
        }
        // fragmentList is a property initializer, so it is already built when onCreate runs, even
        // though it is declared further down.
        binding.viewPage.adapter = FragmentStatePagerAdapter(this, fragmentList)
        // A tab click also moves the pager, and onPageSelected then applies the same styling
        // again. Swipes and programmatic moves are styled the same way.
        binding.tvBasketball.setClick(lifecycleScope) {
            binding.viewPage.setCurrentItem(2)
            binding.llTitle.background =
                ContextCompat.getDrawable(this, R.drawable.shape_bg_gray_r20)
            setStatus(2)
        }
        binding.tvFootball.setClick(lifecycleScope) {
            binding.viewPage.setCurrentItem(1)
            binding.llTitle.background =
                ContextCompat.getDrawable(this, R.drawable.shape_bg_gray_r20)
            setStatus(1)
        }
        binding.tvSubscribed.setClick(lifecycleScope) {
            binding.viewPage.setCurrentItem(0)
            binding.llTitle.background =
                ContextCompat.getDrawable(this, R.drawable.shape_bg_gray_r10)
            setStatus(0)
        }
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Holds the last position the callback reported. It stays 0 until the first
                // selection.
                currentItem = position
                when (position) {
                    0 -> {
                        setStatus(0)
                        binding.llTitle.background =
                            ContextCompat.getDrawable(this@ExpertActivity, R.drawable.shape_bg_gray_r10)
                    }

                    1 -> {
                        binding.llTitle.background =
                            ContextCompat.getDrawable(this@ExpertActivity, R.drawable.shape_bg_gray_r20)
                        setStatus(1)
                    }

                    else -> {
                        setStatus(2)
                        binding.llTitle.background =
                            ContextCompat.getDrawable(this@ExpertActivity, R.drawable.shape_bg_gray_r20)
                    }
                }
            }
        })
        // The pager starts on football when the stored type is 1 and on basketball for any other
        // value: 2 or 0 both give page 2. false skips the animation.
        binding.viewPage.setCurrentItem(
            if (SpManger.getMatchClassifyType() == 1) {
                1
            } else {
                2
            }, false
        )
        if (SpManger.getMatchClassifyType() == 1) {

        } else {

        }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (!notificationManager.areNotificationsEnabled()) {
            // The prompt shows only if notifications are disabled and
            // SpManger.isOverNotificationCloseTime() returns true. Tapping it runs toSetting.
            if (SpManger.isOverNotificationCloseTime()) {
                toast = CustomNotificationToast(this) {
                    toSetting()
                }
                toast.show()
            }
        }
        binding.search.setOnClickListener {
            ActivityUtils.startActivity(this, SearchActivity::class.java)
        }
    }

    private val fragmentList: List<Fragment> =
        listOf(ExpertSubscriptionFragment(), ExpertRankingFragmentNew(1), ExpertRankingFragmentNew(2))

    private var currentItem = 0
    /**
     * The selected tab gets white r10. The other tabs get gray r10 on page 0 and gray r20 on pages
     * 1 and 2, matching the llTitle shape. A flag outside 0..2 changes nothing.
     */
    private fun setStatus(flag: Int) {
        when (flag) {
            0 -> {
                binding.tvSubscribed.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_white_r10)
                binding.tvFootball.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_gray_r10)
                binding.tvBasketball.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_gray_r10)
            }

            1 -> {
                binding.tvBasketball.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_gray_r20)
                binding.tvFootball.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_white_r10)
                binding.tvSubscribed.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_gray_r20)
            }

            2 -> {
                binding.tvBasketball.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_white_r10)
                binding.tvFootball.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_gray_r20)
                binding.tvSubscribed.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_gray_r20)
            }
        }
    }


    /**
     * On Android 13 and up, POST_NOTIFICATIONS is requested first, and the prompt hides if it is
     * granted. After a denial, settings open only when the denial is permanent. An ordinary denial
     * leaves the prompt showing.
     */
    fun toSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.POST_NOTIFICATIONS)
                .onGranted {
                    toast.hide()
                }
                .onDenied {
                    //返回没有开启通知的权限
                    if (AndPermission.hasAlwaysDeniedPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
                        val intent = Intent().apply {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
                        }
                        // The result code says nothing about the notification switch, so the
                        // manager is queried again after returning from settings.
                        startActivityForResult(intent) { _, _ ->
                            val notificationManager = getSystemService(
                                NOTIFICATION_SERVICE
                            ) as NotificationManager
                            if (notificationManager.areNotificationsEnabled()) {
                                toast.hide()
                            }
                        }
                    }
                }.start()
        } else {
            // 引导用户手动开启通知权限
            val intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
            }
            // Below Android 13 there is nothing to request at runtime, so the settings page opens
            // directly and the same check runs on return.
            intent.startForResult { _, _ ->
                val notificationManager = getSystemService(
                    NOTIFICATION_SERVICE
                ) as NotificationManager
                if (notificationManager.areNotificationsEnabled()) {
                    toast.hide()
                }
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: MatchClassifyTypeChangeEvent) {
        // Nothing happens while the subscription page is shown. Otherwise type 1 selects football
        // and any other type selects basketball, as at startup.
        if (binding.viewPage.currentItem != 0) binding.viewPage.setCurrentItem(
            if (event.type == 1) {
                1
            } else {
                2
            }, false
        )
    }

    /**
     * Returns the index from onPageSelected: 0 is subscriptions, 1 is football, 2 is basketball.
     */
    fun getPage(): Int {
        return currentItem
    }
}
