/*
 * A WebView that keeps the WebView defaults until its owner calls init. init turns on JavaScript
 * and DOM storage, hides the scroll bars and renders on a hardware layer. It also installs a
 * client that loads every navigation inside this view.
 */
package com.evtanix.sports.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 模型详情页的 WebView，[init] 做统一设置：开启 JS 与 DOM 存储，页内跳转留在本控件中
 */
class CustomModelWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    @SuppressLint("SetJavaScriptEnabled")
    fun init() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        removeJavascriptInterface("searchBoxJavaBridge_")
        removeJavascriptInterface("accessibility")
        removeJavascriptInterface("accessibilityTraversal")
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = false
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // The existing user agent is extended rather than replaced, so the default engine and
            // version tokens are kept.
            userAgentString = "$userAgentString; Android"
        }
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets this WebView load the URL itself instead of handing it to
                // another app.
                return false
            }
        }
    }
}
