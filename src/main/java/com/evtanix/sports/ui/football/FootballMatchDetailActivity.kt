/*
 * Shows one football match's detail screen: a collapsing header with status and score, a tabbed
 * pager, an optional web view overlay for the match, and sound, vibration and toast alerts for
 * followed matches. The view model's flows are collected by separate collector classes that
 * receive this activity, so its internal members (binding, titles, symbol, handler,
 * initStatusAndScore, createNavigator) are left reachable for them. The isShowAnimation flag
 * switches between header mode and overlay mode, and the back button, onOffsetChanged and the
 * bar-hide timer all read it. Alerts arrive through EventBus, registered at the end of onCreate
 * and unregistered in onDestroy.
 */
package com.evtanix.sports.ui.football

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.collectLoadingDialog
import com.evtanix.common.ui.launchAndRepeatWithViewLifecycle
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityFootballMatchDetailNewBinding
import com.evtanix.sports.even.FootballPopupEvent
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.response.MatchUpData
import com.evtanix.sports.response.SocketFootballPopup
import com.evtanix.sports.view.ViewPagerHelper
import com.evtanix.sports.view.customToast.CustomFootballGoalToast
import com.google.android.material.appbar.AppBarLayout
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

@AndroidEntryPoint
class FootballMatchDetailActivity: Hilt_FootballMatchDetailActivity(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Scoped to this activity through viewModels(); it provides the match, matchUpData and
     * navigationActions flows, matchId, and the detail and collect requests.
     */
    internal val viewModel: FootballMatchDetailViewModel by viewModels()

    internal lateinit var binding: ActivityFootballMatchDetailNewBinding
    lateinit var data: String

    /**
     * Read by the navigator adapter for both the tab count and each tab's text, at the moment the
     * navigator asks, so it must already be filled when the navigator builds its titles.
     */
    internal val titles: MutableList<String> = mutableListOf()
    internal val fragmentList: MutableList<Fragment> = mutableListOf()

    /**
     * For status 4 or 2, initStatusAndScore shows the minute mark as VISIBLE or INVISIBLE from
     * this flag, so flipping it and calling again makes the mark blink; INVISIBLE keeps its space,
     * so the status text does not shift.
     */
    internal var symbol: Boolean = false

    /**
     * Only one player is held at a time: it is released before a new one is created, when playback
     * completes, and in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    /**
     * True while the web overlay is open; back then closes the overlay instead of finishing, and
     * header fading is paused.
     */
    private var isShowAnimation = false

    /**
     * The pending task that hides barGroup after 3 s; each new task cancels the old one, so only
     * the latest 3 s window counts.
     */
    private var webBarHideJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initViews and the collectors run, since every view is reached through
        // it.
        binding = ActivityFootballMatchDetailNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        binding.ivCollect.visibility = View.GONE

        // Detail data, live score and collect state go through their collectors; the minute mark
        // of a running match blinks every 2 s.
        launchAndRepeatWithViewLifecycle {
            viewModel.match.collect(FootballMatchDetailDataCollector(this@FootballMatchDetailActivity))
        }
        launchAndRepeatWithViewLifecycle {
            viewModel.matchUpData.collect(FootballMatchDetailMatchUpCollector(this@FootballMatchDetailActivity))
        }
        launchAndRepeatWithViewLifecycle {
            viewModel.navigationActions.collect(FootballMatchDetailActionCollector(this@FootballMatchDetailActivity))
        }
        launchAndRepeatWithViewLifecycle {
            statusRefreshLoop(this@FootballMatchDetailActivity)
        }

        collectLoadingDialog(this, viewModel)

        // Paired with the unregister in onDestroy, so onRedCardToast is delivered only while this
        // activity exists.
        EventBus.getDefault().register(this)
    }

    /**
     * A null item changes nothing. Example: status 3, bifen 2 and 1, bifen_bc 1 and 0, corners 5
     * and 3 gives "2 - 1" and "半1-0  角5-3"; status 2 drops the 半 part; status 10 or 11 gives "2-1"
     * with no spaces and corners only; any other status, or null, gives "VS" and an empty line.
     */
    internal fun initStatusAndScore(item: MatchUpData?) {
        item ?: return
        binding.tvStatusStr.text = item.footBallFormatStatusText()

        val status = item.status_id
        // Only statuses 4 and 2 show a minute mark; every other status removes it from the layout
        // with GONE.
        binding.tvSymbol.visibility = when(status) {
            4, 2 -> {
                if (symbol) View.VISIBLE else View.INVISIBLE
            }

            else -> {
                View.GONE
            }
        }
        binding.tvToolbarStatusStr.text = item.footBallFormatStatusText()

        binding.tvToolbarSymbol.visibility = when(status) {
            4, 2 -> {
                if (symbol) View.VISIBLE else View.INVISIBLE
            }

            else -> {
                View.GONE
            }
        }

        // The null check is needed because status_id is nullable and a range test on it would not
        // compile otherwise.
        if (status != null && status in 2..8) {
            binding.tvScore.text = String.format("%s - %s", item.home_team?.bifen ?: "", item.away_team?.bifen ?: "")
            binding.tvToolbarHostTeamScore.text = item.home_team?.bifen ?: ""
            binding.tvToolbarVisitingTeamScore.text = item.away_team?.bifen ?: ""
            val halfScore = StringBuilder()

            if (status != 2) {
                halfScore.append(String.format("半%s-%s  ", item.home_team?.bifen_bc ?: "", item.away_team?.bifen_bc ?: ""))
            }

            halfScore.append(String.format("角%s-%s", item.home_team?.corner_kick_num ?: "", item.away_team?.corner_kick_num ?: ""))

            binding.tvHalfScore.text = halfScore.toString()
        } else if (status == 10 || status == 11) {
            binding.tvScore.text = String.format("%s-%s", item.home_team?.bifen ?: "", item.away_team?.bifen ?: "")
            binding.tvToolbarHostTeamScore.text = item.home_team?.bifen ?: ""
            binding.tvToolbarVisitingTeamScore.text = item.away_team?.bifen ?: ""
            val halfScore = StringBuilder()
            halfScore.append(String.format("角%s-%s", item.home_team?.corner_kick_num ?: "", item.away_team?.corner_kick_num ?: ""))

            binding.tvHalfScore.text = halfScore.toString()
        } else {
            binding.tvScore.text = "VS"
            binding.tvHalfScore.text = ""
        }
    }

    private fun initViews() {
        BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(window, false)
        binding.ivBack.setClick(lifecycleScope) {
            // While the overlay is open, the first back tap only closes it; a second tap finishes.
            if (isShowAnimation) {
                closeAnimation()
            } else {
                finish()
            }
        }

        // Example: status bar 72 px and dp_48 equal to 144 px give barHeight 216.
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val barHeight = resources.getDimension(R.dimen.dp_48).toInt() + statusBarHeight
        // the web view itself excludes the status bar; its containers include it
        val webviewHeight = ScreenUtils.getScreenWidth() * 380 / 750 + ConvertUtils.dp2px(46F)
        val webHeight = webviewHeight + statusBarHeight

        // The status bar was made transparent above, so the bar group's height includes it to keep
        // its buttons below the system icons.
        val params = binding.barGroup.layoutParams
        params.height = barHeight
        binding.barGroup.layoutParams = params

        val liveParams = binding.liveInfoGroup.layoutParams
        liveParams.height = webHeight
        binding.liveInfoGroup.layoutParams = liveParams

        val webFifaParams = binding.webGroup.layoutParams
        webFifaParams.height = webHeight
        binding.webGroup.layoutParams = webFifaParams

        // The collapsing toolbar stops at this height, so the 48 dp title row and the status bar
        // stay visible when the header is fully collapsed.
        binding.toolbarLayout.minimumHeight = statusBarHeight + resources.getDimension(R.dimen.dp_48).toInt()

        val webviewParams = binding.webview.layoutParams
        webviewParams.height = webviewHeight
        binding.webview.layoutParams = webviewParams

        initWebView()

        binding.appBar.addOnOffsetChangedListener(this)

        binding.viewPage.offscreenPageLimit = 1

        ViewPagerHelper.bind(binding.indicator, binding.viewPage)

        binding.showAnimationGroup.setClick(lifecycleScope) {
            showAnimation()
        }

        // Taps do nothing until match data has loaded; otherwise any is_collect other than 1 sends
        // 1, and 1 sends 0.
        binding.ivCollect.setClick(lifecycleScope) {
            viewModel.match.value?.data?.let {
                if (it.is_collect != 1) {
                    viewModel.matchCollect(1)
                } else {
                    viewModel.matchCollect(0)
                }
            }
        }
        // its word 收藏 taps as the square does
        binding.root.findViewById<View>(R.id.tv_collect_word).setOnClickListener { binding.ivCollect.performClick() }

        // Each finger lift shows the bar and restarts the 3 s hide timer; returning false still
        // passes the touch to the web view.
        binding.webview.setOnTouchListener { _, ev ->
            if (ev?.action == MotionEvent.ACTION_UP) {
                webBarHideJob?.takeIf { it.isActive }?.cancel()
                webBarHideJob = lifecycleScope.launch {
                    binding.barGroup.visibility = View.VISIBLE
                    delay(3000)
                    binding.barGroup.visibility = View.INVISIBLE
                }
            }
            false
        }

        // The error view's retry asks the view model to fetch the detail again.
        binding.errorView.setReply {
            viewModel.getDetail()
        }
    }

    /**
     * Each tab title is built with its index, so a tap sets that page directly on the pager.
     */
    internal fun createNavigator(): IPagerNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = object : SimplePagerTitleView(context) {}
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@FootballMatchDetailActivity, R.color.gray_66)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@FootballMatchDetailActivity, R.color.black_33)
                simplePagerTitleView.textSize = 12F
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setClick(lifecycleScope) {
                    binding.viewPage.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 14 dp instead of the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(this@FootballMatchDetailActivity, R.color.red_cc1736))
                indicator.lineHeight = ConvertUtils.dp2px(3F).toFloat()
                indicator.lineWidth = ConvertUtils.dp2px(14F).toFloat()
                indicator.roundRadius = ConvertUtils.dp2px(2F).toFloat()
                return indicator
            }
        }
        return commonNavigator
    }

    /**
     * Forces the header to its expanded look (score hidden, info shown), hides the toolbar, and
     * loads the overlay page with the view model's matchId.
     */
    private fun showAnimation() {
        binding.matchScoreGroup.alpha = 0f
        binding.matchInfoGroup.alpha = 1f

        binding.webGroup.visibility = View.VISIBLE
        binding.toolbarLayout.visibility = View.GONE

        binding.webview.loadUrl("https://tracker.namitiyu.com/zh/version_2d/football?profile=YOUR_PROFILE_ID&id=${viewModel.matchId}")

        // Any timer started by an earlier touch is cancelled so that it cannot hide the bar early.
        webBarHideJob?.takeIf { it.isActive }?.cancel()

        // Unlike the touch handler, this task does not set the bar visible first; it only hides it
        // after 3 s.
        webBarHideJob = lifecycleScope.launch {
            delay(3000)
            binding.barGroup.visibility = View.INVISIBLE
        }


        isShowAnimation = true
    }

    /**
     * Undoes showAnimation and cancels the hide timer, so the bar stays visible once the overlay
     * is gone.
     */
    private fun closeAnimation() {
        webBarHideJob?.takeIf { it.isActive }?.cancel()
        binding.barGroup.visibility = View.VISIBLE
        binding.toolbarLayout.visibility = View.VISIBLE
        binding.webGroup.visibility = View.GONE
        binding.webview.loadUrl("")
        isShowAnimation = false
    }

    private fun initWebView() {
        binding.webview.apply {
            webChromeClient = object : WebChromeClient() {}
            settings.javaScriptEnabled = true
            removeJavascriptInterface("searchBoxJavaBredge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
        }

        binding.webview.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存，只从网络获取数据.
            // Appends to whatever agent string the engine supplies; initWebView runs once, from
            // initViews, so the suffix is added once.
            userAgentString += "; Android"

            loadWithOverviewMode = true

            //不允许js访问文件
            allowFileAccess = false
            useWideViewPort = false

            domStorageEnabled = true
            databaseEnabled = false
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            blockNetworkImage = false
        }

        // Starts the view on an empty HTML document; it shows real content only after
        // showAnimation loads a page.
        binding.webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
    }

    /**
     * Example: totalScrollRange 400 and offset -100 give 0.25, so the score shows at 0.25 alpha,
     * info and live at 0.75, and the button hides; offset -60 gives 0.15 and shows it. The button
     * is changed only when coverage_mlive is 1.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (!isShowAnimation) {
            val maxLen = appBarLayout!!.totalScrollRange
            val currentPosition = abs(verticalOffset).toFloat() / maxLen
            binding.matchScoreGroup.alpha = currentPosition
            binding.matchInfoGroup.alpha = 1f - currentPosition
            binding.liveInfoGroup.alpha = 1f - currentPosition
            val value = viewModel.match.value
            value?.data?.let {
                if (it.coverage_mlive == 1) {
                    if (currentPosition < 0.2f) {
                        binding.showAnimationGroup.visibility = View.VISIBLE
                    } else {
                        binding.showAnimationGroup.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Tears down the web view, any running vibration, the player, the EventBus subscription and
     * every pending handler message.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webview.destroy()
        vibrator?.cancel()
        mediaPlayer?.release()
        EventBus.getDefault().unregister(this)

        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Declared below onDestroy but set up when the activity is constructed; onDestroy clears all
     * of its pending callbacks by passing null.
     */
    internal val handler = Handler()

    /**
     * All four switches default to true. Events are kept only for matches in the attention list;
     * if match reminders are off, the list stays empty and nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedCardToast(event: FootballPopupEvent) {
        val matchRemind = SPStaticUtils.getBoolean("football_match_remind", true)
        val goalRemind = SPStaticUtils.getBoolean("football_goal", true)
        val redCardRemind = SPStaticUtils.getBoolean("football_red_card", true)
        val cacheList = ArrayList<SocketFootballPopup.DataList>()
        if (matchRemind) {
            val newList = SpManger.getFootballAttentionList()
            event.list.forEach {
                if (newList.contains(it.match_id)) {
                    cacheList.add(it)
                }
            }

            var goal = false
            var redCard = false

            // Goal ("jq") and red ("red") items decide only the sound and vibration; the toast
            // lists every kept item whatever its type.
            cacheList.forEach {
                if (goalRemind && it.type == "jq") {
                    goal = true
                }
                if (redCardRemind && it.type == "red") {
                    redCard = true
                }
            }
            if (goal || redCard) {
                // Releasing first means a burst of events replaces the whistle instead of stacking
                // players; the completion listener frees the last one.
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(this, R.raw.whistle)
                mediaPlayer?.setOnCompletionListener {
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
                mediaPlayer?.start()


                // Vibration is a further switch, checked only after a sound has already been
                // chosen.
                if (SPStaticUtils.getBoolean("football_shake", true)) {
                    vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    if (vibrator?.hasVibrator() == true) {
                        // 创建震动的轨迹，这里使用单次震动
                        val effect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                        // 执行震动
                        vibrator?.vibrate(effect)
                    }
                }
            }
        }
        // The toast is anchored to binding.view and appears even when the goal and red-card
        // switches are both off.
        if (cacheList.isNotEmpty()) {
            val toast = CustomFootballGoalToast(this, cacheList)
            toast.show(binding.view)
        }
    }
}
