/*
 * Shows one match-detail tab as a web page and connects that page to the app in both directions.
 * The view setup reads the match type, configures the WebView and registers this fragment as a
 * script bridge named "android". It then loads the tab URL with the match id added as a query
 * parameter. Each time a page from the tab's own origin finishes loading, the stored token is
 * passed into it through sendToken. Pull-to-refresh calls the page's refresh(), and the page ends
 * the spinner through refreshEnd, with a 10-second timer as a fallback. The page can also call
 * getMatchId and getExponentDetail, which open football or basketball screens depending on the
 * match type.
 */
package com.evtanix.sports.ui.home.fragment.football.details

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import com.evtanix.sports.databinding.FragmentFootballMatchDetailsTabBinding
import com.evtanix.sports.https.bean.MatchDetailsInfoBean
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.evtanix.sports.ui.web.WebViewActivity
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FootballMatchDetailTabFragment :
    BaseLazyFragment<FragmentFootballMatchDetailsTabBinding>() {

    companion object {
        private const val TAG = "FootballMatchDetailTabFragment-----"
        /**
         * The url and matchId keys are read back by initData and by the origin check in
         * onPageFinished.
         */
        fun newInstance(name: String, url: String, matchId: Int): FootballMatchDetailTabFragment {
            val args = Bundle()
            val fragment = FootballMatchDetailTabFragment()
            args.putString("name", name)
            args.putString("url", url)
            args.putInt("matchId", matchId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays -1 until initView reads it from SpManger. Only the value 1 picks the football routes;
     * any other value picks basketball.
     */
    private var mMatchType = -1
    /**
     * Holds the pending refresh fallback so that a newer pull can cancel it.
     */
    private var refreshTimeoutJob: Job? = null

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        mMatchType = SpManger.getMatchType()
        // Runs before initData so the clients, settings and bridge are in place before loadUrl
        // starts the first load.
        initWebView()
        initData()

        binding.refreshLayout.setOnRefreshListener { refresh() }
        //是否在列表滚动到底部时自动加载更多
        binding.refreshLayout.setEnableAutoLoadMore(false)
        //是否在滑动的时候加载更多
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initViewModel() {
        super.initViewModel()
    }


    override fun observe() {
        super.observe()
    }

    private fun initWebView() {

        // The token is read once, here, so later reloads inject this same value even if the stored
        // token changes.
        val token = SpManger.getToken()
        //  webView初始
        val webSetting: WebView = binding.webview
        webSetting.setWebChromeClient(object : WebChromeClient() {})
        webSetting.setWebViewClient(object : WebViewClient() {
            //页面加载结束后
            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs after every finished load from the tab's own origin, reloads included. The
                // page must define sendToken for the token to reach it.
                if (!isSameOrigin(url, arguments?.getString("url"))) return
                lifecycleScope.launch {
                    try {
                        binding.webview.evaluateJavascript(
                            "javascript:sendToken('" + token + "')"
                        ) { }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        webSetting.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webSetting.settings.setJavaScriptEnabled(true)
        webSetting.removeJavascriptInterface("searchBoxJavaBredge_")
        webSetting.removeJavascriptInterface("accessibility")
        webSetting.removeJavascriptInterface("accessibilityTraversal")
        //隐藏滚动条
        webSetting.setScrollContainer(false)
        webSetting.setVerticalScrollBarEnabled(false)
        webSetting.setHorizontalScrollBarEnabled(false)

        val settings = binding.webview.getSettings()
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setBlockNetworkImage(false)
        settings.setLoadsImagesAutomatically(true)
        // Keeps the default user agent and appends a suffix to it instead of replacing it.
        settings.setUserAgentString(settings.getUserAgentString() + "; Android")
        settings.setLoadWithOverviewMode(true)
        settings.setAllowFileAccess(false)
        settings.setUseWideViewPort(false)
        settings.setDomStorageEnabled(false)
        settings.setDatabaseEnabled(false)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        // Page script calls refreshEnd, getMatchId and getExponentDetail as android.<name>. These
        // calls arrive on a WebView background thread, not the main thread.
        binding.webview.addJavascriptInterface(this, "android")
    }

    /**
     * Returns false when either URL is null or the first has no scheme or host. Scheme and host
     * are compared ignoring case, but ports are compared exactly. For example, an explicit port
     * 443 and an absent port (-1) count as different.
     */
    private fun isSameOrigin(a: String?, b: String?): Boolean {
        if (a == null || b == null) return false
        val ua = Uri.parse(a)
        val ub = Uri.parse(b)
        return ua.scheme != null && ua.host != null &&
                ua.scheme.equals(ub.scheme, true) && ua.host.equals(ub.host, true) && ua.port == ub.port
    }

    private fun initData() {
        val token = SpManger.getToken()
        val url = arguments?.getString("url")
        // For url ".../detail" and matchId 42, the loaded address becomes
        // ".../detail?match_id=42". A missing url leaves the WebView empty.
        val matchId = arguments?.getInt("matchId")
        if (url != null) {
            binding.webview.loadUrl("$url?match_id=$matchId")
        }
        Log.e(TAG, url.toString())
        binding.refreshHeader.setMatchType(mMatchType)
    }

    /**
     * Completion is expected from the page calling refreshEnd. The timer only stops a spinner that
     * is still running after 10 seconds.
     */
    private fun refresh() {
        binding.webview.evaluateJavascript("refresh()") { }
        // Cancelling first means only one fallback timer is ever pending, even after repeated
        // pulls.
        refreshTimeoutJob?.cancel()
        refreshTimeoutJob = lifecycleScope.launch {
            //等待10秒
            delay(10 * 1000)
            // If refreshEnd has already finished the refresh, this does nothing.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    @JavascriptInterface
    fun refreshEnd() {
        // Moves to the main thread before touching views, because bridge calls arrive on another
        // thread.
        lifecycleScope.launch(Dispatchers.Main) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    @JavascriptInterface
    fun getMatchId(id: String) {
        //比赛类型为1时打开足球详情，否则打开篮球详情
        if (mMatchType == 1)
            FootballMatchDetailsActivity.start(mContext, id)
        else
            BasketballMatchDetailsActivity.start(mContext, id)

    }

    @JavascriptInterface
    fun getExponentDetail(data: String) {
        Log.e("JavascriptInterface", data)
        val detailsInfoBean = Gson().fromJson(data, MatchDetailsInfoBean::class.java)

        // Only company_name is URI-encoded; the other fields are added as they are. For example,
        // type 1, match 7, company 3, odds 1 and name "A B" give h5Url +
        // "/#/pages/soccer/exponent/detail?match_id=7&company_id=3&odds_type=1&company_name=A%20B".
        val companyDetailUrl = if (mMatchType == 1) Constant.h5Url + "/#/pages/soccer/exponent/detail?match_id=" + detailsInfoBean.match_id +
                "&company_id=" + detailsInfoBean.company_id +
                "&odds_type=" + detailsInfoBean.odds_type +
                "&company_name=" + Uri.encode(detailsInfoBean.company_name)
        else Constant.h5Url + "/#/pages/basketball/exponent/detail?match_id=" + detailsInfoBean.match_id +
                "&company_id=" + detailsInfoBean.company_id +
                "&odds_type=" + detailsInfoBean.odds_type +
                "&company_name=" + Uri.encode(detailsInfoBean.company_name)
        WebViewActivity.start(mContext, companyDetailUrl, detailsInfoBean.company_name)
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the base class's teardown runs, while binding can still
        // be reached.
        binding.webview.destroy()
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
    }
}
