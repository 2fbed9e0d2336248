/*
 * Shows a three-page ViewPager2 (a subscription page, then ranking pages built with 1 and 2) under
 * a strip of three tabs, and restyles the tabs and title background through setStatus whenever a
 * tab is clicked or a page is selected. The first page shown comes from SpManger's match classify
 * type, and a MatchClassifyTypeChangeEvent from EventBus switches between the two ranking pages.
 * Each page selection is reported to MainActivity as "2-<position>" and kept for getPage. If
 * notifications are off and SpManger's time check allows it, a toast offers toSetting, which asks
 * for permission or opens system settings and hides the toast once notifications are on.
 */
package com.evtanix.sports.ui.main.expert

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.evtanix.sports.ui.main.MainActivity
import com.evtanix.sports.ui.search.SearchActivity
import com.evtanix.sports.view.customToast.CustomNotificationToast
import com.itxca.msa.IManageStartActivity
import com.itxca.msa.msa
import com.yanzhenjie.permission.AndPermission
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
// 专家界面新版
class ExpertFragmentNew : Hilt_ExpertFragmentNew(), IManageStartActivity by msa() {

    /**
     * Index of the last page reported by onPageSelected; stays 0 until the first selection
     * callback.
     */
    private var currentItem = 0

    /**
     * The order here is the page index used everywhere else: 0 is the subscribed tab, 1 the
     * football tab and 2 the basketball tab, so reordering breaks the tab mapping.
     */
    private val fragmentList: List<Fragment> = listOf(
        ExpertSubscriptionFragment(),
        ExpertRankingFragmentNew(1),
        ExpertRankingFragmentNew(2)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView, which touches every view; EventBus registration
        // comes after, so events only arrive once the pager is set up.
        binding = FragmentExpertNewBinding.inflate(layoutInflater)
        initView()
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the register call in onCreateView, so a recreated view registers only once;
        // EventBus rejects registering a subscriber that is already registered.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the fragment starts, so the result callbacks used by
        // startForResult and startActivityForResult in toSetting are set up early enough.
        initManageStartActivity()
    }

    private fun initView() {
        // Pushes the tab group down by the status bar height, so it is not drawn under the status
        // bar.
        val params = binding.indicatorGroup.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0) // Set margins as needed
        binding.indicatorGroup.layoutParams = params

        // 设置适配器，传入 Fragment 列表
        binding.viewPage.adapter = FragmentStatePagerAdapter(requireActivity(), fragmentList)

        // A click styles the tabs right away; onPageSelected then applies the same styling, so a
        // swipe and a click end in the same look.
        binding.tvBasketball.setClick(lifecycleScope) {
            binding.viewPage.setCurrentItem(2)
            binding.llTitle.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r20)
            setStatus(2)
        }

        binding.tvFootball.setClick(lifecycleScope) {
            binding.viewPage.setCurrentItem(1)
            binding.llTitle.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r20)
            setStatus(1)
        }


        binding.tvSubscribed.setClick(lifecycleScope) {
            binding.viewPage.setCurrentItem(0)
            binding.llTitle.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r10)
            setStatus(0)
        }

        // Swipes reach only this callback, so it is the one place that keeps currentItem,
        // MainActivity and the tab styling in step with the pager.
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The host activity must be a MainActivity, or the cast below throws on the first
                // selection.
                currentItem = position
                (activity as MainActivity).setCurrentPage(
                    String.format(
                        "2-%d",
                        position
                    )
                )
                // Page 0 uses the r10 title background and the other pages use r20; the else
                // branch covers page 2.
                when (position) {
                    0 -> {
                        setStatus(0)
                        binding.llTitle.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r10)
                    }
                    1 -> {
                        binding.llTitle.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r20)
                        setStatus(1)
                    }
                    else -> {
                        setStatus(2)
                        binding.llTitle.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r20)
                    }
                }
            }
        })

        // Example: a stored type of 1 opens page 1, and any other value, 0 included, opens page 2.
        // There is no animation, and this call also fires onPageSelected.
        binding.viewPage.setCurrentItem(
            if (SpManger.getMatchClassifyType() == 1) {
                1
            } else {
                2
            },
            false
        )

        if (SpManger.getMatchClassifyType() == 1) {
        } else {
        }

        val notificationManager =
        requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val area = notificationManager.areNotificationsEnabled()
        // Shows the toast only when the system reports notifications disabled and SpManger's
        // close-time check passes; tapping it calls toSetting.
        if (!area && SpManger.isOverNotificationCloseTime()) {
            toast = CustomNotificationToast(requireActivity()) { toSetting() }
            toast.show()
        }

        binding.search.setOnClickListener {
            ActivityUtils.startActivity(requireActivity(), SearchActivity::class.java)
        }
    }

    /**
     * The selected tab gets white r10. With status 0, the other tabs get gray r10; with 1 or 2,
     * they get gray r20. Any other value changes nothing.
     */
    private fun setStatus(status: Int) {
        when (status) {
            0 -> {
                binding.tvSubscribed.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_white_r10)
                binding.tvFootball.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r10)
                binding.tvBasketball.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r10)
            }
            1 -> {
                binding.tvBasketball.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r20)
                binding.tvFootball.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_white_r10)
                binding.tvSubscribed.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r20)
            }
            2 -> {
                binding.tvBasketball.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_white_r10)
                binding.tvFootball.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r20)
                binding.tvSubscribed.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_bg_gray_r20)
            }
        }
    }

    /**
     * Assigned only when initView shows the toast, so toSetting and its callbacks depend on that
     * branch having run.
     */
    private lateinit var toast: CustomNotificationToast

    fun toSetting() {
        // From Android 13 (TIRAMISU), POST_NOTIFICATIONS is a runtime permission, so it is
        // requested first. If it is granted, the toast hides. If it is denied permanently, system
        // settings open. A denial that is not permanent does nothing further.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AndPermission.with(context).runtime()
                .permission("android.permission.POST_NOTIFICATIONS")
                .onGranted {
                    toast.hide()
                }
                .onDenied {
                    if (AndPermission.hasAlwaysDeniedPermission(
                            context,
                            "android.permission.POST_NOTIFICATIONS"
                        )
                    ) {
                        val intent = Intent()
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("android.provider.extra.APP_PACKAGE", AppUtils.getAppPackageName())
                        // On return from settings, the enabled state is checked again; the toast
                        // hides only if notifications are now on, and otherwise it stays.
                        startActivityForResult(intent) { _, _ ->
                            val notificationManager =
                                requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            (if (notificationManager.areNotificationsEnabled()) {
                                toast.hide()
                            } else {
                            })
                        }
                    }
                }
                .start()
        } else {
            // Below Android 13 there is no runtime permission to ask for, so it goes straight to
            // the app's notification settings through the delegate's startForResult.
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", AppUtils.getAppPackageName())
            intent.startForResult { _, _ ->
                val notificationManager =
                    requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                (if (notificationManager.areNotificationsEnabled()) {
                    toast.hide()
                } else {
                })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: MatchClassifyTypeChangeEvent) {
        // Events are ignored while the subscription page is showing. Otherwise a type of 1 selects
        // page 1 and any other type selects page 2, without animation. Delivery on the main thread
        // makes touching views here allowed.
        if (binding.viewPage.currentItem != 0) {
            event.type
            binding.viewPage.setCurrentItem(
                if (event.type == 1) {
                    1
                } else {
                    2
                }, false
            )
        }
    }

    private lateinit var binding: FragmentExpertNewBinding

    /**
     * Returns the page last reported by onPageSelected, or 0 before any selection.
     */
    fun getPage(): Int {
        return currentItem
    }
}
