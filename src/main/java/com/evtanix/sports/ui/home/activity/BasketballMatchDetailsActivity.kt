/*
 * Shows one basketball match's detail screen. It reads a numeric match id from the launching
 * intent, asks HomeBasketballViewModel for the match detail, and draws the header, score, team
 * logos and a pager of tabs from the observed result. The tabs are built only on the first result
 * after entry or after a new intent; later results refresh only the status, score, collect state
 * and pre-match countdown. A refresh is triggered by socket push events that name this match, by a
 * successful collect toggle, by the countdown ending and by the error view's retry. An optional
 * WebView overlay loads a live animation page. A floating-window feature keeps per-match entries
 * in a JSON list through SportsUtils and keeps its icon in step through BasketballSetFloatingEvent
 * on EventBus.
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
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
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
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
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
import com.evtanix.sports.databinding.ActivityBasketballMatchDetailsBinding
import com.evtanix.sports.event.BasketballCollectMatchEvent
import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.event.BasketballSetFloatingEvent
import com.evtanix.sports.event.CloseFloatingWindowEvent
import com.evtanix.sports.https.bean.BasketballMatchDetailsBean
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.ui.home.fragment.basketball.details.BasketballLiveFragment
import com.evtanix.sports.ui.home.fragment.basketball.details.BasketballMatchDetailTabFragment
import com.evtanix.sports.ui.plan.fragment.basketball.BasketballMatchPlanListFragment
import com.evtanix.sports.utils.BasketballMatchUtils
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.SportsUtils
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

class BasketballMatchDetailsActivity : BaseActivity<ActivityBasketballMatchDetailsBinding>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Set in initViewModel as an activity-scoped view model; every network call and every observed
     * callback in this screen goes through it, so it must exist before initViews wires the click
     * handlers.
     */
    private lateinit var mViewModel: HomeBasketballViewModel

    companion object {

        /**
         * Log tag used only when the detail request reports an error.
         */
        private const val TAG = "BasketballMatchDetailsActivity-----"

        /**
         * Does nothing when CloudControl flags the basketball detail screen. Otherwise it passes
         * the id as a String extra under "match_id", which init and onNewIntent later parse back
         * to an Int.
         */
        @JvmStatic
        fun start(context: Context, matchId: String) {
            if (CloudControl.isControl(CloudControl.Key.MATCH_BASKETBALL_DETAIL)) {
                return
            }
            val intent = Intent(context, BasketballMatchDetailsActivity::class.java)
            intent.putExtra("match_id", matchId)
            startActivity(intent)
        }

    }

    /**
     * 赛事ID
     */
    internal var mMatchId: Int = 0

    /**
     * Public accessor for the current match id, for callers outside this class that only hold the
     * activity.
     */
    fun getMatchId(): Int {
        return mMatchId
    }

    /**
     * Latest detail result. It stays null until the first result arrives and is set back to null
     * on a new intent, which the observer uses to decide whether to send the entry analytics
     * event. The team logo clicks and the floating-window button read it too.
     */
    internal var mBasketballMatchDetailsBean: BasketballMatchDetailsBean? = null

    /**
     * 赛事收藏状态
     */
    private var mCollect = 0

    /**
     * 标题
     */
    internal val titles: MutableList<String> = ArrayList()

    /**
     * fragment
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * 赛事状态
     */
    internal var mStatusId: Int = -1
    /**
     * Fixed value sent as the first argument of every BasketballCollectMatchEvent this screen
     * posts.
     */
    private val pagerIndex = 99

    /**
     * 是否有直播动画
     */
    private var mLive = -1

    /**
     * 是否第一次入页面
     */
    private var isFirstIn: Boolean = true

    /**
     * 是否显示直播动画
     */
    private var isShowAnimation: Boolean = false

    /**
     * 爆料标签的查看状态（为0时显示红点）
     */
    internal var isLook: Int = 1

    /**
     * Held in a field so that onCountDown, onNewIntent and onDestroy can cancel the running
     * countdown before starting another or leaving.
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * 动画顶部栏隐藏的定时Job
     */
    private var webBarHideJob: Job? = null

    /**
     * Registered during initViews; its result callback checks the overlay permission again and, if
     * it is granted, floats the match stored in floatingWindowBean.
     */
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>
    /**
     * Match waiting to be floated. It is set before the permission flow so that the launcher
     * callback, which gets no match argument, knows what to start.
     */
    private var floatingWindowBean: BasketballMatchListBean? = null

    /**
     * 是否处于悬浮窗模式
     */
    private var isFloatWindow: Boolean = false

    /**
     * 进球提示
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Held only so that onDestroy can cancel a vibration still running.
     */
    private var mVibrator: Vibrator? = null

    /**
     * Runs on the main thread for each socket list push. The scan over the pushed matches moves to
     * an IO coroutine, and only a match equal to mMatchId switches back to Main to request fresh
     * detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchLiveDataEvent(event: BasketballMatchSocketListEvent) {
        // Ignores pushes that arrive while the activity is finishing, so no request starts for a
        // screen that is closing.
        if (this.isFinishing) return
        lifecycleScope.launch(Dispatchers.IO) {
            // 推送列表中包含当前赛事时刷新详情
            val isCurrentMatch = event.bean?.content?.any { it?.matchId == mMatchId } == true
            if (isCurrentMatch) {
                withContext(Dispatchers.Main) {
                    refreshData()
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Turns a score string into an Int, giving 0 for null or for text that toInt cannot parse, for
     * example "12a".
     */
    private fun formatScore(scoreStr: String?): Int {
        return try {
            scoreStr?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Reuses this activity for another match. Clearing the bean makes the observer send the entry
     * analytics event again, and setting isFirstIn makes it rebuild the tabs for the new match.
     * The old countdown is cancelled, the floating icon is checked against the new id, and the new
     * detail is requested.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val bundle = intent.extras
            bundle?.let {
                // A missing extra gives 0; a value that is not numeric makes toInt throw
                // NumberFormatException.
                mMatchId = it.getString("match_id")?.toInt() ?: 0
                mBasketballMatchDetailsBean = null
                isFirstIn = true
                mCountDownTimer?.cancel()
                getFloatingWindowStatus()
                refreshData()
            }
        }
    }

    /**
     * Reads the match id before initViews, because the click handlers and getFloatingWindowStatus
     * compare against mMatchId, and then makes the first detail request.
     */
    override fun init(savedInstanceState: Bundle?) {
        this.intent?.let {
            val bundle = it.extras
            bundle?.let {
                this.mMatchId = it.getString("match_id")?.toInt() ?: 0
            }
        }
        initViews()
        refreshData()
    }

    /**
     * Sizes the header from the screen, sets up the WebView, the pager and the indicator, and
     * wires every click and touch handler. Each handler reads the mutable fields when it runs, not
     * when it is wired.
     */
    private fun initViews() {

        // The check finishes asynchronously. When offline it shows the error view at once, without
        // waiting for the request to fail.
        NetworkUtils.isAvailableAsync { isAvailable ->
            if (!isAvailable) {
                binding.loadView.visibility = View.GONE
                binding.layoutData.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
            }
        }
        initializeOverlayPermissionLauncher()

        updateStatusBar(false)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val barGroupHeight = statusBarHeight + resources.getDimension(cn.zennelia.base.R.dimen.dp_44).toInt()
        // The animation area keeps a fixed aspect of 430 to 800 of the screen width plus 27 px.
        // For a width of 1080: 1080 * 430 = 464400, 464400 / 800 = 580 after integer division,
        // plus 27 gives 607.
        val webViewHeight = ScreenUtils.getScreenWidth() * 430 / 800 + 27
        // The live info group and the web group both cover the status bar plus the web view
        // height, so switching between them keeps the header the same size; with a 63 px status
        // bar and the 607 above, that is 670.
        val groupHeight = statusBarHeight + webViewHeight
        binding.barGroup.updateLayoutParams { height = barGroupHeight }
        binding.liveInfoGroup.updateLayoutParams { height = groupHeight }
        binding.webGroup.updateLayoutParams { height = groupHeight }
        // The collapsed toolbar keeps room for the status bar plus a 44 dp bar, the same height as
        // barGroup.
        binding.toolbarLayout.minimumHeight =
            statusBarHeight + resources.getDimension(cn.zennelia.base.R.dimen.dp_44).toInt()

        binding.webview.updateLayoutParams { height = webViewHeight }

        initWebView()

        // The activity itself handles header collapse in onOffsetChanged.
        binding.appBar.addOnOffsetChangedListener(this)

        // Starts small; once the tabs are known the observer raises it to the number of fragments.
        binding.viewPager2.offscreenPageLimit = 1
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
        // While the animation overlay is open, back only closes the overlay instead of finishing
        // the activity.
        binding.ivBack.clickNoRepeat {
            if (isShowAnimation) {
                closeAnimation()
            } else {
                finish()
            }
        }
        binding.showAnimationGroup.clickNoRepeat {
            showAnimation()
        }
        // Optimistic toggle: mCollect flips before the request. followMatchCallback reverts it on
        // a failed result and followMatchErrorCallback reverts it on an error, and the icon itself
        // changes only after the refreshed detail arrives.
        binding.ivCollect.clickNoRepeat {
            if (mCollect == 1) {
                mCollect = 0
                mViewModel.followMatch(mMatchId!!, 2, 0)
            } else {
                mCollect = 1
                mViewModel.followMatch(mMatchId!!, 2, 1)
            }
        }

        // Each finger lift shows barGroup and restarts a 3 second hide timer, cancelling any
        // earlier one so that only the latest lift decides when the bar hides.
        binding.webview.setOnTouchListener { _, event ->
            // 当滑动结束时重新计时隐藏顶部栏
            if (event?.action == MotionEvent.ACTION_UP) {
                webBarHideJob?.takeIf { it.isActive }?.cancel()
                webBarHideJob = lifecycleScope.launch {
                    binding.barGroup.visibility = View.VISIBLE
                    delay(3000)
                    binding.barGroup.visibility = View.INVISIBLE
                }
            }
            // Returning false leaves the event unconsumed, so the WebView still scrolls and
            // handles taps itself.
            false
        }

        // The first argument picks the home team (1) or the away team (2) on the team screen;
        // nothing happens before detail has loaded.
        binding.ivHostTeam.clickNoRepeat {
            mBasketballMatchDetailsBean?.let { item ->
                BasketballTeamInfoActivity.start(mContext, 1, item)
            }
        }

        binding.ivVisitingTeam.clickNoRepeat {
            mBasketballMatchDetailsBean?.let { item ->
                BasketballTeamInfoActivity.start(mContext, 2, item)
            }
        }

        // Retry from the error view simply asks for the detail again.
        binding.errorView.setReply {
            refreshData()
        }

        // Acts as a toggle on isFloatWindow: when the match is floating it removes its entry,
        // otherwise it builds a list bean from the loaded detail and starts the permission check.
        binding.ivFloatingWindow.clickNoRepeat {
            if (isFloatWindow) {
                onCancelFloatingWindow()
            } else {
                mBasketballMatchDetailsBean?.let {
                    floatingWindowBean = it.getBasketballMatchListBean()
                    floatingWindowBean?.let { item ->
                        checkAndRequestOverlayPermission(item)
                    }
                }
            }
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(HomeBasketballViewModel::class.java)
    }

    /**
     * Registers four LiveData observers: detail results, detail errors, follow results and follow
     * errors.
     */
    override fun observe() {
        super.observe()
        // A null item means the request returned no detail. Both the loading view and the error
        // view are shown, the data layout is hidden and a toast appears.
        mViewModel.getBasketballMatchDetailCallback.observe(this) { item ->
            if (item != null) {
                // A null bean means first load or a new intent, so the analytics event is sent
                // once per match entry and not on every refresh.
                if (mBasketballMatchDetailsBean == null) {
                    UMengUtil.onClickEvent(
                        mContext,
                        UMengEnum.MATCH_DETAIL_CLICK,
                        item.competition?.name ?: "",
                        item.awayTeam?.teamName ?: "",
                        item.homeTeam?.teamName ?: "",
                        item.matchTimeArr?.time ?: "",
                    )
                }
            }

            // Stored before initStatusAndScore runs, because that method reads
            // mBasketballMatchDetailsBean rather than its argument for the status text and the
            // competition check.
            mBasketballMatchDetailsBean = item
            binding.loadView.visibility = if (item == null) View.VISIBLE else View.GONE
            binding.layoutData.visibility = if (item == null) View.GONE else View.VISIBLE
            binding.errorView.visibility = if (item == null) View.VISIBLE else View.GONE
            if (item != null) {
                // The !! throws when upData or its statusId is missing.
                mStatusId = item.upData?.statusId!!
                binding.tvLeagueName.text = item.competition?.name ?: ""
                binding.tvMatchStartTime.text =
                    "${item.matchTimeArr?.dateWeek} ${item.matchTimeArr?.time}"

                binding.ivCollect.visibility = View.VISIBLE
                binding.ivCollect.isSelected = item.isCollect == 1
                // Each refresh overwrites the optimistic value with the server's collect flag, so
                // the toggle and the icon agree again.
                mCollect = item.isCollect!!

                // 初始化比赛状态、比分
                initStatusAndScore(item)
                // 初始化主队、客队信息
                Glide.with(mContext).load(item.homeTeam?.logo ?: "")
                    .placeholder(R.drawable.ic_default_basketball)
                    .error(R.drawable.ic_default_basketball)
                    .into(binding.ivHostTeam)
                Glide.with(mContext).load(item.homeTeam?.logo ?: "")
                    .placeholder(R.drawable.ic_default_basketball)
                    .error(R.drawable.ic_default_basketball)
                    .into(binding.ivToolbarHostTeam)

                binding.tvHostTeamName.text = item.homeTeam?.teamName ?: ""
                Glide.with(mContext).load(item.awayTeam?.logo ?: "")
                    .placeholder(R.drawable.ic_default_basketball)
                    .error(R.drawable.ic_default_basketball)
                    .into(binding.ivVisitingTeam)
                Glide.with(mContext).load(item.awayTeam?.logo ?: "")
                    .placeholder(R.drawable.ic_default_basketball)
                    .error(R.drawable.ic_default_basketball)
                    .into(binding.ivToolbarVisitingTeam)

                binding.tvVisitingTeamName.text = item.awayTeam?.teamName ?: ""

                binding.showAnimationGroup.visibility =
                    if (item.coverageMlive == 1) View.VISIBLE else View.GONE
                // onOffsetChanged reads this; only a value of 1 lets the animation button reappear
                // near full expansion.
                mLive = item.coverageMlive!!
                // Tabs are built once per entry; later refreshes keep the existing fragments so
                // that paging state is not lost.
                if (isFirstIn) {
                    titles.clear()
                    fragmentList.clear()
                    item.tab!!.let {
                        for (tab in it.indices) {
                            // Each of these five tab names has its own CloudControl key; when that
                            // key is set, the continue skips the tab, so titles and fragments stay
                            // the same length and in the same order.
                            when (it[tab]?.name) {
                                "情报" -> if (CloudControl.isControl(CloudControl.Key.BASKETBALL_DETAIL_TAB_GEN)) continue
                                "数据" -> if (CloudControl.isControl(CloudControl.Key.BASKETBALL_DETAIL_TAB_ODDS)) continue
                                "历史" -> if (CloudControl.isControl(CloudControl.Key.BASKETBALL_DETAIL_TAB_DATA)) continue
                                "直播" -> if (CloudControl.isControl(CloudControl.Key.BASKETBALL_DETAIL_TAB_LIVE)) continue
                                "统计" -> if (CloudControl.isControl(CloudControl.Key.BASKETBALL_DETAIL_TAB_STATISTICS)) continue
                            }
                            // A null tab name becomes the text "null" through toString.
                            titles.add(it[tab]?.name.toString())
                            // The read status of this tab sets whether createNavigator draws a red
                            // badge on it (0 means show).
                            if (it[tab]?.name == "爆料") {
                                isLook = it[tab]?.isLook!!
                            }

                            when {
                                // The live tab gets its own fragment that needs only the match id;
                                // every other tab is a generic fragment built from the tab name
                                // and its url.
                                it[tab]?.name.toString() == "直播" -> {
                                    // 赛程的直播
                                    fragmentList.add(BasketballLiveFragment.newInstance(this@BasketballMatchDetailsActivity.mMatchId))
                                }

                                else -> {
                                    // 其他标签页
                                    fragmentList.add(
                                        BasketballMatchDetailTabFragment.newInstance(
                                            it[tab]?.name.toString(),
                                            it[tab]?.url.toString(),
                                            this@BasketballMatchDetailsActivity.mMatchId
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // The plan tab is added last, and only when the detail reports at least one
                    // plan and CloudControl does not hide it; a null planNum counts as 0.
                    if ((item.planNum ?: 0) > 0 && !CloudControl.isControl(CloudControl.Key.BASKETBALL_DETAIL_TAB_PLAN)) {
                        titles.add("方案")
                        fragmentList.add(
                            BasketballMatchPlanListFragment.newInstance(
                                this@BasketballMatchDetailsActivity.mMatchId,
                                2
                            )
                        )
                    }

                    // 设置缓存数量
                    binding.viewPager2.offscreenPageLimit = fragmentList.size

                    // The adapter receives the finished fragment list, so the list is filled
                    // completely before this point.
                    binding.viewPager2.adapter = FragmentStateAdapter(
                        supportFragmentManager, lifecycle, fragmentList
                    )

                    // The navigator is created after titles is filled, since its adapter reads
                    // titles for the count and for each label.
                    binding.indicator.setNavigator(createNavigator())
                    isFirstIn = false
                }
            } else {
                showToast("网络错误")
            }
        }

        // On a request error the screen shows only the error view, whose retry calls refreshData.
        mViewModel.getBasketballMatchDetailErrorCallback.observe(this) {
            Log.e(TAG, "getBasketballMatchDetailErrorCallback: ", it)
            binding.loadView.visibility = View.GONE
            binding.layoutData.visibility = View.GONE
            binding.errorView.visibility = View.VISIBLE
        }

        // On success it tells other screens the new collect state of this match and then asks for
        // the detail again so the icon follows the server.
        mViewModel.followMatchCallback.observe(this) {
            if (it.isSuccess) {
                EventBus.getDefault()
                    .post(BasketballCollectMatchEvent(pagerIndex, mMatchId, mCollect))
                refreshData()
            } else {
                // Undoes the optimistic flip made in the click handler and shows the server's
                // message.
                mCollect = if (mCollect == 1) 0 else 1
                Toast.makeText(mContext, it.message().toString(), Toast.LENGTH_SHORT).show()
            }
        }
        mViewModel.followMatchErrorCallback.observe(this) {
            mCollect = if (mCollect == 1) 0 else 1
        }
    }

    /**
     * 创建中间导航器
     * @return IPagerNavigator
     */
    private fun createNavigator(): IPagerNavigator {
        // Builds one badge-capable title per entry in titles. Tapping a title moves the pager to
        // that index and records a tab analytics event.
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val badgeView: TextView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.simple_count_badge_layout, null) as TextView
                val simplePagerTitleView: ColorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {}

                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(mContext, R.color.gray_99)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(mContext, R.color.white)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.clickNoRepeat {
                    binding.viewPager2.currentItem = index
                    onUMengClickEvent(titles[index])
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                // Only the tab named for tips, and only when isLook is 0, gets a visible badge;
                // its x offset negates a negative 4 dp conversion, so it sits just right of the
                // title.
                if (titles[index] == "爆料" && isLook == 0) {
                    // 显示爆料红点
                    badgePagerTitleView.badgeView = badgeView
                    badgePagerTitleView.xBadgeRule =
                        BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, -4.0))
                    badgePagerTitleView.yBadgeRule =
                        BadgeRule(BadgeAnchor.CONTENT_TOP, -6)
                    badgePagerTitleView.badgeView.visibility = View.VISIBLE
                }
                // Keeps the badge when its tab is selected; it disappears only when the navigator
                // is rebuilt with isLook not 0.
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = CustomLinePagerIndicator(context)
                // The indicator under the selected title is drawn from a bitmap resource with the
                // two sizes given here.
                indicator.setBitmap(R.drawable.ic_home_indicator, 6, 16)
                return indicator
            }
        }
        return commonNavigator
    }

    /**
     * 统计事件
     */
    fun onUMengClickEvent(title: String) {
        UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_DETAIL_TAB, title)
    }

    /**
     * 设置状态,比分
     * @param item 赛事详情
     */
    private fun initStatusAndScore(item: BasketballMatchDetailsBean?) {
        if (item != null) {
            item.upData?.let {
                val statusId = it.statusId
                // These status ids show real scores; any other id shows the status text and "VS".
                // The status text is built from mBasketballMatchDetailsBean, the same object as
                // item when it is called from the observer.
                if (statusId == 2 || statusId == 3 || statusId == 4 || statusId == 5 || statusId == 6 || statusId == 7 || statusId == 8 || statusId == 9 || statusId == 10 || statusId == 11 || statusId == 14) {
                    val statusStr = BasketballMatchUtils.basketBallStatusString(mBasketballMatchDetailsBean)
                    val homeScore = it.homeTeam?.bifen ?: 0
                    val awayScore = it.awayTeam?.bifen ?: 0
                    binding.tvStatusStr.text = statusStr
                    binding.tvToolbarStatusStr.text = statusStr
                    // Missing scores count as 0. For a home score of 88 and an away score of 80
                    // this gives "88-80", a difference of 8 and a total of 168.
                    binding.tvScore.text = String.format("%s-%s", homeScore, awayScore)
                    binding.tvToolbarHostTeamScore.text = homeScore.toString()
                    binding.tvToolbarVisitingTeamScore.text = awayScore.toString()
                    binding.tvTotalScore.text =
                        String.format("分差%d 总分%d", homeScore - awayScore, homeScore + awayScore)
                } else {
                    // Competition 299 uses the second status string; other competitions use
                    // statusStr, and a null string gives empty text.
                    val isTJL =
                        mBasketballMatchDetailsBean?.competition?.competitionId == 299
                    val statusStr = if (isTJL) it.statusStr2 else it.statusStr
                    val tips = statusStr ?: ""
                    binding.tvStatusStr.text = tips
                    binding.tvToolbarStatusStr.text = tips
                    binding.tvScore.text = "VS"
                }
                // Called for every status so that the score text styling is reset; only status 1
                // with a positive start time can start a timer.
                onCountDown(it.statusId ?: 0, item.matchTime ?: 0)
            }
        }
    }

    /**
     * Any running timer is cancelled first, so at most one countdown ever updates the header.
     */
    private fun onCountDown(status: Int, startTime: Int) {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        // 默认字体大小
        val scoreTextSize = ConvertUtils.sp2px(28f).toFloat()
        val totalScoreTextSize = ConvertUtils.sp2px(11f).toFloat()

        // Resets sizes and weights on every call, because the pre-match branch swaps them; without
        // this a match that moved from pre-match to live would keep the small score and the bold
        // total.
        binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSize)

        binding.tvScore.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvTotalScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, totalScoreTextSize)
        binding.tvTotalScore.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        if (status == 1 && startTime > 0) {
            // matchTime is in seconds and is scaled to milliseconds to compare with the clock. A
            // start two hours away leaves 7,200,000 ms.
            val residueTime = startTime * 1000L - System.currentTimeMillis()
            // Only a start between 1 ms and 24 hours away gets a countdown; past starts or starts
            // further away keep the text set by initStatusAndScore.
            if (residueTime in 1..86400000L) {
                // 距开赛不超过 24 小时
                val statusTextSize = ConvertUtils.sp2px(14f).toFloat()
                binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, statusTextSize)
                binding.tvTotalScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSize)
                binding.tvScore.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvTotalScore.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvScore.text = "距离比赛开始"
                binding.tvTotalScore.text = "00:00:00"
                mCountDownTimer = object : CountDownTimer(residueTime, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Splits the remaining time into hours, minutes and seconds. For 3,725,400
                        // ms: 3725 s, 3725 / 3600 = 1, 125 / 60 = 2, 3725 % 60 = 5, shown as
                        // 01:02:05.
                        val totalSeconds = millisUntilFinished / 1000
                        binding.tvTotalScore.text = String.format(
                            "%02d:%02d:%02d",
                            totalSeconds / 3600,
                            totalSeconds % 3600 / 60,
                            totalSeconds % 60
                        )
                    }

                    // When the countdown ends, a new detail request brings the status that follows
                    // and reruns initStatusAndScore.
                    override fun onFinish() {
                        refreshData()
                    }
                }
                mCountDownTimer?.start()
            }
        }
    }

    /**
     * The only place this screen asks for match detail; the result reaches the observer registered
     * in observe.
     */
    fun refreshData() {
        mViewModel.getBasketballMatchDetail(mMatchId)
    }

    /**
     * 展示动画
     */
    private fun showAnimation() {
        binding.matchScoreGroup.alpha = 0f
        binding.matchInfoGroup.alpha = 1.0f
        binding.webGroup.visibility = View.VISIBLE
        binding.toolbarLayout.visibility = View.GONE
        binding.barGroup.visibility = View.INVISIBLE
        binding.webview.loadUrl("https://tracker.namitiyu.com/zh/version_2d/basketball?profile=YOUR_PROFILE_ID&id=${mMatchId}")
        // 开启3s定时
        webBarHideJob?.takeIf { it.isActive }?.cancel()
        // Replaces any earlier hide timer so the bar stays hidden; a later touch shows it again
        // through the WebView touch handler.
        webBarHideJob = lifecycleScope.launch {
            delay(3000)
            binding.barGroup.visibility = View.INVISIBLE
        }
        this.isShowAnimation = true
    }

    /**
     * Cancels the bar timer first, so it cannot change barGroup after the overlay is gone, and
     * then restores the toolbar.
     */
    private fun closeAnimation() {
        webBarHideJob?.takeIf { it.isActive }?.cancel()
        binding.toolbarLayout.visibility = View.VISIBLE
        binding.webGroup.visibility = View.GONE
        binding.webview.loadUrl("")
        this.isShowAnimation = false
    }

    /**
     * Configures the one WebView used by the animation overlay: JavaScript and DOM storage on,
     * cached content preferred, file access off, and the user agent extended.
     */
    private fun initWebView() {
        val inlineWebView = binding.webview

        // 设置 WebChromeClient
        inlineWebView.webChromeClient = object : WebChromeClient() {}

        // 设置 WebViewClient，处理页面加载相关事件
        inlineWebView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                lifecycleScope.launch { }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }
        }

        inlineWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val webSettings: WebSettings = inlineWebView.settings
        webSettings.javaScriptEnabled = true  // 启用JavaScript，如果需要加载依赖JS的网页
        // Removes three named JavaScript interfaces from the WebView before any page is loaded.
        inlineWebView.removeJavascriptInterface("searchBoxJavaBredge_")
        inlineWebView.removeJavascriptInterface("accessibility")
        inlineWebView.removeJavascriptInterface("accessibilityTraversal")
        inlineWebView.isScrollContainer = false
        inlineWebView.isVerticalScrollBarEnabled = false
        inlineWebView.isHorizontalScrollBarEnabled = false

        val settings: WebSettings = binding.webview.settings
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        settings.setLoadsImagesAutomatically(true)
        val userAgentString = settings.userAgentString
        // Appends a marker to the default agent, for example "Mozilla/5.0 (...)" becomes
        // "Mozilla/5.0 (...); Android".
        val newUserAgent = "$userAgentString; Android"
        settings.setUserAgentString(newUserAgent)
        settings.setLoadWithOverviewMode(true)
        settings.setAllowFileAccess(false)
        settings.setUseWideViewPort(false)
        settings.setDomStorageEnabled(true)
        settings.setDatabaseEnabled(true)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        settings.setBlockNetworkImage(false)
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

        // Exposes this activity to page scripts under the name "android".
        binding.webview.addJavascriptInterface(this, "android")
    }

    /**
     * Fades between the expanded and collapsed header as the app bar scrolls, but not while the
     * animation overlay is open. An offset of -150 with a range of 300 gives a fraction of 0.5:
     * the score group at half alpha and the info groups at half.
     */
    override fun onOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
        if (!isShowAnimation) {
            val totalScrollRange = appBar.totalScrollRange
            val fraction = abs(verticalOffset).toFloat() / totalScrollRange

            binding.matchScoreGroup.alpha = fraction
            binding.matchInfoGroup.alpha = 1 - fraction
            binding.liveInfoGroup.alpha = 1 - fraction

            // For matches with live animation, the button shows only while the header is under 20%
            // collapsed.
            if (mLive == 1) {
                if (fraction < 0.2f) {
                    binding.showAnimationGroup.visibility = View.VISIBLE
                } else {
                    binding.showAnimationGroup.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 开启悬浮窗权限逻辑
     */
    private fun initializeOverlayPermissionLauncher() {
        overlayPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
                if (SportsUtils.checkOverlayPermission(mContext)) {
                    // 权限已开启，开始前台服务
                    startFloatingWindowService(floatingWindowBean)
                } else {
                    // 权限未开启，提示用户
                    Toast.makeText(mContext, "悬浮窗权限未开启，无法显示浮窗", Toast.LENGTH_SHORT).show()
                }
            }
        getFloatingWindowStatus()
    }

    /**
     * Sets the icon from the saved floating list: it is on only when some entry's match id equals
     * mMatchId. An empty store, a list that fails to parse or an empty list turns it off.
     */
    private fun getFloatingWindowStatus() {
        val floatingData = SportsUtils.getFloatingWindowData()
        if (floatingData.isNotEmpty()) {
            val type = object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            val settingFloatingList =
                GsonUtils.fromJson<MutableList<SettingFloatingListBean>>(floatingData, type)
            if (settingFloatingList != null && settingFloatingList.isNotEmpty()) {
                val isFloatingWindow =
                    settingFloatingList.any { it.basketballMatchListBean?.matchId == mMatchId }
                if (isFloatingWindow) {
                    setFloatingWindowIcon(true)
                } else {
                    setFloatingWindowIcon(false)
                }
            } else {
                setFloatingWindowIcon(false)
            }
        } else {
            setFloatingWindowIcon(false)
        }
    }

    /**
     * Stores the match for the launcher callback. Without the overlay permission it asks through a
     * popup and opens system settings only after the user confirms; with the permission it floats
     * the match at once.
     */
    private fun checkAndRequestOverlayPermission(item: BasketballMatchListBean) {
        floatingWindowBean = item
        if (!SportsUtils.checkOverlayPermission(mContext)) {
            CheckFloatingPermissionPopup.show(mContext) { isConfirm ->
                if (isConfirm) {
                    // 用户选择开启悬浮窗权限
                    requestOverlayPermission()
                }
            }
        } else {
            // 权限已开启，开始前台服务
            startFloatingWindowService(item)
        }
    }

    /**
     * 请求悬浮窗权限
     */
    private fun requestOverlayPermission() {
        // Opens the overlay permission page for this app's package; the result returns through
        // overlayPermissionLauncher.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + mContext.packageName)
        )
        overlayPermissionLauncher.launch(intent)
    }


    /**
     * Adds this match as a type 2 entry stamped with the current time to the saved floating list.
     * The add is refused when 14 or more entries already exist; then a popup offers the settings
     * screen and nothing is saved.
     */
    private fun startFloatingWindowService(item: BasketballMatchListBean?) {
        item?.isFloatWindow = true

        val gson = Gson()
        val settingFloatingList: MutableList<SettingFloatingListBean>?
        if (SportsUtils.getFloatingWindowData().isEmpty()) {
            settingFloatingList = mutableListOf()

            val settingFloat = SettingFloatingListBean(
                type = 2,
                basketballMatchListBean = item,
                isFloating = true,
                time = System.currentTimeMillis()
            )

            settingFloatingList.add(settingFloat)

            val jsonData = gson.toJson(settingFloatingList)

            SportsUtils.setFloatingWindowData(jsonData)
        } else {
            val type = object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            settingFloatingList =
                gson.fromJson<MutableList<SettingFloatingListBean>>(
                    SportsUtils.getFloatingWindowData(),
                    type
                )
            // The limit is checked before adding, so a list can reach at most 14 entries through
            // this path.
            if (settingFloatingList!!.size >= 14) {
                FloatingFullPopup.show(mContext) { isConfirm ->
                    if (isConfirm) {
                        BasketballSettingActivity.start(mContext, true)
                    }
                }
                return
            }

            val settingFloat = SettingFloatingListBean(
                type = 2,
                basketballMatchListBean = item,
                isFloating = true,
                time = System.currentTimeMillis()
            )
            settingFloatingList.add(settingFloat)

            // The stored list is sorted newest first by time, with a null time treated as 0 and
            // placed last.
            val sortedSettingFloatingList =
                settingFloatingList.sortedByDescending { it.time ?: 0L }.toMutableList()
            val jsonData = gson.toJson(sortedSettingFloatingList)

            SportsUtils.setFloatingWindowData(jsonData)
        }

        // Receives the list as built before sorting: in the else branch that is the saved entries
        // with the new one appended at the end.
        SportsUtils.checkFloatingWindowOpenType(mContext, settingFloatingList)

        // isFloatWindow is not set here; this activity's own subscriber receives this event and
        // turns the icon and the flag on.
        EventBus.getDefault().post(BasketballSetFloatingEvent(mMatchId, true))
    }

    /**
     * 取消悬浮窗
     */
    private fun onCancelFloatingWindow() {
        val floatingData = SportsUtils.getFloatingWindowData()
        if (floatingData.isNotEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            val settingFloatingList: MutableList<SettingFloatingListBean> =
                gson.fromJson(SportsUtils.getFloatingWindowData(), type)

            // 遍历列表，移除 matchId 匹配的元素
            val iterator = settingFloatingList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.basketballMatchListBean?.matchId == mMatchId) {
                    iterator.remove()
                }
            }

            // Clears the flag directly, and the event posted below resets the icon through
            // onBasketballSetFloatingEvent.
            isFloatWindow = false

            if (settingFloatingList.isEmpty()) {
                // 如果列表为空，直接将数据设为空字符串
                SportsUtils.setFloatingWindowData("")
                EventBus.getDefault().post(CloseFloatingWindowEvent())
            } else {
                val jsonData = gson.toJson(settingFloatingList)
                SportsUtils.setFloatingWindowData(jsonData)
            }

            EventBus.getDefault().post(BasketballSetFloatingEvent(mMatchId, false))
        }
    }

    /**
     * 设置悬浮窗图标
     */
    private fun setFloatingWindowIcon(isFloatingWindow: Boolean) {
        if (isFloatingWindow) {
            isFloatWindow = true
            binding.ivFloatingWindow.setImageResource(R.drawable.ic_home_popup_floating_window_off)
        } else {
            isFloatWindow = false
            binding.ivFloatingWindow.setImageResource(R.drawable.ic_home_popup_floating_window_on)
        }
    }

    /**
     * Keeps the icon in step when this or another screen floats or cancels a match; events for
     * other match ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballSetFloatingEvent(event: BasketballSetFloatingEvent?) {
        if (this.isFinishing) return

        if (event != null) {
            if (event.matchId == mMatchId) {
                if (event.isFloating) {
                    setFloatingWindowIcon(true)
                } else {
                    setFloatingWindowIcon(false)
                }
            }
        }
    }

    /**
     * Stops the countdown so that it cannot call refreshData after destruction, destroys the
     * WebView, then stops any vibration and releases any sound still playing.
     */
    override fun onDestroy() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        binding.webview.destroy()
        super.onDestroy()
        mVibrator?.cancel()
        mMediaPlayer?.release()
    }

    override fun onResume() {
        super.onResume()

        // Paired with the end event in onPause to measure how long the detail screen is shown.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MATCH_DETAIL)
    }

    override fun onPause() {
        super.onPause()

        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MATCH_DETAIL)
    }

    /**
     * 播放篮球进球提示音
     */
    fun playBasketballGoalSounds() {
        if (SpManger.getBasketballMatchGoalTips()) {
            if (SpManger.getBasketballMatchSoundTips()) {
                mMediaPlayer?.release()
                mMediaPlayer = MediaPlayer.create(mContext, R.raw.basketball_goal)
                // 设置播放完成监听器
                mMediaPlayer?.setOnCompletionListener { mp ->
                    mp.release()
                    // The identity check clears the field only when it still holds this player, so
                    // a newer player created meanwhile is not lost.
                    if (mMediaPlayer === mp) mMediaPlayer = null
                }
                try {
                    // MediaPlayer.create returns null on failure, and then this call does nothing.
                    mMediaPlayer?.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 启动篮球进球震动提示
     */
    fun startBasketballVibrate() {
        if (!SpManger.getBasketballMatchGoalTips()){
            return
        }
        if (SpManger.getBasketballVibrateTips()) {
            mVibrator = mContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On newer APIs the vibration is skipped on devices without a vibrator.
                if (mVibrator != null && mVibrator?.hasVibrator() == true) {
                    val effect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                    mVibrator?.vibrate(effect)
                }
            } else {
                VibrateUtils.vibrate(500)
            }
        }
    }
}
