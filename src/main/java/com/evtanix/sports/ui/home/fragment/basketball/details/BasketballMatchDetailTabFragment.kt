/*
 * Shows one match's detail web page in a WebView and lets that page call back into native code.
 * Pull-to-refresh asks the page to reload its data. The spinner stops when the page calls
 * refreshEnd, or after a 10-second timeout. Once the page finishes loading, it receives the stored
 * token, but only if it comes from the same origin as the argument URL. The match type is read in
 * initView before the WebView is set up. It decides whether getMatchId and getExponentDetail open
 * football or basketball screens.
 */
package com.evtanix.sports.ui.home.fragment.basketball.details

import android.annotation.SuppressLint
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

import com.evtanix.sports.databinding.FragmentBasketballMatchDetailsTabBinding
import com.evtanix.sports.https.bean.MatchDetailsInfoBean
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.evtanix.sports.ui.web.WebViewActivity
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BasketballMatchDetailTabFragment :
    BaseLazyFragment<FragmentBasketballMatchDetailsTabBinding>() {

    companion object {
        private const val TAG = "BasketballMatchDetailTabFragment-----"

        /**
         * Stores the page URL and match id in the arguments, where isMatchPageOrigin and initData
         * read them back.
         */
        fun newInstance(name: String, url: String, matchId:Int): BasketballMatchDetailTabFragment {

            val bundle = Bundle()
            val fragment = BasketballMatchDetailTabFragment()

            bundle.putString("name", name)
            bundle.putString("url", url)
            bundle.putInt("matchId", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays at -1 until initView reads the stored type. A value of 1 sends the JavaScript
     * callbacks to football screens, and any other value to basketball ones.
     */
    private var mMatchType = -1

    /**
     * Holds the pending refresh timeout so that starting another refresh cancels the previous one
     * instead of stacking timers.
     */
    private var refreshTimeoutJob: Job? = null

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        // Must be read before initData, which passes it to the refresh header, and before the page
        // can call any JavaScript callback.
        mMatchType = SpManger.getMatchType()
        initWebView()
        initData()

        binding.refreshLayout.apply {
            //下拉刷新时通知网页刷新
            setOnRefreshListener {
                refresh()
            }

            // Only pull-down refresh is used here; load-more is switched off.
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)


        }

    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun observe() {
        super.observe()

    }

    override fun onFirstUserVisible() {

    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        // The token is read once here, so onPageFinished sends the value stored at setup time.
        val token = SpManger.getToken()
        binding.webview.apply {
            this.apply {
                webChromeClient = object : WebChromeClient() {
                }

                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Sends the token only when scheme, host and port match the argument URL.
                        // A page that has moved to another host gets nothing.
                        if (!isMatchPageOrigin(url)) {
                            return
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            token?.let {
                                // Calls the page's sendToken function with the token as a quoted
                                // string argument.
                                binding.webview.evaluateJavascript(
                                    "javascript:sendToken('" + token + "')"
                                ) {
                                    // 执行JS返回后的回调
                                }
                            }

                        }
                    }
                }

            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.javaScriptEnabled = true
            // Removes these interface names from the WebView before this fragment is added under
            // the name "android".
            removeJavascriptInterface("searchBoxJavaBredge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            isScrollContainer = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.apply {
                //缓存模式
                cacheMode = WebSettings.LOAD_NO_CACHE
                blockNetworkImage = false
                loadsImagesAutomatically = true
                userAgentString = userAgentString + "; Android"
                loadWithOverviewMode = true //缩放至屏幕的大小
                //是否允许访问文件，如果设置为 false，则不能访问文件
                allowFileAccess = false
                useWideViewPort = false
                domStorageEnabled = true
                databaseEnabled = true
                //设置允许混合内容模式
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                //设置文本缩放方式为单列自适应
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
            // Exposes this fragment's @JavascriptInterface methods to page script as
            // android.refreshEnd, android.getMatchId and android.getExponentDetail.
            addJavascriptInterface(this@BasketballMatchDetailTabFragment, "android")
        }
    }

    /**
     * Scheme and host are compared ignoring case. Uri.getPort returns -1 when the URL has no port,
     * so an explicit 443 against an implicit one returns false. Any null input also returns false.
     */
    private fun isMatchPageOrigin(url: String?): Boolean {
        val base = arguments?.getString("url") ?: return false
        if (url == null) return false
        val page = Uri.parse(url)
        val origin = Uri.parse(base)
        return page.scheme != null && page.host != null &&
                page.scheme.equals(origin.scheme, ignoreCase = true) &&
                page.host.equals(origin.host, ignoreCase = true) &&
                page.port == origin.port
    }

    private fun initData() {
        SpManger.getToken()
        val url = arguments?.getString("url")
        val matchId = arguments?.getInt("matchId")
        // With a match id of 42 this loads the argument URL followed by "?match_id=42". If the url
        // argument is absent, nothing loads.
        url?.let { binding.webview.loadUrl(it +"?match_id=" + matchId) }
        binding.refreshHeader.matchType = mMatchType

    }

    private fun refresh() {
        // The page is expected to call android.refreshEnd when it finishes. The job below covers
        // the case where it never does.
        binding.webview.evaluateJavascript("refresh()") {
            //JavaScript执行完成后的回调
        }
        refreshTimeoutJob?.cancel()
        // Fallback: after 10 seconds the spinner is closed if it is still running.
        refreshTimeoutJob = lifecycleScope.launch {
            delay(10000)
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    @JavascriptInterface
    fun refreshEnd() {
        // WebView calls JavaScript interface methods on a background thread, so touching the
        // refresh layout requires switching to the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    @JavascriptInterface
    fun getMatchId(id: String) {
        // Opens the detail screen for the match id passed by the page, choosing the activity by
        // match type.
        if (mMatchType==1){
            FootballMatchDetailsActivity.start(mContext, id)
        }else{
            BasketballMatchDetailsActivity.start(mContext, id)
        }
    }

    /**
     * 赔率详情 - 公司名称
     */
    @JavascriptInterface
    fun getExponentDetail(data: String) {

        Log.e("JavascriptInterface", data)
        // Parses the page's JSON payload. company_name is URI-encoded below so that spaces or
        // symbols in it cannot break the query string of the hash route.
        val info = Gson().fromJson(data,MatchDetailsInfoBean::class.java)
        val url: String
        if (mMatchType==1){
            url = Constant.h5Url + "/#/pages/soccer/exponent/detail?match_id=${info.match_id}&company_id=${info.company_id}&odds_type=${info.odds_type}&company_name=${Uri.encode(info.company_name)}"
        }else{
            url = Constant.h5Url + "/#/pages/basketball/exponent/detail?match_id=${info.match_id}&company_id=${info.company_id}&odds_type=${info.odds_type}&company_name=${Uri.encode(info.company_name)}"
        }
        WebViewActivity.start(mContext, url, info.company_name)
    }


    override fun onDestroyView() {
        // Destroys the WebView before the base class tears down the view.
        binding.webview.destroy()
        super.onDestroyView()
    }
}
