/*
 * Shows the details of one football match, identified by the match_id extra, and keeps them
 * current while the screen is open. Each refreshData call asks HomeFootballViewModel for the
 * details, and the observer in observe() fills the header: teams, status, score, weather and a
 * pre-kickoff countdown. On the first result for a match, guarded by isFirstIn, it also builds the
 * tab pages, and isFirstIn is set again by onNewIntent when the instance switches to another
 * match. EventBus subscribers turn socket updates into new refreshes, and show goal and card
 * popups for followed matches with optional sound and vibration. The activity also hosts an
 * animation WebView and keeps a floating-window list stored as JSON through SportsUtils.
 */
package com.evtanix.sports.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.FragmentStateAdapter

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.CheckFloatingPermissionPopup
import com.evtanix.sports.customview.CustomLinePagerIndicator
import com.evtanix.sports.customview.FloatingFullPopup
import com.evtanix.sports.databinding.ActivityFootballMatchDetailsTestBinding
import com.evtanix.sports.event.CloseFloatingWindowEvent
import com.evtanix.sports.event.FootballCollectMatchEvent
import com.evtanix.sports.event.FootballDetailTabChangeAIEvent
import com.evtanix.sports.event.FootballMatchSocketListEvent
import com.evtanix.sports.event.FootballPopupListEvent
import com.evtanix.sports.event.FootballSetFloatingEvent
import com.evtanix.sports.https.bean.FootballMatchDetailsBean
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.bean.FootballPopupListBean
import com.evtanix.sports.https.bean.FootballPopupMultiItem
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.socket.WsManager
import com.evtanix.sports.ui.home.adapter.FootballPopupListAdapter
import com.evtanix.sports.ui.home.fragment.football.details.FootballLiveFragment
import com.evtanix.sports.ui.home.fragment.football.details.FootballMatchDetailTabFragment
import com.evtanix.sports.ui.plan.fragment.football.FootballMatchPlanListFragment
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.CustomLinearLayoutManager
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.FollowDataUtils
import com.evtanix.sports.utils.FootballMatchUtils
import com.evtanix.sports.utils.SportsUtils
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rainy.weahter_bg_plug.WeatherBg

import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements AppBarLayout.OnOffsetChangedListener itself, so onOffsetChanged can cross-fade the
 * header groups as the app bar collapses.
 */
class FootballMatchDetailsActivity : BaseActivity<ActivityFootballMatchDetailsTestBinding>(),
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Assigned in initViewModel and used by refreshData, the click handlers and every observer.
     */
    private lateinit var mViewModel: HomeFootballViewModel

    //比赛ID
    internal var mMatchId: Int = 0

    //足球比赛详情
    private var mFootballMatchDetailsBean: FootballMatchDetailsBean? = null

    /**
     * 状态ID
     */
    private var mStatusId: Int = -1
    /**
     * Current pre-kickoff countdown. onCountDown replaces it on every detail result, and
     * onNewIntent and onDestroy cancel it.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Copy of coverageMlive from the last result. It stays -1 until data arrives, and
     * onOffsetChanged only toggles the animation button while it is 1.
     */
    private var mLive: Int = -1
    /**
     * Fixed source index passed to FollowDataUtils and FootballCollectMatchEvent when the follow
     * state changes here.
     */
    private val pagerIndex = 99

    /**
     * Background Timer that re-renders the live status text and blinks the symbol. initTimer
     * replaces it and onDestroy cancels it.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    //状态闪烁
    private var symbol: Boolean = true

    //标题
    val titles: MutableList<String> = mutableListOf()
    /**
     * Holds the pages at the same index as their labels in titles. Both lists are rebuilt only
     * while isFirstIn is true.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    /**
     * Copied from the isLook field of the tab whose name equals the literal checked in observe().
     * A value of 0 makes createNavigator attach a badge to that tab; the default of 1 shows none.
     */
    var isLook = 1

    companion object {

        private const val TAG = "FootballMatchDetailsActivity-----"

        @JvmStatic
        fun start(context: Context, matchId: String) {
            // Opening is skipped silently when the CloudControl key for the football detail page
            // is set.
            if (CloudControl.isControl(CloudControl.Key.MATCH_FOOTBALL_DETAIL)) {
                return
            }
            val intent = Intent(context, FootballMatchDetailsActivity::class.java)
            // The id travels as a String and is parsed with toInt in init and onNewIntent, so a
            // non-numeric value throws NumberFormatException there.
            intent.putExtra("match_id", matchId)
            startActivity(intent)
        }

        /**
         * Keys for the sound types that playSounds matches in its when block.
         */
        private const val HOME_TEAM_GOAL: String = "homeTeamGoal"
        private const val VISIT_TEAM_GOAL: String = "visitTeamGoal"
        private const val RED_CARD: String = "redCard"
        private const val CANCEL_GOAL: String = "cancelGoal"
    }

    /**
     * Reuses the running instance for another match, as when a popup item calls start. State tied
     * to the previous match is cleared before the new request.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.apply {
            mMatchId = getString("match_id")?.toInt() ?: 0
            // Clearing the bean makes the observer treat the next result as the first one, so the
            // analytics event fires again for the new match.
            mFootballMatchDetailsBean = null
            if (mWeatherView != null) {
                binding.layoutBg.removeView(mWeatherView)
            }
            mCountDownTimer?.cancel()
            // Lets the observer restart the blink timer and rebuild the tabs for the new match.
            isFirstIn = true
            // Re-evaluates the floating-window icon against the new mMatchId.
            getFloatingWindowStatus()
            refreshData()
        }
    }

    /**
     * mMatchId must be read before initViews, because initViews reads the floating-window status
     * for this id. initAdapter must run before any popup event can touch the lateinit adapter.
     */
    override fun init(savedInstanceState: Bundle?) {
        intent?.extras?.apply {
            mMatchId = getString("match_id")?.toInt() ?: 0
        }
        initViews()
        initAdapter()
        refreshData()
    }

    /**
     * java.util.Timer runs its task on a background thread, so all view changes go through
     * runOnUiThread. The first run is immediate and each later run comes time ms apart. Because
     * symbol flips on every tick, with 2000 ms the symbol shows for 2 s and then hides for 2 s.
     */
    private fun initTimer(time: Long) {
        // 重新进入时先停掉旧的计时器
        mTimer?.cancel()
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                // Ticks do nothing unless mStatusId is in Constant.footballOpenStatusList.
                // mStatusId is written on the main thread and read here on the timer thread.
                if (Constant.footballOpenStatusList.contains(mStatusId)) {
                    runOnUiThread {
                        if (mFootballMatchDetailsBean != null) {
                            binding.tvStatusStr.text =
                                FootballMatchUtils.footBallFormatStatus(mFootballMatchDetailsBean?.upData!!)
                            binding.tvToolbarStatusStr.text =
                                FootballMatchUtils.footBallFormatStatus(mFootballMatchDetailsBean?.upData!!)
                            binding.tvSymbol.visibility = when (mStatusId) {
                                2, 4 -> if (symbol) View.VISIBLE else View.INVISIBLE
                                else -> View.GONE
                            }
                            binding.tvToolbarSymbol.visibility = when (mStatusId) {
                                2, 4 -> if (symbol) View.VISIBLE else View.INVISIBLE
                                else -> View.GONE
                            }
                            symbol = !symbol
                        }
                    }
                }
            }
        }
        // A zero delay makes the first refresh of the status text happen right away.
        mTimer?.schedule(mTimerTask, 0, time)
    }

    private fun initViews() {
        // 初始化时检查网络状态
        NetworkUtils.isAvailableAsync { isAvailable ->
            if (!isAvailable) {
                // When the network check reports no connection, only the error view is shown. A
                // later detail result can still overwrite these visibilities.
                binding.loadView.visibility = View.GONE
                binding.layoutData.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
            }
        }

        // registerForActivityResult has to be called while the activity is being created, so the
        // launcher is set up here. The same call also sets the floating-window icon.
        initializeOverlayPermissionLauncher()
        updateStatusBar(false)
        initWebView()
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val toolbarHeight = resources.getDimension(cn.zennelia.base.R.dimen.dp_44)
        // 导航栏条高度
        val liveInfoBarHeight = 44
        // 视频高度 = 屏幕宽度 * 404 / 800 + 导航栏条高度
        val liveHeight =
            ScreenUtils.getScreenWidth() * 404 / 800 + ConvertUtils.dp2px(liveInfoBarHeight.toFloat())

        // The video area is width × 404 / 800 in integer math plus a 44dp bar. For example, a 1080
        // px screen gives 545 px, plus 132 px for 44dp at density 3, so liveHeight is 677; with a
        // 72 px status bar, webHeight is 749.
        val webHeight = liveHeight + statusBarHeight

        // Both header groups get the taller height so they extend under the status bar, while the
        // WebView itself gets only liveHeight.
        binding.liveInfoGroup.layoutParams =
            binding.liveInfoGroup.layoutParams.apply { height = webHeight }
        binding.webGroup.layoutParams =
            binding.webGroup.layoutParams.apply { height = webHeight }
        // Sets the collapsed toolbar height to status bar plus 44dp, so collapsing stops below the
        // status bar.
        binding.toolbarLayout.minimumHeight = statusBarHeight + toolbarHeight.toInt()
        binding.webview.layoutParams =
            binding.webview.layoutParams.apply { height = liveHeight }

        // Registers this activity so onOffsetChanged can fade the score, info and live groups
        // against each other.
        binding.appBar.addOnOffsetChangedListener(this)
        // A starting value only; the observer later sets it to the number of tab pages.
        binding.viewPager2.offscreenPageLimit = 1
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
        // While the animation WebView is open, back closes it instead of finishing the activity.
        binding.ivBack.clickNoRepeat {
            if (isShowAnimation) {
                closeAnimation()
            } else {
                finish()
            }
        }
        // Flips mCollect before the request returns. followMatchCallback commits the value on
        // success, and both failure paths restore it from the bean.
        binding.ivCollect.clickNoRepeat {
            mCollect = if (mCollect == 1) 0 else 1
            mViewModel.followMatch(
                mMatchId,
                1,
                mCollect
            )
        }

        // Returning false leaves the touch to the WebView, so the page still receives taps.
        binding.webview.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                // Cancels a pending hide, so each tap restarts the 3-second window for the control
                // bar.
                webBarHideJob?.takeIf { it.isActive }?.cancel()
                // 触摸后显示控制栏，3秒后隐藏
                webBarHideJob = lifecycleScope.launch {
                    binding.barGroup.visibility = View.VISIBLE
                    delay(3000)
                    binding.barGroup.visibility = View.INVISIBLE
                }
            }
            return@setOnTouchListener false
        }
        binding.showAnimationGroup.clickNoRepeat {
            showAnimation()
        }
        // Passes 1 for the host team and 2 for the visiting team; nothing opens before details
        // have loaded.
        binding.ivHostTeam.clickNoRepeat {
            mFootballMatchDetailsBean?.let {
                FootballTeamInfoActivity.start(
                    mContext,
                    1,
                    it
                )
            }
        }
        binding.ivVisitingTeam.clickNoRepeat {
            mFootballMatchDetailsBean?.let {
                FootballTeamInfoActivity.start(
                    mContext,
                    2,
                    it
                )
            }
        }
        // The retry action on the error view requests the details again.
        binding.errorView.setReply {
            refreshData()
        }

        // isFloatWindow decides the action: remove this match's floating window or add one after
        // the permission check.
        binding.ivFloatingWindow.clickNoRepeat {
            if (isFloatWindow) {
                //已有浮窗，取消浮窗
                onCancelFloatingWindow()
            } else {
                //没有浮窗，新增浮窗
                mFootballMatchDetailsBean?.let {
                    // Kept in a field because the permission result callback has no other way to
                    // reach the bean.
                    floatingWindowBean = it.getFootballMatchListBean()
                    checkAndRequestOverlayPermission(
                        floatingWindowBean!!
                    )
                }
            }
        }

        binding.tvEnvironment.clickNoRepeat { }
    }

    /**
     * At most one weather view is attached; initWeatherView and onNewIntent remove the previous
     * one.
     */
    private var mWeatherView: WeatherBg? = null

    /**
     * Builds a WeatherBg from the weather string and pins all four edges to the parent with
     * MATCH_CONSTRAINT, so it fills layoutBg.
     */
    private fun initWeatherView(weather: String) {
        if (mWeatherView != null) {
            binding.layoutBg.removeView(mWeatherView)
        }
        mWeatherView =
            WeatherBg(mContext, weather)
        // ConstraintSet.connect works on view ids, so a runtime view needs a generated id before
        // it can be constrained.
        mWeatherView!!.id = View.generateViewId()
        mWeatherView!!.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )

        binding.layoutBg.addView(mWeatherView)
        // Cloning first keeps the constraints of the other children, because applyTo rewrites the
        // constraints of the whole layout.
        val set = ConstraintSet()
        set.clone(binding.layoutBg)
        set.connect(
            mWeatherView!!.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        set.connect(
            mWeatherView!!.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        set.connect(
            mWeatherView!!.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        set.connect(
            mWeatherView!!.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        set.applyTo(binding.layoutBg)
        // The weather view is added last and would draw over the header, so the live info group is
        // raised above it.
        binding.liveInfoGroup.bringToFront()
    }

    /**
     * Working follow flag, 1 for followed and 0 for not. The bean's isCollect holds the last value
     * the server confirmed.
     */
    private var mCollect: Int = 0

    private var mWeatherType: Int = 0

    /**
     * The view model is obtained at activity scope through the base-class helper.
     */
    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(HomeFootballViewModel::class.java)
    }

    /**
     * True until the first detail result for the current match has built the tabs and started the
     * timer.
     */
    private var isFirstIn: Boolean = true

    override fun observe() {
        super.observe()

        // A null result shows the loading and error views together and a toast. A non-null result
        // renders the header and, on the first result for this match, the tabs.
        mViewModel.getFootballMatchDetailCallback.observe(this) {
            // 只在第一次有数据时记录用户点击赛程事件
            if (it != null && mFootballMatchDetailsBean == null) {
                UMengUtil.onClickEvent(
                    mContext,
                    UMengEnum.MATCH_DETAIL_CLICK,
                    *arrayOf(
                        it.competition?.name?:"",
                        it.awayTeam?.teamName?:"",
                        it.homeTeam?.teamName?:"",
                        it.matchTimeArr?.time?:""
                    )
                )
            }

            mFootballMatchDetailsBean = it
            binding.loadView.visibility = if (it == null) View.VISIBLE else View.GONE
            binding.layoutData.visibility = if (it == null) View.GONE else View.VISIBLE
            binding.errorView.visibility = if (it == null) View.VISIBLE else View.GONE
            if (it != null) {
                mStatusId = it.upData!!.statusId!!
                // The timer is started only for the first result; later refreshes just update
                // mStatusId, which the running timer reads.
                if (isFirstIn) {
                    initTimer(2000)
                }
                binding.tvLeagueName.text =
                    "${it.competition?.name} ${it.roundStr}"
                binding.tvMatchStartTime.text =
                    "${it.matchTimeArr?.dateWeek} ${it.matchTimeArr?.time}"
                binding.tvEnvironment.text = it.getEnvironment()
                binding.ivCollect.isSelected = (it.isCollect == 1)
                mCollect = it.isCollect

                // A weather background is added only when the environment text is non-empty;
                // otherwise any earlier view stays in place.
                if (it.getEnvironment().isNotEmpty()) {
                    // 天气
                    initWeatherView(it.getWeatherBg())
                }

                // Order matters here: initStatusAndScore writes the score texts, then onCountDown
                // may replace them with the countdown. matchTime is in epoch seconds.
                initStatusAndScore(it.upData)
                onCountDown((it.upData.statusId ?: 0), (it.matchTime ?: 0))

                // The home logo feeds both the large header image and the toolbar image; logo2
                // does the same for the away team.
                val logo = it.homeTeam?.logo ?: ""

                Glide.with(mContext).load(logo).placeholder(R.drawable.ic_default_football)
                    .into(binding.ivHostTeam)

                Glide.with(mContext).load(logo).placeholder(R.drawable.ic_default_football)
                    .into(binding.ivToolbarHostTeam)

                binding.tvHostTeamName.text =
                    it.homeTeam?.teamName ?: ""
                //排名为空不显示
                val homePosition = it.homeTeam?.position
                // INVISIBLE rather than GONE keeps the ranking's space in the layout when no
                // position is given.
                binding.tvHostTeamRanking.visibility = if (homePosition?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                binding.tvHostTeamRanking.text =
                    String.format("[%s]", it.homeTeam?.position ?: "")

                val logo2 = it.awayTeam?.logo ?: ""
                Glide.with(mContext).load(logo2).placeholder(R.drawable.ic_default_football)
                    .into(binding.ivVisitingTeam)

                Glide.with(mContext).load(logo2).placeholder(R.drawable.ic_default_football)
                    .into(binding.ivToolbarVisitingTeam)

                binding.tvVisitingTeamName.text =
                    it.awayTeam?.teamName ?: ""
                //排名为空不显示
                val awayPosition = it.awayTeam?.position
                binding.tvVisitingTeamRanking.visibility = if (awayPosition?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                binding.tvVisitingTeamRanking.text =
                    String.format("[%s]", it.awayTeam?.position ?: "")

                // The animation entry is shown only when coverageMlive is 1.
                binding.showAnimationGroup.visibility =
                    if (it.coverageMlive == 1) View.VISIBLE else View.GONE
                mLive = it.coverageMlive!!

                // Tabs are built once per match, so later refreshes leave the pager and its pages
                // alone.
                if (isFirstIn) {
                    fragmentList.clear()
                    titles.clear()

                    // Each tab name in the when has its own CloudControl key, and continue drops
                    // that tab when the key is set. Names not listed are always kept.
                    for (i in it.tab!!.indices) {
                        when (it.tab[i]?.name) {
                            "\u5386\u53f2" -> {
                                if (CloudControl.isControl(CloudControl.Key.FOOTBALL_DETAIL_TAB_DATA)) {
                                    continue
                                }
                            }

                            "\u76f4\u64ad" -> {
                                if (CloudControl.isControl(CloudControl.Key.FOOTBALL_DETAIL_TAB_LIVE)) {
                                    continue
                                }
                            }

                            "\u60c5\u62a5" -> {
                                if (CloudControl.isControl(CloudControl.Key.FOOTBALL_DETAIL_TAB_GEN)) {
                                    continue
                                }
                            }

                            "\u6570\u636e" -> {
                                if (CloudControl.isControl(CloudControl.Key.FOOTBALL_DETAIL_TAB_ODDS)) {
                                    continue
                                }
                            }

                            "\u9635\u5bb9" -> {
                                if (CloudControl.isControl(CloudControl.Key.FOOTBALL_DETAIL_TAB_LINEUP)) {
                                    continue
                                }
                            }

                            "AI\u770b\u7403" -> {
                                if (CloudControl.isControl(CloudControl.Key.FOOTBALL_DETAIL_TAB_AI)) {
                                    continue
                                }
                            }
                        }
                        // The flag passed to the live page checks the full server tab list. It is
                        // therefore true even when the AI tab itself was dropped by CloudControl.
                        if (it.tab[i]?.name == "\u76f4\u64ad") {
                            fragmentList.add(
                                FootballLiveFragment.newInstance(
                                    mMatchId,
                                    it.tab.stream().anyMatch { item ->
                                        "AI\u770b\u7403" == item?.name
                                    })
                            )
                        } else {
                            // All other tabs get the generic page, built from the tab's name and
                            // url.
                            fragmentList.add(
                                FootballMatchDetailTabFragment.newInstance(
                                    it.tab[i]?.name.toString(), it.tab[i]?.url.toString(), mMatchId
                                )
                            )
                        }
                        // Added after the page so that titles[i] always labels fragmentList[i].
                        titles.add(it.tab[i]?.name.toString())

                        if (it.tab[i]?.name == "\u7206\u6599"){
                            isLook = it.tab[i]?.isLook!!
                        }
                    }

                    // The plan tab is always appended last, and only when planNum is above zero
                    // and its CloudControl key is not set.
                    if ((it.planNum ?: 0) > 0 &&
                        !CloudControl.isControl(CloudControl.Key.FOOTBALL_DETAIL_TAB_PLAN)
                    ) {
                        titles.add("\u65b9\u6848")
                        fragmentList.add(FootballMatchPlanListFragment.newInstance(mMatchId, 2))
                    }

                    // Setting the limit to the page count keeps every tab page alive while the
                    // user switches between them.
                    binding.viewPager2.offscreenPageLimit = fragmentList.size
                    binding.viewPager2.adapter = FragmentStateAdapter(
                        supportFragmentManager, lifecycle, fragmentList
                    )
                    // The navigator adapter reads titles, so it is created only after the list is
                    // complete.
                    binding.indicator.navigator = createNavigator()
                    isFirstIn = false
                }
            } else {
                showToast("\u7f51\u7edc\u9519\u8bef")
            }
        }

        // A failed detail request shows only the error view, whose retry calls refreshData.
        mViewModel.getFootballMatchListErrorCallback.observe(this) {
            Log.e(TAG, "getFootballMatchListErrorCallback: ", it)
            binding.loadView.visibility = View.GONE
            binding.layoutData.visibility = View.GONE
            binding.errorView.visibility = View.VISIBLE
        }

        // On success, the confirmed flag goes into the bean and the shared follow cache, and other
        // screens are notified. On failure, mCollect reverts and the icon stays as it was, because
        // it is only changed after confirmation.
        mViewModel.followMatchCallback.observe(this) {
            if (it.isSuccess) {
                mFootballMatchDetailsBean!!.isCollect =
                    mCollect
                FollowDataUtils.setFootballFollowData(
                    mCollect,
                    pagerIndex,
                    mFootballMatchDetailsBean!!.getFootballMatchListBean()
                )
                EventBus.getDefault().post(
                    FootballCollectMatchEvent(
                        pagerIndex, mMatchId, mCollect
                    )
                )
                binding.ivCollect.isSelected = (mCollect == 1)
            } else {
                mCollect = mFootballMatchDetailsBean?.isCollect ?: mCollect
                Toast.makeText(mContext, it.message().toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Same revert as the failure branch above, but without a toast.
        mViewModel.followMatchErrorCallback.observe(this) {
            mCollect = mFootballMatchDetailsBean?.isCollect ?: mCollect
        }
    }

    /**
     * Wraps each title in a BadgePagerTitleView. Clicking a title moves the ViewPager2 page, and
     * selection switches the text between bold and normal.
     */
    private fun createNavigator(): IPagerNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                //未初始化的badge标记
                val badgePagerTitleView = BadgePagerTitleView(context)
                // A badge view is inflated for every title but attached only to the one that
                // matches the condition below.
                val badgeView = LayoutInflater.from(context)
                    .inflate(R.layout.simple_count_badge_layout, null) as TextView

                val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }.apply {
                    normalColor = ContextCompat.getColor(this@FootballMatchDetailsActivity.mContext, R.color.gray_99)
                    selectedColor = ContextCompat.getColor(this@FootballMatchDetailsActivity.mContext, R.color.white)
                    text = titles[index]
                    clickNoRepeat {
                        binding.viewPager2.currentItem = index
                    }
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                // Only the tab whose title equals this literal gets the badge, and only while
                // isLook is 0. The two negations give a positive X offset of about 4dp, and Y
                // moves 6 px above the content top.
                if( titles[index] == "\u7206\u6599"&& isLook == 0 ){
                    badgePagerTitleView.badgeView = badgeView
                    badgePagerTitleView.setXBadgeRule(
                        BadgeRule(
                            BadgeAnchor.CONTENT_RIGHT,
                            -UIUtil.dip2px(context, -4.0)
                        )
                    )
                    badgePagerTitleView.setYBadgeRule(
                        BadgeRule(
                            BadgeAnchor.CONTENT_TOP,
                            -6
                        )
                    )
                    badgePagerTitleView.badgeView.visibility = View.VISIBLE
                }
                //该属性若为false，角标始终存在，若为true则选中后自动清除
                badgePagerTitleView.isAutoCancelBadge = false

                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return CustomLinePagerIndicator(context).apply {
                    setBitmap(
                        R.drawable.ic_home_indicator,
                        6,
                        16
                    )
                }
            }
        }
        return commonNavigator
    }

    /**
     * Maps statusId to the label, then picks the score layout. Statuses 2–8 show the score plus a
     * detail line, statuses 10 and 11 show the score plus corners, and any other status shows VS
     * with the detail line hidden.
     */
    private fun initStatusAndScore(it: FootballMatchDetailsBean.UpData?) {
        if (it == null) {
            return
        }
        when (it.statusId) {
            1 -> binding.tvStatusStr.text = "\u672a\u5f00\u8d5b"

            // Statuses 2 and 4 use the live formatter, the same one the blink timer re-applies
            // every tick.
            2, 4 -> binding.tvStatusStr.text = FootballMatchUtils.footBallFormatStatus(it)

            3 -> binding.tvStatusStr.text = "\u4e2d\u573a"
            5, 6 -> binding.tvStatusStr.text = "\u52a0\u65f6\u8d5b"
            7 -> binding.tvStatusStr.text = "\u70b9\u7403\u5927\u6218"
            8 -> binding.tvStatusStr.text = "\u5b8c"
            9 -> binding.tvStatusStr.text = "\u63a8\u8fdf"
            10 -> binding.tvStatusStr.text = "\u4e2d\u65ad"
            11 -> binding.tvStatusStr.text = "\u8170\u65a9"
            12 -> binding.tvStatusStr.text = "\u53d6\u6d88"
            13 -> binding.tvStatusStr.text = "\u5f85\u5b9a"
        }

        binding.tvSymbol.visibility = when (it.statusId) {
            2, 4 -> if (symbol) View.VISIBLE else View.INVISIBLE
            else -> View.GONE
        }

        // The collapsed toolbar mirrors whatever label was just set; a statusId not listed above
        // leaves the previous text in place.
        binding.tvToolbarStatusStr.text = binding.tvStatusStr.text

        binding.tvToolbarSymbol.visibility = when (it.statusId) {
            2, 4 -> if (symbol) View.VISIBLE else View.INVISIBLE
            else -> View.GONE
        }

        // For example, status 4 with scores 2 and 1, bifenBc 1 and 0, and corners 5 and 3 gives "2
        // - 1" and a detail line of the bifenBc pair "1-0" followed by the corner pair "5-3".
        if (it.statusId in 2..8) {
            binding.tvScore.text = String.format(
                "%s - %s", (it.homeTeam?.bifen ?: ""), (it.awayTeam?.bifen ?: "")
            )

            binding.tvToolbarHostTeamScore.text = it.homeTeam?.bifen.toString()
            binding.tvToolbarVisitingTeamScore.text = it.awayTeam?.bifen.toString()

            val sb = StringBuilder()
            binding.tvHalfScore.visibility = View.VISIBLE

            // Status 2 omits the bifenBc pair, so its detail line holds only the corner counts.
            if (it.statusId != 2) {
                sb.append(
                    String.format(
                        "\u534a%s-%s  ",
                        (it.homeTeam?.bifenBc ?: ""),
                        (it.awayTeam?.bifenBc ?: "")
                    )
                )
            }

            sb.append(
                String.format(
                    "\u89d2%s-%s",
                    (it.homeTeam?.cornerKickNum ?: ""),
                    (it.awayTeam?.cornerKickNum ?: "")
                )
            )

            binding.tvHalfScore.text = sb.toString()
        } else if (it.statusId == 10 || it.statusId == 11) {
            binding.tvHalfScore.visibility = View.VISIBLE
            binding.tvScore.text = String.format(
                "%s-%s", (it.homeTeam?.bifen ?: ""), (it.awayTeam?.bifen ?: "")
            )

            binding.tvToolbarHostTeamScore.text = it.homeTeam?.bifen.toString()
            binding.tvToolbarVisitingTeamScore.text = it.awayTeam?.bifen.toString()

            val sb = StringBuilder()

            sb.append(
                String.format(
                    "\u89d2%s-%s",
                    (it.homeTeam?.cornerKickNum ?: ""),
                    (it.awayTeam?.cornerKickNum ?: "")
                )
            )

            binding.tvHalfScore.text = sb.toString()
        } else {
            binding.tvScore.text = "VS"
            binding.tvHalfScore.text = ""
            binding.tvHalfScore.visibility = View.GONE
        }
    }

    /**
     * First restores the normal layout: 32sp bold score, 14sp detail line and a negative top
     * margin. Only status 1 with a kickoff in the next 24 hours switches to the countdown layout.
     */
    private fun onCountDown(status: Int, startTime: Int) {

        val scoreSize = ConvertUtils.sp2px(14f).toFloat()
        val halfScoreSize = ConvertUtils.sp2px(28f).toFloat()
        val originalScoreSize = ConvertUtils.sp2px(32f).toFloat()
        val padding0 = mContext.resources.getDimension(R.dimen.dp_10).toInt()
        val padding1 = mContext.resources.getDimension(cn.zennelia.base.R.dimen.dp_13).toInt()
        val padding2 = mContext.resources.getDimension(cn.zennelia.base.R.dimen.dp_20).toInt()

        mCountDownTimer?.cancel()
        mCountDownTimer = null
        binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalScoreSize)//32
        binding.tvScore.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvHalfScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreSize)//14
        binding.tvHalfScore.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.layoutTime.setPadding(padding2, 0, padding2, padding0)//0 20  10
        (binding.tvHalfScore.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0 - padding0
        // Reassigning the params triggers a new layout pass, so the changed margin takes effect.
        binding.tvHalfScore.layoutParams = binding.tvHalfScore.layoutParams
        // In the early return, the text written by initStatusAndScore stays on the normal layout.
        if (status != 1 || startTime <= 0) {
            return
        }
        // startTime is in seconds, so it is scaled to milliseconds before subtracting the current
        // time.
        val diffTime = (startTime * 1000L) - System.currentTimeMillis()
        // Accepts differences from 1 ms to exactly 86,400,000 ms; kickoffs already passed or more
        // than a day away keep the VS layout.
        if (1 > diffTime || diffTime >= (24 * 60 * 60 * 1000L + 1)) {
            return
        }
        binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreSize)//14
        binding.tvHalfScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, halfScoreSize)//28
        binding.tvScore.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvHalfScore.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvScore.text = "\u8ddd\u79bb\u6bd4\u8d5b\u5f00\u59cb"
        binding.tvHalfScore.text = "00:00:00"
        binding.tvHalfScore.visibility = View.VISIBLE
        binding.layoutTime.setPadding(padding1, padding0, padding1, padding0)//10  13
        (binding.tvHalfScore.layoutParams as ViewGroup.MarginLayoutParams).topMargin = padding0
        binding.tvHalfScore.layoutParams = binding.tvHalfScore.layoutParams
        // 开赛倒计时，显示为 时:分:秒
        mCountDownTimer = object : CountDownTimer(diffTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Floors to whole seconds. For example, 3,725,400 ms becomes 3725 s and shows
                // 01:02:05.
                val seconds = millisUntilFinished / 1000
                binding.tvHalfScore.text = String.format(
                    "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60
                )
            }

            override fun onFinish() {
                // At kickoff, the details are fetched again so the new status replaces the
                // countdown.
                refreshData()
            }
        }
        mCountDownTimer?.start()

    }

    /**
     * The result arrives asynchronously through getFootballMatchDetailCallback rather than being
     * returned here.
     */
    fun refreshData() {
        mViewModel.getFootballMatchDetail(mMatchId)
    }

    /**
     * Socket pushes can carry many matches. Only the first entry for this match updates mStatusId,
     * and the return makes sure it triggers just one refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchLiveDataEvent(event: FootballMatchSocketListEvent?) {
        if (isFinishing) {
            return
        }
        event?.bean?.content?.let { data1 ->
            for (data in data1) {
                data?.let {
                    if (data.matchId == mMatchId) {
                        mStatusId = data.statusId!!
                        refreshData()
                        return
                    }
                }
            }
        }
    }

    fun getMatchId():Int{
        return mMatchId;
    }

    /**
     * Refreshes once for every pushed item that belongs to this match. Then, if goal tips are on
     * and a follow list is stored, it shows popups and plays alerts for followed matches,
     * whichever match this screen shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballPopupListEvent(event: FootballPopupListEvent?) {
        if (isFinishing) {
            return
        }
        event?.bean?.content?.let { data1 ->
            for (data in data1) {
                if (data.matchId == mMatchId) {
                    refreshData()
                }
            }
        }
        //不开启直接返回
        if (!SpManger.getMatchGoalTips()) {
            return
        }
        //开启
        if (event != null && SpManger.getHomeFollowData().length > 0) {
            val content = event.bean.content
            val followGson = Gson()
            val followListType = object : TypeToken<MutableList<FootballMatchListBean?>?>() {}.type
            val data: MutableList<FootballMatchListBean> =
                followGson.fromJson(SpManger.getHomeFollowData(), followListType)
            val matchList: MutableList<FootballPopupListBean.Content> = arrayListOf()
            // Keeps pushed items whose matchId appears in the stored follow list. A match listed
            // twice in that list adds its item twice.
            for (i in 0..<data.size) {
                for (k in 0..<content!!.size) {
                    if (content[k].matchId == data[i].matchId) {
                        matchList.add(content[k])
                    }
                }
            }
            val bean = FootballPopupListBean(matchList, "football_popup")
            val popupContent = bean.content
            val list: MutableList<FootballPopupMultiItem> = mutableListOf()
            // Goal and goal-cancel items become view type 1; every other type becomes view type 2.
            for (i in popupContent!!.indices) {
                if (popupContent[i].type == "jq" || popupContent[i].type == "jq_back") {
                    //进球
                    list.add(
                        FootballPopupMultiItem(
                            1,
                            popupContent[i]
                        )
                    )
                } else {
                    //卡片
                    list.add(
                        FootballPopupMultiItem(
                            2,
                            popupContent[i]
                        )
                    )
                }
            }
            //显示弹窗列表
            addItemsToRecyclerView(list, binding.rvFootballPopupList, mFootballPopupListAdapter)

            // playSounds also requires getMatchSoundTips and startVibrate requires getVibrateTips,
            // so each alert needs both its own switch and that general one. A goal where both
            // teams changed plays two sounds.
            for (i in popupContent.indices) {
                when (popupContent[i].type) {
                    "jq" -> {
                        //进球声音
                        if (SpManger.getMatchSoundTips()) {
                            val homeTeamChanged = popupContent[i].homeTeam?.change == true
                            if (homeTeamChanged) {
                                playSounds(HOME_TEAM_GOAL)
                            }
                            val awayTeamChanged = popupContent[i].awayTeam?.change == true
                            if (awayTeamChanged) {
                                playSounds(VISIT_TEAM_GOAL)
                            }
                        }
                        //是否开启 进球震动提示
                        if (SpManger.getGoalVibrateTips()) {
                            startVibrate()
                        }
                    }

                    "red" -> {
                        //红卡
                        //是否开启 红卡音频提示
                        if (SpManger.getRedCardSoundTips()) {
                            playSounds(RED_CARD)
                        }
                        //是否开启 红卡震动提示
                        if (SpManger.getRedCardVibrateTips()) {
                            startVibrate()
                        }
                    }

                    "red_back" -> {
                        //取消红卡
                        playSounds(RED_CARD)
                        startVibrate()
                    }

                    "jq_back" -> {
                        //取消进球
                        //是否开启 取消进球声音
                        if (SpManger.getMatchSoundTips()) {
                            playSounds(CANCEL_GOAL)
                        }
                        //是否开启 进球震动提示
                        if (SpManger.getGoalVibrateTips()) {
                            startVibrate()
                        }
                    }
                }
            }
        }
    }

    override fun useEventBus(): Boolean = true

    /**
     * alpha runs from 0 when expanded to 1 when collapsed. For example, with range 600 and offset
     * -150, alpha is 0.25: the score group is 25% visible, the info groups are 75% visible, and
     * the animation button is hidden. Fading stops while the animation is shown.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (isShowAnimation) {
            return
        }
        val totalScrollRange = appBarLayout!!.totalScrollRange
        // With a zero totalScrollRange, the float division yields NaN or Infinity rather than
        // throwing.
        val alpha = abs(verticalOffset).toFloat() / totalScrollRange
        binding.matchScoreGroup.alpha = alpha
        binding.matchInfoGroup.alpha = 1 - alpha
        binding.liveInfoGroup.alpha = 1 - alpha
        if (mLive == 1) {
            //显示动画小按钮
            if (alpha < 0.2f) {
                binding.showAnimationGroup.visibility = View.VISIBLE
            } else {
                binding.showAnimationGroup.visibility = View.GONE
            }
        }
    }


    //是否展开动画
    private var isShowAnimation: Boolean = false
    /**
     * Shared by the touch listener, showAnimation and closeAnimation; cancelling the old job
     * before launching a new one keeps only one pending hide.
     */
    private var webBarHideJob: Job? = null
    /**
     * Replaces the toolbar with the web group, loads the animation page for mMatchId, and sets
     * isShowAnimation so that back closes it and the offset fading pauses.
     */
    private fun showAnimation() {
        binding.matchScoreGroup.alpha = 0f
        binding.matchInfoGroup.alpha = 1f
        binding.barGroup.visibility = View.INVISIBLE
        binding.webGroup.visibility = View.VISIBLE
        binding.toolbarLayout.visibility = View.GONE
        binding.webview.loadUrl("https://tracker.namitiyu.com/zh/version_2d/football?profile=YOUR_PROFILE_ID&id=$mMatchId")
        webBarHideJob?.takeIf { it.isActive }?.cancel()
        webBarHideJob = lifecycleScope.launch {
            delay(3000)
            binding.barGroup.visibility = View.INVISIBLE
        }
        isShowAnimation = true
    }

    /**
     * Loading an empty URL stops the animation page, and the toolbar comes back in place of the
     * web group.
     */
    private fun closeAnimation() {
        webBarHideJob?.takeIf { it.isActive }?.cancel()
        binding.toolbarLayout.visibility = View.VISIBLE
        binding.webGroup.visibility = View.GONE
        binding.webview.loadUrl("")
        isShowAnimation = false
    }

    /**
     * Enables JavaScript and DOM storage, turns off file access and scroll bars, and exposes this
     * activity to page scripts under the name "android".
     */
    private fun initWebView() {
        binding.webview.apply {
            webChromeClient = object : WebChromeClient() {}
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?, url: String?, favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    lifecycleScope.launch { }
                }

                override fun onReceivedError(
                    view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }
            }
            //硬件加速
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            val webSettings = binding.webview.settings
            webSettings.javaScriptEnabled = true
            binding.webview.apply {
                removeJavascriptInterface("searchBoxJavaBredge_")
                removeJavascriptInterface("accessibility")
                removeJavascriptInterface("accessibilityTraversal")
                isScrollContainer = false
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
            }

            binding.webview.settings.apply {
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //缓存相关
                loadsImagesAutomatically = true //加载图片相关，自动加载图片
                userAgentString = "$userAgentString; Android" //设置Android标记
                loadWithOverviewMode = true //网页自适应
                allowFileAccess = false
                useWideViewPort = false
                domStorageEnabled = true //打开本地缓存：用于使用 JavaScript 访问或缓存动态生成的网页内容，
                databaseEnabled = true

                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                blockNetworkImage = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }

            binding.webview.addJavascriptInterface(
                this@FootballMatchDetailsActivity, "android"
            )

        }
    }


    /**
     * The WebView is destroyed before super.onDestroy. Then the socket group for this match is
     * left and the timers, vibrator and media player are stopped or released.
     */
    override fun onDestroy() {
        binding.webview.destroy()
        super.onDestroy()
        WsManager.onQuitFootballGroup(mMatchId)
        mTimer?.cancel()
        mTimer?.purge()
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        mVibrator?.cancel()
        mMediaPlayer?.release()
    }

    /**
     * Starts the analytics page-view span, which onPause ends.
     */
    override fun onResume() {
        super.onResume()
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MATCH_DETAIL)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MATCH_DETAIL)
    }

    /**
     * Public hook that reports a tab click event with the given text.
     */
    fun onUMengClickEvent(event: String) {
        UMengUtil.onClickEvent(
            mContext,
            UMengEnum.MATCH_DETAIL_TAB,
            event.toString()
        )
    }

    /**
     * Opens the system overlay settings. The callback checks the permission again instead of
     * trusting the result code.
     */
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>
    /**
     * The match waiting for the floating window while the user is in the permission screen.
     */
    private var floatingWindowBean: FootballMatchListBean? = null
    private fun initializeOverlayPermissionLauncher() {
        overlayPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (SportsUtils.checkOverlayPermission(mContext)) {
                    startFloatingWindowService(floatingWindowBean)
                } else {
                    Toast.makeText(mContext, "\u60ac\u6d6e\u7a97\u6743\u9650\u672a\u5f00\u542f\uff0c\u65e0\u6cd5\u663e\u793a\u6d6e\u7a97", Toast.LENGTH_SHORT).show()
                }
            }
        getFloatingWindowStatus()
    }

    /**
     * Parses the stored floating-window list and shows the "off" icon when any entry belongs to
     * this match. An empty or unparsable-to-empty store shows the "on" icon.
     */
    private fun getFloatingWindowStatus() {
        if (SportsUtils.getFloatingWindowData().isNotEmpty()) {
            val data: MutableList<SettingFloatingListBean>? = GsonUtils.fromJson(
                SportsUtils.getFloatingWindowData(),
                object : TypeToken<MutableList<SettingFloatingListBean?>?>() {}.getType()
            )
            if (!data.isNullOrEmpty() && data.stream()
                    .anyMatch { f -> f.footballMatchListBean?.matchId == mMatchId }
            ) {
                setFloatingWindowIcon(true)
                return
            }
        }
        setFloatingWindowIcon(false)
    }

    private var isFloatWindow: Boolean = false
    /**
     * isOff true means a window already exists; it sets isFloatWindow so the next click removes it
     * instead of adding one.
     */
    private fun setFloatingWindowIcon(isOff: Boolean) {
        if (isOff) {
            isFloatWindow = true
            binding.ivFloatingWindow.setImageResource(R.drawable.ic_home_popup_floating_window_off)
        } else {
            isFloatWindow = false
            binding.ivFloatingWindow.setImageResource(R.drawable.ic_home_popup_floating_window_on)
        }
    }

    private fun checkAndRequestOverlayPermission(footballBean: FootballMatchListBean) {
        floatingWindowBean = footballBean
        if (!SportsUtils.checkOverlayPermission(mContext)) {
            // The permission request goes ahead only if the user confirms the explanatory popup.
            CheckFloatingPermissionPopup.show(mContext) {
                if (it) {
                    requestOverlayPermission()
                }
            }
        } else {
            startFloatingWindowService(footballBean)
        }
    }

    private fun requestOverlayPermission() {
        // The package URI opens the overlay setting for this app directly.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mContext.packageName)
        )
        overlayPermissionLauncher.launch(intent)
    }

    /**
     * Appends an entry for this match to the stored list. At 14 or more entries it resets the
     * flag, offers the settings screen and returns without saving. Otherwise it stores the list
     * newest first and posts FootballSetFloatingEvent, which updates this screen's icon through
     * onFootballSetFloatingEvent.
     */
    private fun startFloatingWindowService(footballBean: FootballMatchListBean?) {
        footballBean?.isFloatWindow = true
        val gson = Gson()
        val data: MutableList<SettingFloatingListBean>?
        //往全局添加
        if (SportsUtils.getFloatingWindowData().length == 0) {
            // 如果存储的数据为空，则直接添加当前悬浮球
            data = mutableListOf()
            data.add(
                SettingFloatingListBean(
                    1,
                    footballMatchListBean = footballBean,
                    isFloating = true,
                    time = System.currentTimeMillis()
                )
            )
            SportsUtils.setFloatingWindowData(gson.toJson(data))
        } else {
            data = gson.fromJson(
                SportsUtils.getFloatingWindowData(),
                object : TypeToken<MutableList<SettingFloatingListBean?>?>() {}.getType()
            )
            if (data!!.size >= 14) {
                footballBean?.isFloatWindow = false
                FloatingFullPopup.show(mContext) {
                    if (it) {
                        FootballSettingActivity.start(mContext, true)
                    }
                }
                return
            }
            data.add(
                SettingFloatingListBean(
                    1,
                    footballMatchListBean = footballBean,
                    isFloating = true,
                    time = System.currentTimeMillis()
                )
            )
            // Only the stored copy is sorted; checkFloatingWindowOpenType below receives the list
            // in append order.
            SportsUtils.setFloatingWindowData(
                gson.toJson(data.sortedByDescending { it.time }.toMutableList()))
        }
        SportsUtils.checkFloatingWindowOpenType(mContext, data)
        EventBus.getDefault().post(
            FootballSetFloatingEvent(
                mMatchId,
                true
            )
        )
    }

    /**
     * Removes every entry for this match. Removing the last one clears storage and posts
     * CloseFloatingWindowEvent. With nothing stored, it does nothing and no event is posted.
     */
    private fun onCancelFloatingWindow() {
        if (SportsUtils.getFloatingWindowData().isNotEmpty()) {
            val gson = Gson()
            val listType = object : TypeToken<MutableList<SettingFloatingListBean?>?>() {}.type
            val data: MutableList<SettingFloatingListBean> =
                gson.fromJson(SportsUtils.getFloatingWindowData(), listType)
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val bean = iterator.next()
                if (bean.footballMatchListBean?.matchId == mMatchId) {
                    iterator.remove()
                }
            }
            isFloatWindow = false
            if (data.isEmpty()) {
                SportsUtils.setFloatingWindowData("")
                EventBus.getDefault().post(CloseFloatingWindowEvent())
            } else {
                SportsUtils.setFloatingWindowData(gson.toJson(data))
            }

            EventBus.getDefault().post(
                FootballSetFloatingEvent(
                    mMatchId,
                    false
                )
            )
        }
    }

    /**
     * Keeps the icon in sync with floating changes for this match from any sender, including this
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballSetFloatingEvent(event: FootballSetFloatingEvent?) {
        if (isFinishing) {
            return
        }
        if (event != null) {
            if (event.matchId == mMatchId) {
                setFloatingWindowIcon(event.isFloating)
            }
        }
    }

    /**
     * Jumps to the AI tab when it exists and is not already the current page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballDetailTabChangeAIEvent(event: FootballDetailTabChangeAIEvent?) {
        if (event != null) {
            val index = titles.indexOf("AI\u770b\u7403")
            if (index >= 0 && index != binding.viewPager2.currentItem) {
                binding.viewPager2.currentItem = index
            }
        }
    }

    /********************************************
     * 足球弹窗 start
     */
    private lateinit var mFootballPopupListAdapter: FootballPopupListAdapter
    /**
     * This list is handed to the adapter through setNewInstance. addItemsToRecyclerView appends
     * through this field while scheduleItemRemoval removes through adapter.data, and both treat
     * them as one list.
     */
    private val footballPopupList: MutableList<FootballPopupMultiItem> = mutableListOf()

    // 初始化 Adapter
    private fun initAdapter() {
        // Tapping a popup item opens that match through start, which can land in onNewIntent of
        // this same activity.
        mFootballPopupListAdapter = FootballPopupListAdapter(mutableListOf())
        binding.rvFootballPopupList.setLayoutManager(
            CustomLinearLayoutManager(
                mContext,
                RecyclerView.VERTICAL,
                true
            )
        )
        binding.rvFootballPopupList.adapter = mFootballPopupListAdapter
        mFootballPopupListAdapter.setNewInstance(footballPopupList)
        mFootballPopupListAdapter.setOnItemClickListener { _, _, position ->
            start(mContext, mFootballPopupListAdapter.data[position].bean.matchId.toString())
        }
    }

    // Handler 用于处理移除 item 的定时任务
    private val handler = Handler(Looper.getMainLooper())

    // 用于添加新的 item
    private fun addItemsToRecyclerView(
        items: MutableList<FootballPopupMultiItem>,
        recyclerView: RecyclerView,
        adapter: FootballPopupListAdapter
    ) {
        // 如果添加新数据后总数超过4条，先移除旧数据使总数保持在4条
        if (footballPopupList.size + items.size > 4) {
            // Caps the popup list at 4 items. For example, 3 shown and 3 new drops the 2 oldest
            // shown; 0 shown and 6 new keeps the last 4 new ones; 2 shown and 6 new drops both
            // shown and the first 2 new ones.
            if (footballPopupList.isEmpty() && items.size > 4) {
                // 如果当前 allItems 为空且新插入数据超过4条，保留最后4条
                val numToRemove = items.size - 4
                for (i in 0..<numToRemove) {
                    // Trimming changes the caller's list in place, so the loop over items below
                    // only schedules removals for items that were actually added.
                    items.removeAt(0) // 移除最前面的数据
                }
            } else {
                // 如果 allItems 中已有数据，移除最前面的数据以保持最多4条
                val numToRemove = footballPopupList.size + items.size - 4
                if (numToRemove > 0) {
                    for (i in 0..<numToRemove) {
                        if (footballPopupList.isNotEmpty()) {
                            footballPopupList.removeAt(0) // 移除最前面的数据
                        } else {
                            items.removeAt(0)
                        }
                    }
                }
            }
        }

        // 将新的数据添加到 allItems 列表中
        footballPopupList.addAll(items)
        adapter.notifyDataSetChanged()
        recyclerView.setVisibility(View.VISIBLE)

        // 为每条新数据设置移除的定时任务
        for (item in items) {
            // Each item gets its own 6-second lifetime. Items pushed out early by the cap still
            // have a pending removal, which then finds nothing to remove.
            scheduleItemRemoval(item, recyclerView, adapter)
        }
    }

    // 为每一条数据设置移除任务，6秒后移除
    private fun scheduleItemRemoval(
        item: FootballPopupMultiItem,
        recyclerView: RecyclerView,
        adapter: FootballPopupListAdapter
    ) {
        // Runs on the main looper. The RecyclerView is hidden once the last popup has expired.
        handler.postDelayed({ // 从数据集中移除对应的条目
            val data = adapter.data
            data.remove(item)
            adapter.notifyDataSetChanged()

            // 如果没有数据了，可以隐藏 RecyclerView
            if (data.isEmpty()) {
                recyclerView.setVisibility(View.GONE)
            }
        }, 6000) // 6秒延迟
    }

    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Each call creates a new MediaPlayer and overwrites the reference. Each player releases
     * itself when its playback completes. Nothing plays unless matchSoundTips is
     * on.
     */
    private fun playSounds(type: String) {
        if (SpManger.getMatchSoundTips()) {
            when (type) {
                HOME_TEAM_GOAL -> mMediaPlayer =
                    MediaPlayer.create(mContext, SportsUtils.getHomeTeamGoalSoundId())

                VISIT_TEAM_GOAL -> mMediaPlayer =
                    MediaPlayer.create(mContext, SportsUtils.getVisitTeamGoalSoundId())

                RED_CARD -> mMediaPlayer =
                    MediaPlayer.create(mContext, R.raw.football_red_card)

                CANCEL_GOAL -> mMediaPlayer =
                    MediaPlayer.create(mContext, SportsUtils.getFootballGoalCancelSoundId())
            }
            mMediaPlayer?.setOnCompletionListener { mp ->
                mp.release()
                // Clears the field only if the finished player is still the current one, so a
                // newer player started in the meantime keeps its reference for onDestroy.
                if (mMediaPlayer === mp) {
                    mMediaPlayer = null
                }
            }
            // MediaPlayer.create returns null when it cannot create a player, and the safe call
            // then skips start.
            try {
                mMediaPlayer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var mVibrator: Vibrator? = null
    /**
     * Requires the general vibrate switch. On API 26 and above it vibrates for 500 ms at default
     * amplitude, and only if the device has a vibrator; older versions use VibrateUtils for the
     * same 500 ms. mVibrator is kept so onDestroy can cancel it.
     */
    private fun startVibrate() {
        if (SpManger.getVibrateTips()) {
            mVibrator = mContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mVibrator != null) {
                    if (mVibrator!!.hasVibrator()) {
                        val effect =
                            VibrationEffect.createOneShot(
                                500, VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        mVibrator!!.vibrate(effect)
                    }
                }
            } else {
                VibrateUtils.vibrate(500)
            }
        }
    }

    /*
     * 足球弹窗 end
     ********************************************/
}
