/*
 * Shows one match's detail page in a WebView that the page itself drives through a JavaScript
 * bridge named "android". Pull-to-refresh calls the page's refresh(), and the page calls
 * refreshEnd back to stop the indicator. The page can also call futureCalculate to run the host's
 * toAiPage callback, or call getMatchId to open the native football or basketball detail screen.
 * The sport comes from the fragment arguments: initData stores it in matchClassify, and getMatchId
 * reads it later.
 */
package com.evtanix.sports.ui.main.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.evtanix.sports.databinding.FragmentMatchDetailBinding
import com.evtanix.sports.ui.basketball.BasketballMatchDetailActivity
import com.evtanix.sports.ui.football.FootballMatchDetailActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * toAiPage is run only when the page calls futureCalculate, and by default it does nothing.
 */
class MatchDetailFragment(val toAiPage:()->Unit={}) : Fragment() {
    private lateinit var binding : FragmentMatchDetailBinding
    // A value of 1 opens the football screen in getMatchId, and any other value opens the
    // basketball screen.
    private var matchClassify = 1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchDetailBinding.inflate(layoutInflater)
        // initView runs before initData so that the WebView settings and the bridge are in place
        // before loadUrl.
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        initWebView()
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun refresh() {
        // The page is expected to answer by calling refreshEnd through the bridge.
        binding.webview.evaluateJavascript("refresh()", {})
        // Stop the refresh indicator if the page never reports back
        lifecycleScope.launch {
            delay(10000)
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    private fun initWebView() {
        val webview = binding.webview
        webview.setWebChromeClient(object : WebChromeClient() {})

        webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the loading overlay 200 ms after the page finishes loading.
                lifecycleScope.launch {
                    delay(200)
                    binding.loadView.isVisible = false
                }
            }

        })
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val ws = webview.getSettings()
        ws.javaScriptEnabled = true
        // Drops any interfaces registered under these names before "android" is added.
        webview.removeJavascriptInterface("searchBoxJavaBredge_")
        webview.removeJavascriptInterface("accessibility")
        webview.removeJavascriptInterface("accessibilityTraversal")
        webview.isScrollContainer = false
        webview.isVerticalScrollBarEnabled = false
        webview.isHorizontalScrollBarEnabled = false
        binding.webview.settings.apply {
            //初始化webSettings
            setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
            blockNetworkImage = true
            loadsImagesAutomatically = true
            // Appends "; Android" to the default user agent so the page can tell what kind of
            // client it is running in.
            userAgentString += "; Android"
            setLoadWithOverviewMode(true)
            allowFileAccess = false //默认可以访问file协议的文件，禁用掉js读取手机资源文件漏洞

            //禁止将所有窗⼝调整为具有 WebView 控件内容的宽度并启⽤缩放控制。在将整个内容放⼊窗⼝时禁⽤该值

            useWideViewPort = false;


            domStorageEnabled = true

            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // This later assignment wins, so network images do load.
            blockNetworkImage = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        // Exposes every method of this fragment marked @JavascriptInterface to the page as
        // window.android.
        binding.webview.addJavascriptInterface(this, "android")

    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.webview.destroy()
    }

    @android.webkit.JavascriptInterface
    fun refreshEnd() {
        // Bridge calls arrive off the main thread, so lifecycleScope brings the view access back
        // onto the main dispatcher.
        lifecycleScope.launch {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    @android.webkit.JavascriptInterface
    fun futureCalculate(){
        toAiPage()
    }

    @android.webkit.JavascriptInterface
    fun getMatchId(match_id: String){
        // match_id is parsed as an Int, so a non-numeric id throws; for example, "88" with
        // matchClassify 2 opens the basketball screen with 88.
        ActivityUtils.startActivity(bundleOf("match_id" to match_id.toInt()),
            if(matchClassify==1)FootballMatchDetailActivity::class.java else BasketballMatchDetailActivity::class.java)
    }

    private fun initData() {
        // With no arguments the value is 1, but if arguments exist without this key, Bundle.getInt
        // returns 0, which selects basketball.
        val matchClassify = arguments?.getInt("match_classify_type")?:1
        this.matchClassify = matchClassify
        val url = arguments?.getString("url")
        val match_id = arguments?.getInt("match_id")
        if (url != null) {
            // For example, url "detail" and id 5 load "detail?match_id=5".
            binding.webview.loadUrl("$url?match_id=$match_id")
        }
        // Styles the refresh header for the current sport.
        binding.refreshHeader.setMatchType(matchClassify)
    }



    override fun onDestroy() {
        super.onDestroy()
        binding.webview.destroy()
    }

}
