package com.evtanix.common.ui

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.example.common.databinding.ActivityPrivacyWebviewBinding

/**
 * 用户协议 隐私协议等
 */
class PrivacyWebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView runs before initData so the WebView client and JavaScript setting are in place
        // before the first loadUrl.
        initView()
        initData()
    }

    /**
     * 初始化加载URL 标题
     */
    private fun initData() {
        val bundle = intent.extras
        // With no extras nothing loads and the title stays unset. A missing key falls back to an
        // empty string.
        if (bundle != null) {
            val url = bundle.getString("url", "") // 打开的URL
            val title = bundle.getString("title", "") // 标题
            binding.bar.setTitle(title) // 标题
            binding.webView.loadUrl(url) // 加载URL
        }
    }

    private fun initView() {
        binding.bar.setBackOnClickListener { finish() }
        initWebView()
    }

    private fun initWebView() {
        binding.webView.webViewClient = object : WebViewClient(){
            /**
             * 跳转的链接仍在当前 WebView 内加载
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is always set here, since onCreate assigns it before any onDestroy.
        binding.webView.destroy()
    }

}
