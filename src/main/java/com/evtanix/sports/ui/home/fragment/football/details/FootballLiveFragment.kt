/*
 * Shows a football match's live page: team headers, card counts, possession and paired stat bars,
 * a text-commentary list, a key-events list and an optional web trend chart. On first visibility
 * or pull-to-refresh it asks HomeFootballViewModel for the match detail. The success observer
 * stores the response in mData and renders it through setData, which also joins the match's socket
 * group once unless the match status counts as ended. After that, each SocketFootballLiveEvent for
 * the same match id is merged into mData and the same three render methods run again, so mData is
 * the one state both paths update.
 */
package com.evtanix.sports.ui.home.fragment.football.details

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import com.bumptech.glide.Glide
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentFootballLiveBinding
import com.evtanix.sports.event.FootballDetailTabChangeAIEvent
import com.evtanix.sports.event.SocketFootballLiveEvent
import com.evtanix.sports.https.bean.FootballDetailLiveBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.socket.WsManager
import com.evtanix.sports.ui.home.adapter.FootballDetailEventAdapter
import com.evtanix.sports.ui.home.adapter.FootballDetailLiveAdapter
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.webkit.WebSettings

class FootballLiveFragment : BaseLazyFragment<FragmentFootballLiveBinding>() {

    /**
     * lateinit, so observe and getData fail if they run before initViewModel assigns it.
     */
    private lateinit var mViewModel: HomeFootballViewModel

    /**
     * Read from the "matchId" argument and stays 0 when none was set; it is both the request key
     * and the filter for socket events.
     */
    private var mMatchId: Int = 0

    private var mHaveAI: Boolean = false

    /**
     * Latest response, with socket updates merged in; null until the first successful response
     * arrives.
     */
    private var mData: FootballDetailLiveBean? = null

    /**
     * Reused buffer that setLiveData clears and rebuilds on every render, in reverse of the order
     * the data gives.
     */
    private val mLiveList: MutableList<FootballDetailLiveBean.UpData.TLive> = mutableListOf()

    /**
     * Reused buffer for events that setEventData clears and rebuilds on every render, also in
     * reverse order.
     */
    private val mLiveEvent: MutableList<FootballDetailLiveBean.UpData.Incident> = mutableListOf()

    /**
     * Set once the socket group is joined so later refreshes do not join again; setData is the
     * only place it changes.
     */
    private var isSocket: Boolean = false


    private val mAdapterLive = FootballDetailLiveAdapter()

    private val mAdapterEvent = FootballDetailEventAdapter()

    /**
     * Returning true turns on EventBus delivery for this fragment, which onSocketEvent needs to
     * receive live updates.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(HomeFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // This observer and the error observer both finish the pull-to-refresh and hide the
        // loading dialog, so the spinner stops on every outcome. A response without upData is
        // handled like an error.
        mViewModel.getFootballMatchDetailZBCallback.observe(this) {
            mData = it
            if (mData?.upData != null) {
                // Overwrites the fetched block's matchId with this fragment's id, so the stored
                // value matches the id onSocketEvent compares against.
                mData?.upData?.matchId = mMatchId
                Glide.with(mContext).load(mData?.awayTeam?.logo).into(binding.ivAwayTeamLogo)
                Glide.with(mContext).load(mData?.homeTeam?.logo).into(binding.ivHomeTeamLogo)

                // The trend page is shown and loaded only when trendData is present, and each
                // refresh that has trendData reloads it.
                it?.trend?.trendData?.let {
                    binding.webView.visibility = View.VISIBLE
                    binding.webView.loadUrl("${Constant.h5Url}/#/pages/soccer/facts/facts?match_id=${mMatchId}")
                }

                setData()
            } else {
                onErrorLayout()
            }
            binding.refreshLayout.finishRefresh()
            hideLoadingDialog()
        }
        mViewModel.getFootballMatchDetailZBErrorCallback.observe(this) {
            onErrorLayout()
            binding.refreshLayout.finishRefresh()
            hideLoadingDialog()
        }
    }

    override fun initView() {
        super.initView()
        // The keys must match those written in newInstance; with no arguments the match id is 0
        // and the AI label stays hidden.
        mMatchId = arguments?.getInt("matchId") ?: 0
        mHaveAI = arguments?.getBoolean("haveAI") ?: false
        initWebView()
        initTabLayout()

        binding.rvLive.adapter = mAdapterLive
        mAdapterLive.setEmptyView(R.layout.item_empty_layout)

        binding.rvEvent.adapter = mAdapterEvent
        mAdapterEvent.setEmptyView(R.layout.item_empty_layout)

        // Posted so the width is measured first. The height is the width scaled by 252/364 with
        // integer division, e.g. a 728 px wide chart gets a height of 504 px.
        binding.layoutCharts.post {
            val width = binding.layoutCharts.width * 252 / 364
            val layoutParams = binding.layoutCharts.layoutParams
            layoutParams.height = width
            binding.layoutCharts.layoutParams = layoutParams
        }

        // Only pull-to-refresh is used, and each pull refetches the whole detail through getData.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
    }

    /**
     * The loading dialog is shown only for the first fetch; later fetches rely on the refresh
     * layout's own indicator.
     */
    override fun onFirstUserVisible() {
        showLoadingDialog()
        getData()
    }

    private fun getData() {
        mViewModel.getFootballMatchDetailZB(mMatchId, mGlobalLoadingViewModel)
    }

    /**
     * Renders the header and stats, then the commentary, then the events. The socket join comes
     * after the first render and is skipped when already joined or when statusId is in
     * Constant.footballEndedStatus.
     */
    private fun setData() {
        setViewData()
        setLiveData()
        setEventData()

        if (!isSocket && !(Constant.footballEndedStatus.contains(mData?.upData?.statusId))) {
            isSocket = true
            WsManager.onJoinFootballGroup(mMatchId)
        }
    }

    /**
     * Locks on the fragment instance, the same lock onSocketEvent uses, so a render and a socket
     * merge cannot interleave.
     */
    @Synchronized
    private fun setViewData() {
        // Any exception stops the remaining bindings, so views after the failing line keep their
        // old values; the error is only logged.
        try {
            mData?.homeTeam?.teamName?.let {
                binding.tvHomeTeamName.text = it
            }
            mData?.awayTeam?.teamName?.let {
                binding.tvAwayTeamName.text = it
            }

            // getString turns null or negative counts into "0".
            binding.tvHomeRedCard.text = getString(mData?.upData?.homeTeam?.iRedCard)
            binding.tvHomeYellowCard.text = getString(mData?.upData?.homeTeam?.iYellowCard)
            binding.tvAwayRedCard.text = getString(mData?.upData?.awayTeam?.iRedCard)
            binding.tvAwayYellowCard.text = getString(mData?.upData?.awayTeam?.iYellowCard)

            val homePossession = getInt(mData?.upData?.homeTeam?.iPossession)
            val awayPossession = getInt(mData?.upData?.awayTeam?.iPossession)
            binding.tvHomeControlRate.text = "${homePossession}%"
            binding.tvAwayControlRate.text = "${awayPossession}%"
            // When both sides are 0 the bar sits at 50; otherwise progress is the raw home value,
            // e.g. 60% against 40% gives 60.
            binding.pbControlRate.progress =
                if (homePossession.coerceAtLeast(awayPossession) == 0) 50 else homePossession

            // Each paired bar takes the home value first and the away value second, with null or
            // negative values clamped to 0 by getInt.
            binding.dvpCorner.setValue(
                getInt(mData?.upData?.homeTeam?.iCorner),
                getInt(mData?.upData?.awayTeam?.iCorner)
            )
            binding.dvpShotsOff.setValue(
                getInt(mData?.upData?.homeTeam?.iShotsOff),
                getInt(mData?.upData?.awayTeam?.iShotsOff)
            )
            binding.dvpShotsOn.setValue(
                getInt(mData?.upData?.homeTeam?.iShotsOn),
                getInt(mData?.upData?.awayTeam?.iShotsOn)
            )
            binding.dvpShots.setValue(
                getInt(mData?.upData?.homeTeam?.shots),
                getInt(mData?.upData?.awayTeam?.shots)
            )
            binding.dvpRiskyAttack.setValue(
                getInt(mData?.upData?.homeTeam?.iRiskyAttack),
                getInt(mData?.upData?.awayTeam?.iRiskyAttack)
            )
            binding.dvpAttack.setValue(
                getInt(mData?.upData?.homeTeam?.iAttack),
                getInt(mData?.upData?.awayTeam?.iAttack)
            )
            // INVISIBLE keeps the label's space in the layout. The click listener is reattached on
            // every render and posts FootballDetailTabChangeAIEvent only while the label is
            // visible.
            binding.tvAI.visibility = if (mHaveAI) View.VISIBLE else View.INVISIBLE
            binding.tvAI.clickNoRepeat {
                if (binding.tvAI.visibility == View.VISIBLE) {
                    EventBus.getDefault().post(FootballDetailTabChangeAIEvent)
                }
            }
        } catch (e: Exception) {
            Log.e("FootballLiveFragment", "setViewData: ${e.message}")
        }
    }

    /**
     * Prepending each entry reverses the data's order, e.g. [a, b, c] becomes [c, b, a]; null
     * entries are dropped.
     */
    private fun setLiveData() {
        mLiveList.clear()
        mData?.upData?.tLive?.forEach {
            if (it != null) {
                mLiveList.add(0, it)
            }
        }

        // Hands both team logo URLs to the adapter before its list is replaced.
        mAdapterLive.getLogo(mData?.homeTeam?.logo, mData?.awayTeam?.logo)
        // The empty-view text depends on statusId: a value of 1 shows the not-yet-started message,
        // and any other value, including null, shows the no-data message.
        if (mLiveList.isEmpty()) {
            val matchStatus = mData?.upData?.statusId
            mAdapterLive.emptyLayout?.findViewById<TextView>(R.id.text)?.text =
                if (matchStatus == 1) "比赛尚未开始" else "暂无数据"
        }
        mAdapterLive.setList(mLiveList)
    }

    /**
     * Like setLiveData, this skips null incidents and reverses the order; missing player names are
     * filled in before each entry is added.
     */
    private fun setEventData() {
        mLiveEvent.clear()
        mData?.upData?.incidents?.forEach {
            if (it != null) {
                // 没有球员名时用球队名代替:position为1取主队,为0保持不变,其余取客队
                if (it.playerName.isNullOrEmpty() && it.position != 0) {
                    it.playerName =
                        if (it.position == 1) mData?.homeTeam?.teamName else mData?.awayTeam?.teamName
                }

                mLiveEvent.add(0, it)
            }
        }
        if (mLiveEvent.isNotEmpty()) {
            // A synthetic Incident with position 10 is appended after the reversed events, so it
            // is always the last row. It is added only when at least one real event exists.
            mLiveEvent.add(FootballDetailLiveBean.UpData.Incident(position = 10))
        } else {
            val matchStatus = mData?.upData?.statusId
            mAdapterEvent.emptyLayout?.findViewById<TextView>(R.id.text)?.text =
                if (matchStatus == 1) "比赛尚未开始" else "暂无数据"
        }
        mAdapterEvent.setList(mLiveEvent)
    }

    /**
     * Two tabs share the tab_football_live layout and differ only in title and styling; tab 0
     * shows rvLive and tab 1 shows rvEvent.
     */
    private fun initTabLayout() {
        binding.tabLayout.setSelectedTabIndicator(null)
        binding.tabLayout.tabRippleColor = null
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.addTab(binding.tabLayout.newTab())

        val customViewLive = layoutInflater.inflate(R.layout.tab_football_live, null)
        val customViewEvent = layoutInflater.inflate(R.layout.tab_football_live, null)

        // The selected style is the bg_football_live_tab background with theme-coloured text, and
        // the unselected style is no background with gray_99 text; the listener below switches
        // between the two.
        customViewLive.background =
            ContextCompat.getDrawable(mContext, R.drawable.bg_football_live_tab)
        customViewEvent.background = null

        customViewLive.findViewById<TextView>(R.id.tab_title).apply {
            text = "文字直播"
            setTextColor(ContextCompat.getColor(mContext, R.color.theme))
        }

        customViewEvent.findViewById<TextView>(R.id.tab_title).apply {
            text = "重要事件"
            setTextColor(ContextCompat.getColor(mContext, R.color.gray_99))
        }

        binding.tabLayout.getTabAt(0)?.customView = customViewLive
        binding.tabLayout.getTabAt(1)?.customView = customViewEvent
        binding.tabLayout.getTabAt(0)?.view?.setGravity(Gravity.BOTTOM)
        binding.tabLayout.getTabAt(1)?.view?.setGravity(Gravity.BOTTOM)

        // The listener is added after the tabs, so the first tab's automatic selection never
        // reaches it; the styling above and the visibility set at the end stand in for that first
        // callback.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab!!.customView
                customView?.background = ContextCompat.getDrawable(
                    mContext, R.drawable.bg_football_live_tab
                )
                customView?.findViewById<TextView>(R.id.tab_title)
                    ?.setTextColor(ContextCompat.getColor(mContext, R.color.theme))
                // Only the selected tab's list is visible, and GONE frees the other list's space.
                if (tab.position == 0) {
                    binding.rvLive.visibility = View.VISIBLE
                    binding.rvEvent.visibility = View.GONE
                } else {
                    binding.rvLive.visibility = View.GONE
                    binding.rvEvent.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab!!.customView
                customView?.background = null
                customView?.findViewById<TextView>(R.id.tab_title)
                    ?.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Initial state that matches tab 0 being selected.
        binding.rvLive.visibility = View.VISIBLE
        binding.rvEvent.visibility = View.GONE
    }

    /**
     * Configures the trend-chart WebView once; the page itself is loaded in observe.
     */
    private fun initWebView() {
        val webView = binding.webView
        // 开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // WebView支持JavaScript
        webView.settings.javaScriptEnabled = true
        // 设置WebView的滚动条不显示
        webView.isScrollContainer = false
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false


        // The same settings object as webView.settings above.
        val webSettings: WebSettings = binding.webView.getSettings()
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // 设置是否加载图片
        webSettings.setBlockNetworkImage(false)
        // 设置是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true)

        // Appends "; Android" to the WebView's default user agent.
        val userAgent = webSettings.userAgentString
        webSettings.setUserAgentString("$userAgent; Android")
        webSettings.setLoadWithOverviewMode(true)

        // 设置是否允许访问文件
        webSettings.setAllowFileAccess(false)
        // 设置是否使用宽视角
        webSettings.setUseWideViewPort(false)
        // 设置是否使用DOM存储
        webSettings.setDomStorageEnabled(false)
        // 设置是否使用数据库
        webSettings.setDatabaseEnabled(false)
        // 设置混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        // 设置布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        // 设置是否支持缩放
        webSettings.setSupportZoom(false)
        // 设置是否显示缩放控件
        webSettings.setBuiltInZoomControls(false)
        // 设置是否显示缩放控件
        webSettings.setDisplayZoomControls(false)
        // 设置是否可以播放媒体
        webSettings.setMediaPlaybackRequiresUserGesture(false)
        // 设置渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // 设置是否保存表单数据
        webSettings.setSaveFormData(false)
        // 设置JS是否可以自动打开窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = false
        // 设置是否可以启用地理定位
        webSettings.setGeolocationEnabled(false)

        binding.webView.webViewClient = object : WebViewClient() {


            // Returning true tells the WebView the app handled the render process ending, so the
            // app process is not killed along with it.
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                return true
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)

            }

            // Every navigation is loaded in this same WebView instead of being handed to another
            // app.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {

            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {

            }
        }
    }

    /**
     * Shares the instance lock with setViewData and, through ThreadMode.MAIN, runs on the main
     * thread.
     */
    @Synchronized
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketEvent(event: SocketFootballLiveEvent) {
        // Events for other matches are ignored; the filter uses mMatchId, which initView reads
        // from the arguments.
        if (event.data.matchId != mMatchId) {
            return
        }

        val upData = event.data

        // With no upData yet, the whole socket block is adopted. If mData itself is null, the
        // safe-call assignment does nothing and the renders below run against null data.
        if (mData?.upData == null) mData?.upData = upData
        else {
            // Otherwise the merge goes field by field. Lists are replaced whole, and each stat is
            // copied only when the socket value is non-null, e.g. a message that has only corners
            // leaves possession untouched.
            upData.incidents?.let {
                mData?.upData?.incidents = it
            }
            upData.tLive?.let {
                mData?.upData?.tLive = it
            }

            // These writes go through the stored team objects; if the stored homeTeam or awayTeam
            // is null, the new values are dropped.
            upData.homeTeam?.iPossession?.let { mData?.upData?.homeTeam?.iPossession = it }
            upData.awayTeam?.iPossession?.let { mData?.upData?.awayTeam?.iPossession = it }

            upData.homeTeam?.iAttack?.let { mData?.upData?.homeTeam?.iAttack = it }
            upData.awayTeam?.iAttack?.let { mData?.upData?.awayTeam?.iAttack = it }

            upData.homeTeam?.iRiskyAttack?.let { mData?.upData?.homeTeam?.iRiskyAttack = it }
            upData.awayTeam?.iRiskyAttack?.let { mData?.upData?.awayTeam?.iRiskyAttack = it }

            upData.homeTeam?.iShotsOn?.let { mData?.upData?.homeTeam?.iShotsOn = it }
            upData.awayTeam?.iShotsOn?.let { mData?.upData?.awayTeam?.iShotsOn = it }

            upData.homeTeam?.iShotsOff?.let { mData?.upData?.homeTeam?.iShotsOff = it }
            upData.awayTeam?.iShotsOff?.let { mData?.upData?.awayTeam?.iShotsOff = it }

            upData.homeTeam?.iCorner?.let { mData?.upData?.homeTeam?.iCorner = it }
            upData.awayTeam?.iCorner?.let { mData?.upData?.awayTeam?.iCorner = it }

            upData.homeTeam?.iRedCard?.let { mData?.upData?.homeTeam?.iRedCard = it }
            upData.awayTeam?.iRedCard?.let { mData?.upData?.awayTeam?.iRedCard = it }

            upData.homeTeam?.iYellowCard?.let { mData?.upData?.homeTeam?.iYellowCard = it }
            upData.awayTeam?.iYellowCard?.let { mData?.upData?.awayTeam?.iYellowCard = it }

        }

        // Re-renders everything from the merged mData; setData is not called, so no socket join
        // happens here.
        setViewData()
        setLiveData()
        setEventData()
    }

    /**
     * Clamps null or negative values to 0, e.g. -1 becomes 0 and 7 stays 7.
     */
    private fun getInt(num: Int?) = if (num != null && num >= 0) num else 0

    /**
     * The string form of the same rule, returning "0" for null or negative values.
     */
    private fun getString(num: Int?) = if (num != null && num >= 0) num.toString() else "0"


    companion object {
        /**
         * Writes the argument keys that initView reads back.
         */
        fun newInstance(matchId: Int, haveAI: Boolean): FootballLiveFragment =
            FootballLiveFragment().apply {
                val bundle = Bundle()
                bundle.putInt("matchId", matchId)
                bundle.putBoolean("haveAI", haveAI)
                arguments = bundle
            }
    }

    private fun onErrorLayout() {
    }

    override fun onDestroyView() {
        // Releases the WebView when the fragment's view is destroyed, before super.onDestroyView
        // runs.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
