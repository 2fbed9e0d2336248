/*
 * Shows the detail screen for one basketball match: a collapsing header with team scores and
 * status, a tabbed pager below it, and an embedded web view that can play a match animation in
 * place of the header. Three view model flows (match detail, match-up data and navigation actions)
 * are collected while the activity is at least STARTED. Each flow is handed to a collector object
 * constructed with this activity. The isShowAnimation flag is shared state: showAnimation and
 * closeAnimation flip it, and both the back button and the app bar offset listener read it to
 * decide what to do. initViews must run after the binding is inflated, since every view setup goes
 * through binding.
 */
package com.evtanix.sports.ui.basketball

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.collectLoadingDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityBasketballMatchDetailBinding
import com.evtanix.sports.response.MatchUpData
import com.evtanix.sports.view.ViewPagerHelper
import com.google.android.material.appbar.AppBarLayout
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import kotlin.math.abs

@AndroidEntryPoint
class BasketballMatchDetailActivity : Hilt_BasketballMatchDetailActivity(), AppBarLayout.OnOffsetChangedListener {
    internal val viewModel : BasketballMatchDetailViewModel by viewModels()
    lateinit var binding : ActivityBasketballMatchDetailBinding
    /**
     * Tab labels read by the navigator adapter on each getCount and getTitleView call; entry i
     * labels pager page i.
     */
    val titles  : MutableList<String> = mutableListOf()
    val fragmentList : MutableList<Fragment>  = mutableListOf()
    /**
     * True while the web animation replaces the header; the back button and onOffsetChanged branch
     * on it.
     */
    private var isShowAnimation = false
    /**
     * Pending coroutine that hides barGroup after 3000 ms; it is cancelled and replaced on every
     * restart, so only the latest timer fires.
     */
    private var webBarHideJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBasketballMatchDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        // The collect button starts hidden even though initViews wires its click.
        binding.ivCollect.visibility = View.GONE

        // Each collection restarts whenever the activity returns to STARTED and is cancelled when
        // it stops, so the collectors only run while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.match.collect(MatchDetailDataCollector(this@BasketballMatchDetailActivity))
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.matchUpData.collect(MatchUpDataCollector(this@BasketballMatchDetailActivity))
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationActions.collect(ActionCollector(this@BasketballMatchDetailActivity))
            }
        }
        collectLoadingDialog(viewModel = viewModel)

    }

    /**
     * Fills the status and score texts in both the expanded header and the toolbar from one
     * match-up item; a null item leaves every view unchanged.
     */
    fun initStatusAndScore(item: MatchUpData?) {
        if (item == null) return

        val statusId = item.status_id
        // 这些状态下显示比分，其余显示 VS
        val showScore = when (statusId) {
            // Status ids 12, 13 and any value outside this list fall to the VS branch.
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14 -> true
            else -> false
        }

        if (showScore) {
            // Falls back to 0 when the match detail has not arrived yet, so the status string is
            // built without a competition id.
            val competitionId = viewModel.match.value?.data?.competition?.competition_id ?: 0
            val statusText = item.basketBallStatusString(competitionId)
            binding.tvStatusStr.text = statusText
            binding.tvToolbarStatusStr.text = statusText

            binding.tvScore.text = "${item.home_team?.bifen ?: ""}-${item.away_team?.bifen ?: ""}"
            binding.tvToolbarHostTeamScore.text = item.home_team?.bifen ?: ""
            binding.tvToolbarVisitingTeamScore.text = item.away_team?.bifen ?: ""

            // Scores that are null or not plain integers count as 0; home "98" and away "87" give
            // a difference of 11 and a total of 185, while "98" against a missing score gives 98
            // and 98.
            val hostScore = formatScore(item.home_team?.bifen)
            val guestScore = formatScore(item.away_team?.bifen)
            binding.tvTotalScore.text = "分差${hostScore - guestScore} 总分${hostScore + guestScore}"
        } else {
            // False when the match detail is missing, in which case status_str is shown.
            val is299 = viewModel.match.value?.data?.competition?.competition_id == 299
            val statusText = if (is299) item.status_str2 else item.status_str
            binding.tvStatusStr.text = statusText ?: ""
            binding.tvToolbarStatusStr.text = statusText ?: ""
            binding.tvScore.text = "VS"
        }
    }

    /**
     * Makes the status bar transparent, sizes the header groups from the status bar height and
     * screen width, sets up the web view, and wires the click, touch and scroll listeners.
     */
    private  fun initViews() {
        BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(window, false)

        // While the animation is showing, back returns to the normal header instead of finishing
        // the activity.
        binding.ivBack.setClick(lifecycleScope) {
            if(isShowAnimation){
                closeAnimation()
            }else{
                finish()
            }
        }

        //状态栏
        val statusBarHeight = BarUtils.getStatusBarHeight()


        val defaultBarHeight = ConvertUtils.dp2px(44f)
        // The live area keeps a 404:800 ratio of screen width plus a 44 dp bar; on a 1080 px wide
        // screen at density 3 this is 1080*404/800 = 545 (integer division) plus 132, giving 677
        // px.
        val liveHeight = ScreenUtils.getScreenWidth() * 404 / 800 + defaultBarHeight

        val webHeight = liveHeight
        // 设置barGroup
        binding.barGroup.updateLayoutParams {
            // The top bar and the toolbar minimum height both use status bar height plus 50 dp, so
            // they share the same height.
            height = statusBarHeight + ConvertUtils.dp2px(50f)
        }

        // 设置liveInfoGroup
        binding.liveInfoGroup.updateLayoutParams {
            height = statusBarHeight + liveHeight
        }

        // 设置webGroup
        binding.webGroup.updateLayoutParams {
            // The web group and the web view reuse the live area height, so switching to the
            // animation does not change the header size.
            height = statusBarHeight + webHeight
        }

        // 设置toolbarLayout minHeight
        binding.toolbarLayout.minimumHeight = statusBarHeight + ConvertUtils.dp2px(50f)

        // 设置webview高度
        binding.webview.updateLayoutParams {
            height = webHeight
        }

        initWebView()

        // Registers this activity so onOffsetChanged fades the header groups as the app bar
        // collapses.
        binding.appBar.addOnOffsetChangedListener(this)
        // Keeps one page on each side of the current page alive.
        binding.viewPage.offscreenPageLimit = 1
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)

        binding.showAnimationGroup.setClick(lifecycleScope){
            showAnimation()
        }

        // Toggles the collect state by sending 0 when is_collect is 1 and 1 otherwise; nothing
        // happens before the match detail has loaded.
        binding.ivCollect.setClick(lifecycleScope){
            val matchData = viewModel.match.value?.data
            if( matchData == null) return@setClick
            if(matchData.is_collect == 1){
                viewModel.matchCollect(0)
            }else{
                viewModel.matchCollect(1)
            }
        }

        // Each finger lift shows the bar again and restarts the 3-second hide timer; returning
        // false leaves the touch for the web view to handle. INVISIBLE keeps the bar's layout
        // space.
        binding.webview.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                webBarHideJob?.takeIf { it.isActive }?.cancel()
                binding.barGroup.visibility = View.VISIBLE
                webBarHideJob = lifecycleScope.launch {
                    delay(3000)
                    binding.barGroup.visibility = View.INVISIBLE
                }
            }
            false
        }

        // Retry on the error view reloads the detail through the view model.
        binding.errorView.setReply {
            viewModel.getDetail()
        }
    }

    /**
     * Builds the tab strip for the pager from titles; tapping a tab jumps the pager to the same
     * index.
     */
    fun createNavigator(): IPagerNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(this@BasketballMatchDetailActivity, R.color.gray_66)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(this@BasketballMatchDetailActivity, R.color.black_33)
                simplePagerTitleView.textSize = 12f
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setClick(lifecycleScope){
                    binding.viewPage.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the indicator at the fixed 14 dp lineWidth rather than the
                // width of the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        this@BasketballMatchDetailActivity,
                        R.color.red_cc1736
                    )
                )
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                indicator.lineWidth = ConvertUtils.dp2px(14f).toFloat()
                indicator.roundRadius = ConvertUtils.dp2px(2f).toFloat()
                return indicator
            }
        }
        return commonNavigator
    }

    /**
     * Replaces the toolbar with the web group and loads the animation page for viewModel.matchId.
     * The score group is hidden and the info group is shown, matching the fully expanded header.
     * The top bar hides after 3 seconds unless the web view is touched.
     */
    private fun showAnimation(){
        binding.matchScoreGroup.alpha = 0.0f
        binding.matchInfoGroup.alpha = 1.0f
        binding.webGroup.visibility = View.VISIBLE
        binding.toolbarLayout.visibility = View.GONE
        binding.webview.loadUrl("https://tracker.namitiyu.com/zh/version_2d/basketball?profile=PROFILE_ID&id=${viewModel.matchId}")
        webBarHideJob?.takeIf { it.isActive }?.cancel()
        webBarHideJob = lifecycleScope.launch {
            delay(3000)
            binding.barGroup.visibility = View.INVISIBLE
        }
        isShowAnimation = true
    }
    /**
     * Cancels the hide timer and brings the toolbar and top bar back before hiding the web group.
     */
    private fun closeAnimation(){
        webBarHideJob?.takeIf { it.isActive }?.cancel()
        binding.toolbarLayout.visibility = View.VISIBLE
        binding.barGroup.visibility = View.VISIBLE
        binding.webGroup.visibility = View.GONE
        binding.webview.loadUrl("")
        isShowAnimation = false
    }

    //比赛动画
    private fun initWebView() {
        // Enables JavaScript and DOM storage for the animation page, turns off caching and
        // database storage, and starts from a blank HTML document.
        binding.webview.apply {
            setWebChromeClient(object : WebChromeClient() {})
            settings.javaScriptEnabled = true
            removeJavascriptInterface("searchBoxJavaBredge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            //缓存
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // The suffix is appended to whatever the user agent already is, so each extra run of
            // initWebView would add it again.
            settings.userAgentString = settings.userAgentString + "; Android"
            settings.loadWithOverviewMode = true
            settings.allowFileAccess = false
            settings.useWideViewPort = false
            settings.domStorageEnabled = true
            //禁止数据库
            settings.databaseEnabled = false
            //混合模式
            settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            //加载网络图片
            settings.blockNetworkImage = false
            loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
        }


    }
    internal val handler = Handler()
    /**
     * Turns the collapse offset into a fraction f from 0 (expanded) to 1 (collapsed), so the
     * scores fade in as the info and live groups fade out. With a total range of 300 px and an
     * offset of -60, f is 0.2, which is not below 0.2, so the animation entry is hidden.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Skipped while the animation is shown, which leaves the alphas that showAnimation set.
        if(!isShowAnimation){
            val scrollRange = appBarLayout!!.totalScrollRange
            val f = abs(verticalOffset).toFloat() / scrollRange
            binding.matchScoreGroup.alpha = f
            binding.matchInfoGroup.alpha = 1 - f
            binding.liveInfoGroup.alpha = 1 - f
            // The animation entry is toggled only when coverage_mlive is 1; otherwise its
            // visibility stays as it was.
            if(viewModel.match.value?.data?.coverage_mlive == 1){

                if(f < 0.2f){
                    binding.showAnimationGroup.visibility = View.VISIBLE
                }else{
                    binding.showAnimationGroup.visibility = View.GONE
                }
            }
        }
    }

    private fun formatScore(score: String?): Int {
        return score?.toIntOrNull() ?: 0
    }

    /**
     * The web view is destroyed explicitly, and callbacks still queued on handler are cleared when
     * the activity ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webview.destroy()
        handler.removeCallbacksAndMessages(null)
    }

}
