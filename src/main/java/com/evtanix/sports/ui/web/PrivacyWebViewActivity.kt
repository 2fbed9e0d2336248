/*
 * Loads a URL taken from the intent into a WebView and switches to an error layout with a retry
 * button when the network is unavailable or the main page fails. If the starting URL lies under
 * Constant.h5Url, the page gets a JavaScript bridge named "android". Through it the page can
 * reveal the WebView with getLoadFinish or open the share popup with getInvite. An invite page
 * also receives the stored token once it finishes loading. All loading and error display goes
 * through onShow. Retry taps are throttled by isDoubleClick, and isFirst keeps the first failure
 * silent.
 */
package com.evtanix.sports.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.customview.ShareBottomPopup
import com.evtanix.sports.databinding.ActivityPrivacyWebviewBinding
import kotlinx.coroutines.launch

class PrivacyWebViewActivity : BaseActivity<ActivityPrivacyWebviewBinding>() {
    private var mUrl: String = ""
    private var mTitle: String = ""

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            val i = Intent(context, PrivacyWebViewActivity::class.java)
            i.putExtra("url", url)
            i.putExtra("name", title)
            startActivity(i)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Calling toString on a missing nullable extra yields the text "null" rather than an empty
        // string.
        mUrl = intent.getStringExtra("url").toString()
        mTitle = intent.getStringExtra("name").toString()
        // For these titles the WebView is shown immediately instead of waiting for the page to
        // call getLoadFinish.
        if (mTitle.endsWith("认证服务条款") || mTitle.contains("邀请")) {
            binding.webView.visibility = View.VISIBLE
        }

        binding.bar.setTitle(mTitle)

        binding.retry.setOnClickListener {
            if (!isDoubleClick()) {
                onShow(true)
            }
        }

        initWebView()

        onShow(true)

        updateStatusBar(false)
    }

    private fun initWebView() {
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.settings.javaScriptEnabled = true
        // The bridge is registered only when the starting URL begins with the h5 base URL followed
        // by a slash.
        if (mUrl.startsWith(Constant.h5Url + "/")) binding.webView.addJavascriptInterface(this, "android")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs only for h5 pages whose URL contains "inviteNow". The token is embedded as
                // a single-quoted argument to the page's sendToken function.
                if (!url.isNullOrEmpty() && url.startsWith(Constant.h5Url + "/") && url.contains("inviteNow")) {
                    lifecycleScope.launch {
                        try {
                            val accessToken = SpManger.getToken()
                            binding.webView.evaluateJavascript("javascript:sendToken('$accessToken')") {

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Failures of images or scripts are ignored; only a failing main document switches
                // to the error layout.
                if (request?.isForMainFrame == true) {
                    onShow(false)
                }
            }
        }
    }

    @JavascriptInterface
    fun getLoadFinish() {
        // JavaScript bridge calls arrive off the UI thread, so the visibility change is posted to
        // it, and the check skips the post when already visible.
        if (binding.webView.visibility != View.VISIBLE) {
            ThreadUtils.runOnUiThread {
                binding.webView.visibility = View.VISIBLE
            }
        }
    }

    @JavascriptInterface
    fun getInvite() {
        ShareBottomPopup.show(mContext)
    }

    val loadingString =
        "<html><body style='background-color:#252628;'><div style='text-align:center;margin-top:50%;'><h1>Loading...</h1></div></body></html>"

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    private fun onShow(show: Boolean) {
        // Connectivity is checked asynchronously. A load happens only when the network is up and
        // show is true, so onShow(false) always ends in the error branch.
        NetworkUtils.isAvailableAsync {
            if (it && show) {
                binding.webView.loadUrl(mUrl)
                binding.errorLayout.visibility = View.GONE
                // Only GONE is undone here; any other hidden state is left for getLoadFinish or
                // the title check in init.
                if (binding.webView.visibility == View.GONE) {
                    binding.webView.visibility = View.VISIBLE
                }
            } else {
                binding.errorLayout.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE
                // The first error is shown without a toast; every later one, including failed
                // retries, shows a toast.
                if (isFirst) {
                    isFirst = false
                } else {
                    showToast("网络错误")
                }
            }
        }
    }

    private val delay: Long = 1000 // 1 seconds in milliseconds
    private var isFirst: Boolean = true
    private var lastClickTime: Long = 0

    @Synchronized
    fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Example: taps at 5000 and 5600 ms give 600 < 1000, so the second tap is ignored and
        // lastClickTime stays 5000; a tap at 6100 passes and becomes the new reference.
        if (currentTime - lastClickTime < delay) {
            return true
        }
        lastClickTime = currentTime
        return false
    }
}
