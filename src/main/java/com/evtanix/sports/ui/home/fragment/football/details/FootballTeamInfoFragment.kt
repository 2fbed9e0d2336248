/*
 * Shows a team-info web page inside a WebView and links that page to the native pull-to-refresh
 * layout. The page URL comes from the fragment arguments and is loaded once the view is set up. It
 * can later have its trailing value swapped for a year and be reloaded. Pull-to-refresh asks the
 * page to run its refresh() script. The page reports completion through refreshEnd on the
 * "android" bridge, with a ten-second timeout as a fallback. A page call to getMatchId opens match
 * details only when the stored match type is 1.
 */
package com.evtanix.sports.ui.home.fragment.football.details

import android.graphics.Bitmap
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
import cn.zennelia.base.utils.SpManger

import com.evtanix.sports.databinding.FragmentFootballTeamInfoBinding
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FootballTeamInfoFragment : BaseLazyFragment<FragmentFootballTeamInfoBinding>() {

    companion object {
        /**
         * Stores the URL under the "url" key, which initData reads back when the view is built.
         */
        fun newInstance(url: String): FootballTeamInfoFragment {
            val args = Bundle()
            val fragment = FootballTeamInfoFragment()
            args.putString("url", url)
            fragment.arguments = args
            return fragment
        }

        private const val TAG = "FootballTeamInfoFragment-----"
    }

    /**
     * Read from SpManger in initData and passed to the refresh header; getMatchId only acts when
     * it equals 1.
     */
    private var mMatchType:Int = 0

    override fun onFirstUserVisible() {
    }

    override fun initView() {
        super.initView()
        // Settings and the JavaScript bridge are installed before initData calls loadUrl, so the
        // first page load already sees them.
        initWebView()
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableLoadMore(false)
        initData()
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    private fun initData(){
        mMatchType = SpManger.getMatchType()
        val url = arguments?.getString("url")
        Log.d("initData", url.toString())
        url?.let {
            binding.webView.loadUrl(url)
        }
        mUrl = url.toString()
        binding.refreshHeader.setMatchType(mMatchType)
    }


    private fun initWebView(){
        binding.webView.apply {
            webChromeClient = object : WebChromeClient() {

            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    lifecycleScope.launch {
                        delay(200)
                    }
                }
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.removeJavascriptInterface("searchBoxJavaBredge_")
        binding.webView.removeJavascriptInterface("accessibility")
        binding.webView.removeJavascriptInterface("accessibilityTraversal")
        binding.webView.isScrollContainer = false
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            blockNetworkImage = false
            loadsImagesAutomatically = true
            userAgentString = "$userAgentString; Android"
            loadWithOverviewMode = true
            allowFileAccess = false
            useWideViewPort = false
            domStorageEnabled = true
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        // Exposes this fragment to page scripts under the name "android"; of its methods, only
        // refreshEnd and getMatchId carry @JavascriptInterface and can be called from the page.
        binding.webView.addJavascriptInterface(this, "android")
    }


    /**
     * Page script calls this off the main thread, so the refresh layout is touched inside a
     * lifecycleScope coroutine, which runs on the main dispatcher.
     */
    @JavascriptInterface
    fun refreshEnd() {
        lifecycleScope.launch {
            if (binding.refreshLayout.isRefreshing){
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    private fun refresh(){
        // Runs the page's own refresh() function; the returned value is ignored.
        binding.webView.evaluateJavascript("refresh()"){
        }
        lifecycleScope.launch {
            // If the page never calls refreshEnd, the spinner is closed after 10000 ms. The
            // isRefreshing check skips a second finish when refreshEnd already ran.
            delay(10000)
            if (binding.refreshLayout.isRefreshing){
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    // Replaces the value after the last '=' in the page URL with the given year and reloads
    fun onReloadUrl(year: String){
        if (year.isEmpty() || mUrl.isEmpty()){
            return
        }
        // Example: mUrl "a=1&y=old" with year "new" gives index 5, tail "old", and the new URL
        // "a=1&y=new". With no '=', index is -1, so the whole URL is compared and then replaced by
        // the year alone.
        val index = mUrl.lastIndexOf("=")
        val url = mUrl.substring(index + 1)
        // Reloads only when the year differs from the current tail, so repeating the same year
        // does nothing.
        if (url != year){
            val urlHead = mUrl.substring(0, index + 1)
            mUrl = urlHead + year
            binding.webView.loadUrl(mUrl)
        }
    }

    /**
     * Last URL loaded; onReloadUrl compares against and rewrites its tail.
     */
    private var mUrl = ""
    @JavascriptInterface
    fun getMatchId(match_id: String){
        if (mMatchType != 1){
            return
        }
        if (isDoubleClick()){
            return
        }
        FootballMatchDetailsActivity.start(mContext, match_id)
    }

    override fun onDestroyView() {
        // Destroys the WebView before the base class tears down the view, while binding still
        // refers to it.
        binding.webView.apply {
            destroy()
        }
        super.onDestroyView()
    }
}
