/*
 * Hosts the main tab screen: it builds a tab strip and a ViewPager2 of fragments from the
 * system-info option, shows an update download when the view model emits one, and reacts to
 * EventBus events with sound, vibration and custom toasts. onCreate wires the flows, registers
 * with EventBus and starts the keep-connected loop, and onDestroy unregisters and frees the player
 * and vibrator. The handleEvent flag is true from onStart to onStop, and the popup handlers run
 * only while it is set. currentPage is written by the page-change callback or by setCurrentPage,
 * and it tells those handlers which tab and sub page is showing.
 */
package com.evtanix.sports.ui.main

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.evtanix.common.compareVersion
import com.evtanix.common.event.TokenLoseEfficacyEvent
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.common.ui.collectLoadingDialog
import com.evtanix.common.ui.launchAndRepeatWithViewLifecycle
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityMainBinding
import com.evtanix.sports.even.BasketballSoundShakeEvent
import com.evtanix.sports.even.FootballPopupEvent
import com.evtanix.sports.even.ModePopupEvent
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.AppUpdate
import com.evtanix.sports.response.SocketFootballPopup
import com.evtanix.sports.socket.v2.WsManager
import com.evtanix.sports.ui.main.home.HomeFragment
import com.evtanix.sports.ui.main.match.MatchFragment
import com.evtanix.sports.ui.main.mine.MineFragment
import com.evtanix.sports.ui.main.mine.MineViewModel
import com.evtanix.sports.ui.main.model.ModelMainFragment
import com.evtanix.sports.view.ViewPagerHelper
import com.evtanix.sports.view.customToast.CustomFootballGoalToast
import com.evtanix.sports.view.customToast.CustomFootballModelToast
import com.itxca.msa.IManageStartActivity
import com.itxca.msa.msa
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.umeng.message.PushAgent
import com.yanzhenjie.permission.AndPermission
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.QBadgeView

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), IManageStartActivity by msa() {
    private val viewModel: MainViewModel by viewModels()
    private val mineModel: MineViewModel by viewModels()
    /**
     * Public read-only view of the activity-scoped viewModel, so callers outside the class reach
     * the same instance this activity collects from.
     */
    val mainActivityViewModel: MainViewModel get() = viewModel

    private lateinit var binding: ActivityMainBinding

    /**
     * fragmentList, tabTitles and tabIcons are parallel lists rebuilt together in initView, and
     * index i of each describes the same tab. They must keep equal sizes because the navigator
     * adapter indexes all three by its own position.
     */
    private lateinit var fragmentList: List<Fragment>
    private lateinit var tabTitles: List<String>
    private lateinit var tabIcons: List<Int>

    private var downloadManager: DownloadManager? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Badge count for the tab at index 3. It is only read in the navigator adapter.
     */
    private var num = 0
    private var vibrator: Vibrator? = null

    @Inject
    lateinit var wsManager: WsManager

    /**
     * Holds "0-n" or "1-n" with the sub page of MatchFragment or HomeFragment, "2" for positions 2
     * and 3, and "" otherwise. It stays "" until a page is selected or setCurrentPage runs, so the
     * "0-0" and "0-1" checks in the handlers fail before then.
     */
    private var currentPage: String = ""
    fun setCurrentPage(page: String) {
        currentPage = page
        Log.d("setCurrentPage", page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Collects only while the lifecycle is at least STARTED. collectLatest cancels an
        // unfinished handler when a newer value arrives, and a null update is skipped.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            mainActivityViewModel.appUpdate.collectLatest {
                it?.let { it1 -> showUpdateDialog(it1) }
            }
        }

        //连接socket，断开后每30秒重连
        lifecycleScope.launch {
            repeatKeepConnected(this@MainActivity, Lifecycle.State.STARTED)
        }
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            mainActivityViewModel.systemInfoOption.collectLatest {
                // Every emission rebuilds all tabs, fragments and the pager adapter. A
                // menu_show_model of 1 picks the five-tab layout with ModelMainFragment, and any
                // other value, including a null option, picks the four-tab layout.
                initView(it?.data?.menu_show_model == 1)
            }
        }
        collectLoadingDialog(this@MainActivity, viewModel)

        // Registration makes the @Subscribe methods below receive events on the main thread. It is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        initManageStartActivity(this)

        PushAgent.getInstance(this).onAppStart();
        getNotificationPermission()
    }

    private fun showUpdateDialog(appUpdate: AppUpdate) {
        // Only the first update that carries a download URL builds a manager. While
        // downloadManager stays set, later emissions are ignored, so repeated collections do not
        // start a second download.
        if (null == downloadManager && appUpdate.download != null) {
            val builder = DownloadManager.Builder(this).apply {
                apkUrl(appUpdate.download ?: "")
                apkName("sport.apk")
                smallIcon(R.mipmap.ic_launcher)
                showNewerToast(false)
                apkVersionCode(10000)
                apkVersionName(appUpdate.version ?: "")
                apkDescription(appUpdate.up_text ?: "")
                enableLog(true)
                jumpInstallPage(true)
                dialogButtonTextColor(Color.WHITE)
                showNotification(true)
                showBgdToast(false)
                // The upgrade is forced when the installed version name is lower than version_min,
                // compared part by part as numbers. For example "1.2.0" against "1.3.0"
                // forces it. A missing version_min falls back to "1.0.0".
                forcedUpgrade(compareVersion(AppUtils.getAppVersionName(),
                    appUpdate.version_min ?: "1.0.0") < 0)
                // The button callback is empty, so button presses need no handling here beyond
                // what DownloadManager itself does.
                onButtonClickListener(object : OnButtonClickListener {
                    override fun onButtonClick(id: Int) {
                    }
                })
            }
            downloadManager = builder.build()
            // The download starts right after building, inside the same check, so it runs at most
            // once per activity instance.
            downloadManager?.download()
        }
    }

    private fun initView(isModel: Boolean) {
        BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(window, true)

        val mineIcon: Int = R.drawable.select_mine
        val plIcon: Int = R.drawable.select_pl
        val gamesIcon: Int = R.drawable.select_games
        val homeIcon: Int = R.drawable.select_home

        // Both branches create fresh fragment instances, so a second initView call replaces the
        // earlier fragments rather than reusing them.
        if (isModel) {
            tabTitles = listOf("首页", "方案", "模型", "私信", "我的")
            tabIcons = listOf(
                homeIcon, gamesIcon, R.drawable.select_model, plIcon, mineIcon
            )
            val fragmentFootBall: Fragment = MatchFragment()
            val fragmentHome: Fragment = HomeFragment()
            val fragmentModel: Fragment = ModelMainFragment()
            val fragmentPl: Fragment = TUIConversationFragment()
            val fragmentMine: Fragment = MineFragment()

            fragmentList =
                listOf(fragmentFootBall, fragmentHome, fragmentModel, fragmentPl, fragmentMine)
        } else {
            tabTitles = listOf(
                "首页", "方案", "私信", "我的"
            )
            tabIcons = listOf(
                homeIcon,
                gamesIcon,
                plIcon,
                mineIcon,
            )
            val fragmentFootBall: Fragment = MatchFragment()
            val fragmentHome: Fragment = HomeFragment()
            val fragmentPl: Fragment = TUIConversationFragment()
            val fragmentMine: Fragment = MineFragment()

            fragmentList = listOf(fragmentFootBall, fragmentHome, fragmentPl, fragmentMine)
        }

        // isAdjustMode spreads the titles evenly across the strip. The adapter reads the three
        // parallel lists by index, so they must be assigned before this navigator is attached.
        binding.indicator.navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return fragmentList.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val view =
                        LayoutInflater.from(context).inflate(R.layout.main_tab, null)
                    val tvTitle = view.findViewById<TextView>(R.id.title)
                    val ivIcon = view.findViewById<AppCompatImageView>(R.id.icon)
                    tvTitle.text = tabTitles[index]

                    // The badge is drawn only when num is positive and is capped at 99, so num 150
                    // shows 99 and num 0 shows no badge at all.
                    if (index == 3) {
                        if (num > 0) {
                            val badge = QBadgeView(this@MainActivity)
                            badge.bindTarget(view.findViewById(R.id.fm_btn_badge))
                            badge.setBadgeGravity(Gravity.TOP or Gravity.END)
                            if (num > 99) {
                                badge.setBadgeNumber(99)
                            } else {
                                badge.setBadgeNumber(num)
                            }
                        }
                    }

                    // tabIcons hold selector drawables, and the isSelected toggles below switch
                    // them between their states.
                    ivIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            tabIcons[index]
                        )
                    )

                    return CommonPagerTitleView(context).apply {
                        contentView = view
                        // onSelected and onDeselected flip the selected state of both the title
                        // and the icon together. The scroll callbacks stay empty because no
                        // transition animation is used.
                        setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) {
                                tvTitle.isSelected = true
                                ivIcon.isSelected = true
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                tvTitle.isSelected = false
                                ivIcon.isSelected = false
                            }

                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                            }

                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                            }
                        })

                        // A tap jumps straight to the page without smooth scrolling. With swiping
                        // turned off below, taps on this strip are the only user path to change
                        // pages.
                        setOnClickListener {
                            lifecycleScope.launch {
                                binding.viewPage.setCurrentItem(index, false)
                            }
                        }
                    }
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    return null
                }
            }
        }

        binding.viewPage.apply {
            // FragmentStatePagerAdapter receives the list built above, so pager positions map one
            // to one onto fragmentList and the navigator titles.
            adapter = FragmentStatePagerAdapter(this@MainActivity, fragmentList)
            isUserInputEnabled = false
        }

        ViewPagerHelper.bind(binding.indicator, binding.viewPage)

        binding.viewPage.apply {
            // Each selection updates the status bar colour and currentPage. Only position 0 gets a
            // white bar, and every other position gets a transparent one.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPage = when (position) {
                        0 -> {
                            // Position 0 is always MatchFragment in both layouts. If its getPage()
                            // returns 0, currentPage becomes "0-0", which the football handlers
                            // treat as the page that shows every match.
                            BarUtils.setStatusBarColor(window, Color.WHITE)
                            (fragmentList[position] as MatchFragment).let { f ->
                                String.format("0-%d", f.getPage())
                            }
                        }
                        1 -> {
                            BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
                            (fragmentList[position] as HomeFragment).let { f ->
                                String.format("1-%d", f.getPage())
                            }
                        }
                        2 -> {
                            BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
                            "2"
                        }
                        // Position 3 is the 私信 tab in the five-tab layout and the 我的 tab in the
                        // four-tab one, and both record "2".
                        3 -> {
                            BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
                            "2"
                        }
                        else -> {
                            BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
                            ""
                        }
                    }
                }
            })
        }
    }

    /**
     * Unregistering stops further event delivery to this destroyed activity. Cancelling the
     * vibrator and releasing the player end any alert still in progress.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        vibrator?.cancel()
        mediaPlayer?.release()
    }

    /**
     * 创建连接
     */
    internal fun connect() {
        LogUtils.d("创建socket连接")
        wsManager.createConnect()
    }

    private var handleEvent: Boolean = false


    override fun onStart() {
        super.onStart()
        handleEvent = true
    }

    override fun onStop() {
        super.onStop()
        handleEvent = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedCardToast(event: FootballPopupEvent) {
        if (handleEvent && SpManger.getMatchClassifyType() == 1) {
            LogUtils.e("主页执行了进球" + event)
            val matchRemindSwitch = SPStaticUtils.getBoolean("football_match_remind", true)
            val goalSwitch = SPStaticUtils.getBoolean("football_goal", true)
            val redCardSwitch = SPStaticUtils.getBoolean("football_red_card", true)
            val matchRemindScope = SPStaticUtils.getInt("football_match_remind_scope", 1)

            var goalEnable = false
            var redEnable = false
            var filterList = mutableListOf<SocketFootballPopup.DataList>()

            if (matchRemindSwitch) {
                // The first branch lets every item through on page "0-0" with scope 1, and the
                // second keeps only attended matches. For example, with items for match 7 of type
                // "jq" and match 9 of type "red" and an attention list of [9], any other page
                // keeps only match 9.
                if (currentPage == "0-0" && matchRemindScope == 1) {
                    filterList = event.list.toMutableList()
                } else {
                    val attentionIds = SpManger.getFootballAttentionList()
                    event.list.forEach {
                        if (attentionIds.contains(it.match_id)) {
                            filterList.add(it)
                        }
                    }
                }

                // The flags depend on both the type and its switch. In the example above,
                // goalEnable is false and redEnable is true only if football_red_card is on.
                goalEnable = filterList.any { goalSwitch && it.type == "jq" }
                redEnable = filterList.any { redCardSwitch && it.type == "red" }

                if (goalEnable || redEnable) {
                    // Any earlier player is released before a new one is created, so rapid alerts
                    // never hold two players.
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer.create(this, R.raw.whistle)
                    mediaPlayer?.setOnCompletionListener { mp ->
                        mp.release()
                        // The identity check keeps a finished older player from nulling the field
                        // after a newer player has already replaced it.
                        if (mediaPlayer === mp) mediaPlayer = null
                    }
                    mediaPlayer?.start()
                    val shakeSwitch = SPStaticUtils.getBoolean("football_shake", true)
                    if (shakeSwitch) {
                        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (vibrator?.hasVibrator()!!) {
                            val vibrationEffect =
                                VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                            vibrator?.vibrate(vibrationEffect)
                        }
                    }
                }
            }

            // filterList stays empty when football_match_remind is off, so no toast appears then.
            // When the switch is on, the toast shows even if goal and red-card sounds are both
            // disabled.
            if (filterList.isNotEmpty()) {
                CustomFootballGoalToast(this@MainActivity, filterList).show(binding.view)

            }
        }
    }

    //模型推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModelCardToast(event: ModePopupEvent) {
        if (handleEvent && SpManger.getMatchClassifyType() == 1) {
            LogUtils.e("主页执行了模型" + event)
            val matchRemindSwitch = SPStaticUtils.getBoolean("football_match_remind", true)
            val matchRemindScope = SPStaticUtils.getInt("football_match_remind_scope", 1)
            val model = SPStaticUtils.getBoolean("football_model", true)

            val modelData = event.list

            if (matchRemindSwitch) {
                if (currentPage == "0-0" && matchRemindScope == 1) {
                    LogUtils.e("主页执行了模型AA")
                } else {
                    LogUtils.e("主页执行了模型BB")
                }
                if (model) {
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer.create(this, R.raw.whistle)
                    mediaPlayer?.setOnCompletionListener { mp ->
                        mp.release()
                        if (mediaPlayer === mp) mediaPlayer = null
                    }
                    mediaPlayer?.start()
                    val shakeSwitch = SPStaticUtils.getBoolean("football_shake", true)
                    if (shakeSwitch) {
                        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (vibrator?.hasVibrator()!!) {
                            val vibrationEffect =
                                VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                            vibrator?.vibrate(vibrationEffect)
                        }
                    }
                }
            }

            if (modelData != null) {
                // The single model item from the event is wrapped in a one-element list for the
                // toast.
                CustomFootballModelToast(this@MainActivity, mutableListOf(modelData)).show(binding.view)
            }
        }
    }

    /**
     * 篮球音效与震动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballSoundShake(event: BasketballSoundShakeEvent) {
        if (handleEvent && currentPage == "0-1") {

            val goalSwitch = SPStaticUtils.getBoolean("basketball_goal", true)

            if (goalSwitch) {
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(this, R.raw.goal)
                // Same release-and-replace pattern as the football alerts. The field is cleared
                // only if it still points at the finished player.
                mediaPlayer?.setOnCompletionListener { mp ->
                    mp.release()
                    if (mediaPlayer === mp) mediaPlayer = null
                }
                mediaPlayer?.start()
            }
            val shakeSwitch = SPStaticUtils.getBoolean("basketball_shake", true)
            if (shakeSwitch) {
                vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (vibrator?.hasVibrator()!!) {
                    val vibrationEffect =
                        VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
                    vibrator?.vibrate(vibrationEffect)
                }
            }
        }

    }

    /**
     * Requests the notification runtime permission. Both callbacks are empty, so granting or
     * denying changes nothing in this activity.
     */
    fun getNotificationPermission() {
        AndPermission.with(this).runtime()
            .permission("android.permission.POST_NOTIFICATIONS")
            .onGranted { permissions: List<String?>? ->
            }
            .onDenied { permissions: List<String?>? ->
            }
            .start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenLoseEfficacy(event: TokenLoseEfficacyEvent) {
        if (!SpManger.getToken().isNullOrEmpty()) {
            ToastManger.show("用户登录已失效")
            SpManger.cleanToken()
            SpManger.cleanUserInfo()
            // The pager goes back to position 0 before deviceCodeLogin runs in the view model.
            binding.viewPage.setCurrentItem(0, false)
            mainActivityViewModel.deviceCodeLogin()

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backMineFragment(event: String) {
        // 我的 is the last position in both layouts. The indicator is also moved to it directly.
        val minePosition = (binding.viewPage.adapter?.itemCount ?: 5) - 1
        binding.viewPage.setCurrentItem(minePosition, false)
        binding.indicator.onPageSelected(minePosition)
    }

}
