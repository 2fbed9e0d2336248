/*
 * Shows a web page in a WebView under a title bar, both taken from the launching intent's extras.
 * onCreate inflates the layout, runs initView to wire the back button and configure the WebView,
 * then initData to load, so the clients and JavaScript are set before the first load.
 */
package com.evtanix.sports.ui

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.example.common.databinding.ActivityPrivacyWebviewBinding

class LoginPrivacyWebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initData() {
        // Without extras nothing loads and the title stays unset; a missing key falls back to an
        // empty string.
        intent.extras?.let {
            val url = it.getString("url", "")
            val title = it.getString("name", "")
            binding.bar.setTitle(title)
            binding.webview.loadUrl(url)
        }
    }

    private fun initView() {
        binding.bar.setBackOnClickListener {
            finish()
        }
        initWebView()
    }


    private fun initWebView() {
        binding.webview.setWebViewClient(object : WebViewClient() {
            // Loading the URL here and returning true keeps tapped links inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        })

        binding.webview.settings.javaScriptEnabled = true


        binding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webview.destroy()
    }
}
