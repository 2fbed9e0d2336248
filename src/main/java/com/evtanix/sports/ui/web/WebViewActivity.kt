/*
 * Shows a URL from the intent in a WebView under a title bar whose left button closes the
 * activity. onShow checks connectivity and then either loads the page or shows the error layout.
 * Main-frame load errors and the retry button both go through it, and retry taps are throttled by
 * isDoubleClick. No JavaScript bridge is registered here, and the WebView is destroyed in
 * onDestroy.
 */
package com.evtanix.sports.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.zennelia.base.base.BaseActivity
import com.blankj.utilcode.util.NetworkUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityOddsWebviewBinding

class WebViewActivity : BaseActivity<ActivityOddsWebviewBinding>() {
    private var mUrl: String = ""
    private var mTitle: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            val i = Intent(context, WebViewActivity::class.java)
            // The "url" and "name" keys must match what init reads.
            i.putExtra("url", url)
            i.putExtra("name", title)
            startActivity(i)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.bar.setTitleColor(getColor(R.color.gray_ee))
        // A missing extra becomes the text "null" because toString is called on the nullable
        // result.
        mUrl = intent.getStringExtra("url").toString()
        mTitle = intent.getStringExtra("name").toString()
        binding.bar.setTitle(mTitle)
        binding.bar.setOnLeftClickListener {
            finish()
        }

        binding.retry.setOnClickListener {
            if (!isDoubleClick()) {
                onShow(true)
            }
        }

        initWebView()

        onShow(true)
    }

    private fun initWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only a failing main document triggers the error layout; failed subresources
                // leave the page as it is.
                if (request?.isForMainFrame == true) onShow(false)
            }
        }
    }

    override fun setStatusBar() {
        updateStatusBar(false, R.color.deep_black)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    private fun onShow(show: Boolean) {
        NetworkUtils.isAvailableAsync {
            if (it && show) {
                binding.webView.loadUrl(mUrl)
                binding.errorLayout.visibility = View.GONE
                // Set on every successful check, so a retry after an error always brings the
                // WebView back.
                binding.webView.visibility = View.VISIBLE
            } else {
                binding.errorLayout.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE
                // isFirst makes the first failure silent; each later one, such as a failed retry,
                // shows a toast.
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
        // Example: taps at 2000 and 2400 ms differ by 400 < 1000, so the second is ignored and
        // lastClickTime stays 2000; a tap at 3000 passes and is recorded.
        if (currentTime - lastClickTime < delay) {
            return true
        }
        lastClickTime = currentTime
        return false
    }
}
