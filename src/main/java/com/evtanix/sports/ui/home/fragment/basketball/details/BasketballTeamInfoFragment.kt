/*
 * Shows a web page inside a pull-to-refresh layout, with the page's address passed in through the
 * "url" argument that newInstance sets. initView sets up the WebView before initData loads the
 * page, and only then wires up pull-to-refresh. A refresh asks the page to run its own refresh().
 * The page ends the spinner by calling refreshEnd through the "android" bridge, and a 10-second
 * timer ends it if the page never does. The page can also open match details through getMatchId,
 * and onReloadUrl reloads the page with a new trailing query value.
 */
package com.evtanix.sports.ui.home.fragment.basketball.details

import android.annotation.SuppressLint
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

import com.evtanix.sports.databinding.FragmentBasketballTeamInfoBinding
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BasketballTeamInfoFragment : BaseLazyFragment<FragmentBasketballTeamInfoBinding>() {

    private var mUrl:String = ""

    private var mMatchType:Int=0

    override fun initView() {
        super.initView()
        // This must run before initData, so that the settings and the JavaScript bridge are in
        // place for the first page load.
        initWebView()
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableLoadMore(false)
        initData()
        binding.refreshLayout.setOnRefreshListener {
           refresh()
        }
    }

    private fun initData() {
        // The stored match type sets the refresh header's style and decides whether getMatchId
        // opens the details screen.
        mMatchType = SpManger.getMatchType()
        val url= arguments?.getString("url")
        Log.e("initData", url.toString())
        url?.let { binding.webView.loadUrl(it) }
        mUrl=url.toString()
        binding.refreshHeader.setMatchType(mMatchType)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.apply {
            webChromeClient = object : WebChromeClient() {
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                }

                override fun onPageFinished(view: WebView, url: String?) {
                    lifecycleScope.launch {
                        delay(200)
                    }
                }
            }
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding.webView.settings.javaScriptEnabled = true

        //移除系统注入的JS接口
        binding.webView.removeJavascriptInterface("searchBoxJavaBredge_")
        binding.webView.removeJavascriptInterface("accessibility")
        binding.webView.removeJavascriptInterface("accessibilityTraversal")

        //去掉滚动条
        binding.webView.isScrollContainer = false
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            blockNetworkImage = false
            loadsImagesAutomatically = true
            userAgentString += "; Android"
            loadWithOverviewMode = true
            allowFileAccess = false
            useWideViewPort = false
            domStorageEnabled = true
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        // This exposes the fragment to page scripts as "android". Only the methods marked
        // @JavascriptInterface (refreshEnd and getMatchId) can be called from the page.
        binding.webView.addJavascriptInterface(this, "android")

    }
    private fun refresh(){
        // The script's result is ignored. The page is expected to call refreshEnd when its data
        // has reloaded.
        binding.webView.evaluateJavascript("refresh()"){
        }
        lifecycleScope.launch {
            // This is a fallback: if the page never calls refreshEnd, the spinner is stopped after
            // 10 seconds.
            delay(10000)
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super.onDestroyView, while the binding can still be
        // reached.
        binding.webView.destroy()
        super.onDestroyView()

    }

    fun onReloadUrl(year: String) {
        // Nothing happens when either value is empty, or when the value after the last "=" already
        // equals year.
        if (year.isEmpty() || mUrl.isEmpty()) return
        // For example, with mUrl "…?year=2023" and year "2024", this takes "2023", and the URL is
        // rebuilt as "…?year=2024" and reloaded. If there is no "=", the whole URL is compared and
        // then replaced by year alone.
        val url: String = mUrl.substring(mUrl.lastIndexOf("=") + 1)
        if (url != year) {
            mUrl = mUrl.substring(0, mUrl.lastIndexOf("=") + 1)
            mUrl += year
            binding.webView.loadUrl(mUrl)
        }
    }
    @JavascriptInterface
    fun refreshEnd(){
        // Bridge calls arrive off the main thread. lifecycleScope runs on the main dispatcher,
        // which lets this code touch the refresh layout.
        lifecycleScope.launch {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }
    @JavascriptInterface
    fun getMatchId(match_id:String){
        // Only match type 2 navigates. A call that isDoubleClick flags returns without opening
        // another details screen.
        if (mMatchType==2){
            if(isDoubleClick()){return}
            BasketballMatchDetailsActivity.start(mContext,match_id)
        }
    }
    override fun onFirstUserVisible() {
    }
    companion object {
        private const val TAG = "BasketballTeamInfoFragment-----"
        /**
         * 创建带url参数的实例
         */
        fun newInstance(url: String): BasketballTeamInfoFragment {
            val bundle = Bundle()
            val fragment = BasketballTeamInfoFragment()
            // The "url" key must match the key that initData reads.
            bundle.putString("url",url)
            fragment.arguments = bundle

            return fragment
        }

    }
}
