/*
 * Shows the live tab of one basketball match, taken from the "matchId" argument. The first time
 * the user sees the tab, or on pull to refresh, getData asks HomeBasketballViewModel for the
 * details. The observer stores the reply in mData and, when it has upData, loads the trend WebView
 * and calls setData. setData draws the score table, the stat bars and the period tabs, and joins
 * the match's socket group once. onSocketEvent merges each socket update into mData.upData and
 * redraws the same three parts. Tab selection fills mLiveList for the chosen period.
 */
package com.evtanix.sports.ui.home.fragment.basketball.details

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.constant.Constant
import com.bumptech.glide.Glide
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentBasketballLiveBinding
import com.evtanix.sports.event.SocketBasketballLiveEvent
import com.evtanix.sports.https.bean.BasketballDetailLiveBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.socket.WsManager
import com.evtanix.sports.ui.home.adapter.BasketballDetailLiveAdapter
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 篮球赛事详情-直播：比分表、技术统计、走势图和按节分的文字直播
 */
class BasketballLiveFragment : BaseLazyFragment<FragmentBasketballLiveBinding>() {

    /**
     * Assigned in initViewModel. observe and getData depend on it being set first.
     */
    private lateinit var mViewModel: HomeBasketballViewModel

    /**
     * Stays 0 until initView reads the argument. It filters socket events and goes into the
     * WebView URL.
     */
    private var mMatchId: Int = 0

    /**
     * Null until the first successful reply. Every drawing method reads through it, so a null
     * gives defaults or "0" texts.
     */
    private var mData: BasketballDetailLiveBean? = null

    /**
     * A reused buffer: setLiveData clears it and refills it for each period shown.
     */
    private val mLiveList: MutableList<String> = mutableListOf()

    /**
     * Set before the socket join, so later replies or refreshes do not join again.
     */
    private var isSocket: Boolean = false

    private val mAdapterLive = BasketballDetailLiveAdapter()

    /**
     * Returns true so the base class treats this fragment as an EventBus subscriber, which
     * onSocketEvent relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(HomeBasketballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // mData is replaced even when the reply has no upData. In that case nothing is redrawn,
        // but refreshing and loading still end.
        mViewModel.getBasketballDetailLiveCallback.observe(this) {
            mData = it
            if (mData?.upData != null) {
                // Writes the fragment's match id into upData.
                mData?.upData?.matchId = mMatchId
                // The WebView is shown and loaded only when trend data is present.
                it?.trend?.trendData?.let {
                    binding.webView.visibility = View.VISIBLE
                    // Loaded again on every reply that has trend data, so a pull to refresh also
                    // reloads the page.
                    binding.webView.loadUrl("${Constant.h5Url}/#/pages/basketball/facts/facts?match_id=${mMatchId}")
                }
                setData()
            }
            // Runs whether or not upData was present, so the refresh spinner never stays on.
            binding.refreshLayout.finishRefresh()
            hideLoadingDialog()
        }
        mViewModel.getBasketballDetailLiveErrorCallback.observe(this) {
            binding.refreshLayout.finishRefresh()
            hideLoadingDialog()
        }
    }

    override fun initView() {
        super.initView()
        // Falls back to 0 when the argument is missing.
        mMatchId = arguments?.getInt("matchId") ?: 0
        initWebView()

        binding.rvLive.adapter = mAdapterLive
        mAdapterLive.setEmptyView(R.layout.item_empty_layout)

        // With no indicator and no ripple, setTabStyle alone decides how a selected tab looks.
        binding.tabLayout.setSelectedTabIndicator(null)
        binding.tabLayout.tabRippleColor = null
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStyle(tab, true)
                // A null tab falls back to period 0.
                setLiveData(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Only pull to refresh is enabled. It requests the whole detail again.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
    }

    override fun onFirstUserVisible() {
        // Hidden again by either observer, on success or on error.
        showLoadingDialog()
        getData()
    }

    private fun getData() {
        mViewModel.getBasketballDetailLive(mMatchId, mGlobalLoadingViewModel)
    }

    private fun setData() {
        // subEmptyData runs before any drawing, both here and in onSocketEvent.
        mData?.subEmptyData()
        setScoreData()
        setProgressData()
        initTabLayout()

        // Joins the socket group once per fragment instance, and never for an ended match.
        if (!isSocket && !(Constant.basketballEndedStatus.contains(mData?.upData?.statusId))) {
            // The flag is set before the join call, so the group is joined at most once per
            // instance.
            isSocket = true
            WsManager.onJoinBasketballGroup(mMatchId)
        }
    }

    /**
     * Period names: two halves when periodCount is 2, otherwise quarters; every period past
     * periodCount is overtime.
     */
    private fun getPeriodName(index: Int): String {
        // Falls back to 4 periods when mData or periodCount is null. With 4 periods, index 3 gives
        // "第四节", index 4 gives "加时" and index 5 gives "加时2". With 2 periods, index 1 gives "下半场"
        // and index 2 gives "加时". With 6 periods, index 4 falls through to "第5节".
        val periodCount = mData?.periodCount ?: 4
        return when {
            index >= periodCount -> if (index == periodCount) "加时" else "加时${index - periodCount + 1}"
            periodCount == 2 -> if (index == 0) "上半场" else "下半场"
            else -> listOf("第一节", "第二节", "第三节", "第四节").getOrElse(index) { "第${index + 1}节" }
        }
    }

    /**
     * setScoreData, setProgressData and onSocketEvent all lock on this fragment, so their redraws
     * cannot interleave.
     */
    @Synchronized
    private fun setScoreData() {
        // An exception is only logged, so views set before the failing line keep their new values.
        try {
            val score = binding.layoutScore
            val home = mData?.upData?.homeTeam
            val away = mData?.upData?.awayTeam
            // Logos come from mData.homeTeam and mData.awayTeam, while scores come from upData's
            // teams.
            Glide.with(mContext).load(mData?.homeTeam?.logo).placeholder(R.drawable.ic_default_basketball)
                .error(R.drawable.ic_default_basketball).into(score.ivHome)
            Glide.with(mContext).load(mData?.awayTeam?.logo).placeholder(R.drawable.ic_default_basketball)
                .error(R.drawable.ic_default_basketball).into(score.ivAway)

            // A null periodCount counts as quarters, not halves.
            val isHalf = mData?.periodCount == 2
            score.tvHead1.text = if (isHalf) "上" else "一"
            score.tvHead2.text = if (isHalf) "下" else "二"
            score.tvHead3.text = "三"
            score.tvHead4.text = "四"
            score.tvHead5.text = "加时"
            // Quarters 3 and 4 are hidden for matches played in halves; overtime only shows
            // when there is one.
            val quarterVisibility = if (isHalf) View.GONE else View.VISIBLE
            val extraVisibility = if (mData?.isExtra() == true) View.VISIBLE else View.GONE
            listOf(score.tvHead3, score.tvHead4, score.tvHome3, score.tvHome4, score.tvAway3, score.tvAway4)
                .forEach { it.visibility = quarterVisibility }
            listOf(score.tvHead5, score.tvHome5, score.tvAway5).forEach { it.visibility = extraVisibility }

            // A null team gives "0" in every cell.
            score.tvHome1.text = getString(home?.score1)
            score.tvHome2.text = getString(home?.score2)
            score.tvHome3.text = getString(home?.score3)
            score.tvHome4.text = getString(home?.score4)
            score.tvHome5.text = getString(home?.scoreExtra)
            score.tvHomeScore.text = getString(home?.scoreAll)
            score.tvAway1.text = getString(away?.score1)
            score.tvAway2.text = getString(away?.score2)
            score.tvAway3.text = getString(away?.score3)
            score.tvAway4.text = getString(away?.score4)
            score.tvAway5.text = getString(away?.scoreExtra)
            score.tvAwayScore.text = getString(away?.scoreAll)
        } catch (e: Exception) {
            Log.e("BasketballLiveFragment", "setScoreData: ${e.message}")
        }
    }

    @Synchronized
    private fun setProgressData() {
        try {
            val progress = binding.layoutProgress
            // An empty TeamData stands in for a missing team, so the bars still get values rather
            // than nulls.
            val home = mData?.upData?.homeTeam ?: BasketballDetailLiveBean.UpData.TeamData()
            val away = mData?.upData?.awayTeam ?: BasketballDetailLiveBean.UpData.TeamData()
            Glide.with(mContext).load(mData?.homeTeam?.logo).placeholder(R.drawable.ic_default_basketball)
                .error(R.drawable.ic_default_basketball).into(progress.ivHome)
            Glide.with(mContext).load(mData?.awayTeam?.logo).placeholder(R.drawable.ic_default_basketball)
                .error(R.drawable.ic_default_basketball).into(progress.ivAway)
            progress.tvHome.text = mData?.homeTeam?.teamName ?: ""
            progress.tvAway.text = mData?.awayTeam?.teamName ?: ""

            progress.tvHomePause.text = getString(home.iPause)
            progress.tvAwayPause.text = getString(away.iPause)
            progress.tvHomePenalty.text = getString(home.iFoul)
            progress.tvAwayPenalty.text = getString(away.iFoul)

            progress.proThree.setValue(home.getThreeGoals(), away.getThreeGoals())
            progress.proTwo.setValue(home.getTwoGoals(), away.getTwoGoals())
            progress.proPenalty.setValue(home.iPenaltyGoals, away.iPenaltyGoals)
            progress.proRate.setValue(home.iShots, away.iShots)
            // The shot rate comes last: it is 0 once one of the rates above has flagged isError.
            progress.proThreeRate.setValue(home.getThreeGoalsRate(), away.getThreeGoalsRate())
            progress.proTwoRate.setValue(home.getTwoGoalsRate(), away.getTwoGoalsRate())
            progress.proPenaltyRate.setValue(home.getPenaltyGoalsRate(), away.getPenaltyGoalsRate())
            progress.proShotsRate.setValue(home.getShotsRate(), away.getShotsRate())
        } catch (e: Exception) {
            Log.e("BasketballLiveFragment", "setProgressData: ${e.message}")
        }
    }

    /**
     * One tab per period in tLive. The tabs are rebuilt only when their count changes; the
     * latest period is selected when they are.
     */
    private fun initTabLayout() {
        // 0 when mData is null, which removes every tab.
        val tabCount = mData?.getTabCount() ?: 0
        // With an unchanged count, the tabs stay as they are and only the live list is redrawn. A
        // selected position of -1, meaning none, becomes 0.
        if (tabCount == binding.tabLayout.tabCount) {
            setLiveData(binding.tabLayout.selectedTabPosition.coerceAtLeast(0))
            return
        }
        binding.tabLayout.removeAllTabs()
        for (i in 0 until tabCount) {
            // No parent is passed, because the tab adopts the view as its customView.
            val customView = layoutInflater.inflate(R.layout.tab_football_live, null)
            customView.findViewById<TextView>(R.id.tab_title).text = getPeriodName(i)
            val tab = binding.tabLayout.newTab()
            tab.customView = customView
            setTabStyle(tab, false)
            // Adding with false fires no selection, so setLiveData runs once after the loop and
            // not once per tab.
            binding.tabLayout.addTab(tab, false)
            tab.view.gravity = Gravity.BOTTOM
        }
        if (tabCount > 0) {
            // Selecting the last tab fires onTabSelected, which styles it and calls setLiveData.
            // With 5 tabs and 4 periods, tab 4, "加时", is chosen.
            binding.tabLayout.getTabAt(tabCount - 1)?.select()
        } else {
            // With no tabs, no selection fires, so the list is cleared and the empty text is set
            // here.
            setLiveData(0)
        }
    }

    private fun setTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // Tabs without a custom view are left unstyled.
        val customView = tab?.customView ?: return
        customView.background =
            if (selected) ContextCompat.getDrawable(mContext, R.drawable.bg_football_live_tab) else null
        customView.findViewById<TextView>(R.id.tab_title)?.setTextColor(
            ContextCompat.getColor(mContext, if (selected) R.color.theme else R.color.gray_99)
        )
    }

    /**
     * Shows the text live of one period, latest entry first.
     */
    private fun setLiveData(position: Int) {
        mLiveList.clear()
        // A position past tLive, or a null tLive, leaves the list empty.
        mData?.upData?.tLive?.getOrNull(position)?.let {
            // reversed returns a new list, so tLive keeps its own order.
            mLiveList.addAll(it.reversed())
        }
        mAdapterLive.getLogo(mData?.homeTeam?.logo, mData?.awayTeam?.logo)
        if (mLiveList.isEmpty()) {
            // The text is set before setList. statusId 1 shows "比赛尚未开始", and any other status
            // shows "暂无数据".
            mAdapterLive.emptyLayout?.findViewById<TextView>(R.id.text)?.text =
                if (mData?.upData?.statusId == 1) "比赛尚未开始" else "暂无数据"
        }
        mAdapterLive.setList(mLiveList)
    }

    private fun initWebView() {
        val webView = binding.webView
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.settings.javaScriptEnabled = true
        webView.isScrollContainer = false
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        val webSettings: WebSettings = webView.settings
        // Every load goes to the network, so each refresh fetches the trend page again.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.blockNetworkImage = false
        webSettings.loadsImagesAutomatically = true
        // Appends "; Android" to the default user agent string.
        webSettings.userAgentString = "${webSettings.userAgentString}; Android"
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = false
        webSettings.useWideViewPort = false
        webSettings.domStorageEnabled = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        webSettings.javaScriptCanOpenWindowsAutomatically = false
        webSettings.setGeolocationEnabled(false)

        webView.webViewClient = object : WebViewClient() {
            // Keeps the app process alive when the renderer dies.
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                return true
            }

            // Every navigation stays in this WebView, and returning true marks it as handled.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }
        }
    }

    /**
     * Socket update of this match: the payload's non-null parts replace the shown ones.
     */
    @Synchronized
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketEvent(event: SocketBasketballLiveEvent) {
        // Updates for other matches are ignored.
        if (event.data.matchId != mMatchId) {
            return
        }
        val upData = event.data
        val old = mData?.upData
        // Fields the update leaves null, and an empty tLive, keep their old values. For example,
        // an update with only statusId 3 keeps the old teams and live text. With no earlier
        // upData, the update is taken whole. If mData is null, nothing is stored, but the redraw
        // below still runs.
        mData?.upData = if (old == null) upData else upData.copy(
            homeTeam = upData.homeTeam ?: old.homeTeam,
            awayTeam = upData.awayTeam ?: old.awayTeam,
            statusId = upData.statusId ?: old.statusId,
            tLive = if (upData.tLive.isNullOrEmpty()) old.tLive else upData.tLive,
            upTime = upData.upTime ?: old.upTime
        )
        // Repeats setData's drawing steps without the socket join or the WebView load.
        mData?.subEmptyData()
        setScoreData()
        setProgressData()
        initTabLayout()
    }

    /**
     * Null or negative values are shown as "0".
     */
    private fun getString(num: Int?) = if (num != null && num >= 0) num.toString() else "0"

    /**
     * Builds the fragment with its match id argument.
     */
    companion object {
        /**
         * Bundle key must match the one read in initView.
         */
        fun newInstance(matchId: Int): BasketballLiveFragment =
            BasketballLiveFragment().apply {
                val bundle = Bundle()
                bundle.putInt("matchId", matchId)
                arguments = bundle
            }
    }

    /**
     * The WebView is destroyed whenever the view goes away. A new view gets a fresh WebView
     * through initView.
     */
    override fun onDestroyView() {
        // Destroyed before super so binding is still reachable.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
