/*
 * Shows three expert pages (a subscription page, then ranking pages built with 1 and 2) in a
 * ViewPager2 under a tab strip with a line indicator, and opens on page 1 or 2 according to the
 * stored match classify type. Page changes are saved in currentItem and reported to MainActivity.
 * When system notifications are off and SpManger's close time check passes, a notification toast
 * is shown whose action runs toSetting, which asks for the permission or opens notification
 * settings and hides the toast once notifications are on. Every IManageStartActivity member
 * forwards to manageStartActivity, which onCreate initialises before the view is built.
 */
package com.evtanix.sports.ui.main.expert

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentExpertBinding
import com.evtanix.sports.even.MatchClassifyTypeChangeEvent
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.ui.main.MainActivity
import com.evtanix.sports.ui.search.SearchActivity
import com.evtanix.sports.view.ViewPagerHelper
import com.evtanix.sports.view.customToast.CustomNotificationToast
import com.evtanix.sports.view.magicindicator.HomeFragmentPagerTitleView
import com.itxca.msa.IManageStartActivity
import com.itxca.msa.ManageStartActivity
import com.itxca.msa.Result
import com.itxca.msa.msa
import com.yanzhenjie.permission.AndPermission
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ExpertFragment : Hilt_ExpertFragment(), IManageStartActivity {
    /**
     * The single delegate behind every IManageStartActivity override below;
     * initManageStartActivity in onCreate sets it up with this fragment as host.
     */
    private val manageStartActivity: ManageStartActivity = msa()
    /**
     * Index order matters: 0 is the subscription page, 1 and 2 are the ranking pages that the
     * classify type selects in initView and onExpertSubscriptionEvent.
     */
    private val fragmentList: List<Fragment> = listOf(ExpertSubscriptionFragment(), ExpertRankingFragment(1), ExpertRankingFragment(2))
    /**
     * Must match fragmentList in size and order, because getTitleView reads titles by the same
     * index, up to fragmentList.size.
     */
    private val titles: List<String> = listOf("已订阅", "足球", "篮球")
    lateinit var binding: FragmentExpertBinding
    /**
     * Last page reported by the page change callback; read through page.
     */
    private var currentItem = 0
    /**
     * Assigned only when the toast is shown; the toSetting callbacks call hide on it, so it must
     * be set before toSetting runs.
     */
    lateinit var toast: CustomNotificationToast

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is rebuilt each time the view is created, and initView then rewires the
        // pager, indicator and toast against it.
        binding = FragmentExpertBinding.inflate(layoutInflater)
        initView()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so result-based launches are ready before the toast
        // can call toSetting.
        initManageStartActivity()
    }

    private fun initView() {
        binding.indicatorGroup.apply {
            // Sets the tab strip's top margin to the status bar height so it sits below the bar;
            // the params are assigned back so the change is applied.
            val param = binding.indicatorGroup.layoutParams as ConstraintLayout.LayoutParams
            param.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
            layoutParams = param
        }
        binding.viewPage.adapter = FragmentStatePagerAdapter(requireActivity(), fragmentList)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return HomeFragmentPagerTitleView(context).apply {
                    setNormalColor(ContextCompat.getColor(requireActivity(), R.color.black_33))
                    paint.isFakeBoldText = true
                    selectedColor = (ContextCompat.getColor(requireActivity(), R.color.red_cc1736))
                    textSize = 18f
                    text = titles[index]
                    // Tapping a title moves the pager to that index; the page change callback then
                    // records the position.
                    setClick(lifecycleScope, {
                        binding.viewPage.setCurrentItem(index)
                    })
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at lineWidth (24dp) under the selected title
                    // rather than at the title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(ContextCompat.getColor(requireActivity(), R.color.red_cc1736))
                    lineHeight = ConvertUtils.dp2px(3f).toFloat()
                    lineWidth = ConvertUtils.dp2px(24f).toFloat()
                    roundRadius = ConvertUtils.dp2px(8f).toFloat()
                }
            }
        })
        binding.indicator.navigator = commonNavigator
        binding.indicator.onPageSelected(1)
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)

        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, choosing the basketball tab (position 2) sends "2-2". The cast
                // requires the host activity to be MainActivity.
                currentItem = position
                (activity as MainActivity).setCurrentPage(String.format("2-%d", position))
            }
        })

        // Type 1 opens the football page at index 1; any other value, e.g. 2 or 0, opens index 2.
        // No scroll animation.
        val defType = SpManger.getMatchClassifyType()
        binding.viewPage.setCurrentItem(if (defType == 1) 1 else 2, false)

        // The toast appears only when notifications are disabled and the stored close time check
        // allows it, so a user who dismissed it is not shown it again before then.
        val notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!notificationManager.areNotificationsEnabled()) {
            if (SpManger.isOverNotificationCloseTime()) {
                toast = CustomNotificationToast(
                    requireActivity(),
                    { toSetting() })
                toast.show()
            }
        }
        // The search button opens SearchActivity with the activity as context.
        binding.search.setOnClickListener {
            ActivityUtils.startActivity(requireActivity(), SearchActivity::class.java)
        }
    }

    /**
     * Toast action. On Android 13 and later it requests POST_NOTIFICATIONS at runtime; on older
     * versions it opens the app's notification settings. Either way it hides the toast once
     * notifications are on.
     */
    fun toSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AndPermission.with(context)
                .runtime()
                .permission("android.permission.POST_NOTIFICATIONS")
                .onGranted { permissions: List<String?>? ->
                    toast.hide()
                }
                .onDenied { permissions: List<String?>? ->
                    val hasAlwaysDeniedPermission =
                        AndPermission.hasAlwaysDeniedPermission(
                            context,
                            "android.permission.POST_NOTIFICATIONS"
                        )
                    // Only a permanent denial leads to the settings screen; an ordinary denial
                    // does nothing and the toast stays.
                    if (hasAlwaysDeniedPermission) {
                        val intent = Intent()
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("android.provider.extra.APP_PACKAGE", AppUtils.getAppPackageName())
                        // resultCode and data are ignored; the enabled state is read again from
                        // NotificationManager after the user returns from settings.
                        startActivityForResult(intent, result = { resultCode, data ->
                            val notificationManager =
                                requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            if (notificationManager.areNotificationsEnabled()) {
                                // 通知权限已开启
                                toast.hide()
                            }
                        })
                    }
                }
                .start()
        } else {
            // Below Android 13 there is no runtime request for notifications, so it goes straight
            // to settings; startForResult with the Intent as receiver is this class's own
            // override.
            Intent().apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("android.provider.extra.APP_PACKAGE", AppUtils.getAppPackageName())
                startForResult(result = { resultCode, data ->
                    val notificationManager =
                        requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (notificationManager.areNotificationsEnabled()) {
                        // 通知权限已开启
                        toast.hide()

                    }
                })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: MatchClassifyTypeChangeEvent) {
        // On the subscription tab a type change leaves the page as it is.
        if (binding.viewPage.currentItem == 0) {
            // 不刷新
            return
        }
        // Same mapping as initView: 1 gives index 1, anything else index 2.
        val defType: Int = event.type
        binding.viewPage.setCurrentItem(if (defType == 1) 1 else 2, false)
    }

    /** 获取多文字标题当前page */
    val page: Int get() = currentItem
    /**
     * The members from here to the end only forward to manageStartActivity; with() makes it the
     * dispatch receiver so its member extensions can be called.
     */
    override fun <Host : LifecycleOwner> Host.initManageStartActivity() {
        with(manageStartActivity) {
            // The label keeps the Host as the extension receiver, while with() makes
            // manageStartActivity the dispatch receiver, so the delegate's version runs and not
            // this override.
            this@initManageStartActivity.initManageStartActivity()
        }
    }

    /**
     * Inside with(), the implicit Intent receiver is passed on to the delegate's start.
     */
    override fun Intent.start(options: () -> ActivityOptionsCompat?) {
        with(manageStartActivity) {
            start(options)
        }
    }

    override fun <T : KClass<out Activity>> T.start(
        options: () -> ActivityOptionsCompat?,
        block: Intent.() -> Unit,
    ) {
        with(manageStartActivity) {
            start(options, block)
        }
    }

    /**
     * Plain methods need no with(); all arguments are passed through unchanged.
     */
    override fun startActivity(
        target: KClass<out Activity>,
        options: () -> ActivityOptionsCompat?,
        block: Intent.() -> Unit,
    ) {
        manageStartActivity.startActivity(target, options, block)
    }

    override fun startActivityForResult(
        intent: Intent,
        options: () -> ActivityOptionsCompat?,
        result: (resultCode: Int, data: Intent) -> Unit,
    ) {
        manageStartActivity.startActivityForResult(intent, options, result)
    }

    override fun startActivityForResult(
        target: KClass<out Activity>,
        block: (Intent) -> Unit,
        options: () -> ActivityOptionsCompat?,
        result: (resultCode: Int, data: Intent) -> Unit,
    ) {
        manageStartActivity.startActivityForResult(target, block, options, result)
    }

    /**
     * Returns the delegate's Result as is; the suspend form lets callers await it in a coroutine.
     */
    override suspend fun startActivityForResultSync(
        intent: Intent,
        options: () -> ActivityOptionsCompat?,
    ): Result {
        return manageStartActivity.startActivityForResultSync(intent, options)
    }

    override suspend fun startActivityForResultSync(
        target: KClass<out Activity>,
        options: () -> ActivityOptionsCompat?,
        block: ((Intent) -> Unit)?,
    ): Result {
        return manageStartActivity.startActivityForResultSync(target, options, block)
    }

    /**
     * Used by toSetting below Android 13; result gets the resultCode and data from the delegate.
     */
    override fun Intent.startForResult(
        options: () -> ActivityOptionsCompat?,
        result: (resultCode: Int, data: Intent) -> Unit,
    ) {
        with(manageStartActivity) {
            startForResult(options, result)
        }
    }

    override fun <T : KClass<out Activity>> T.startForResult(
        block: Intent.() -> Unit,
        options: () -> ActivityOptionsCompat?,
        result: (resultCode: Int, data: Intent) -> Unit,
    ) {
        with(manageStartActivity) {
            startForResult(block, options, result)
        }
    }

    /**
     * Same forwarding as startForResult, but the Result comes back from the suspend call.
     */
    override suspend fun Intent.startForResultSync(options: () -> ActivityOptionsCompat?): Result {
        return with(manageStartActivity) {
            startForResultSync(options)
        }
    }

    override suspend fun <T : KClass<out Activity>> T.startForResultSync(
        options: () -> ActivityOptionsCompat?,
        block: (Intent.() -> Unit)?,
    ): Result {
        return with(manageStartActivity) {
            startForResultSync(options, block)
        }
    }
}
