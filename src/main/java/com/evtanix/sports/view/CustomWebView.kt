package com.evtanix.sports.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * 放在下拉刷新 / ViewPager2 里的 WebView：网页可向上滚动时不让外层拦截手势。
 */
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // 网页顶部时交给外层处理下拉刷新
            parent?.requestDisallowInterceptTouchEvent(scrollY > 0)
        }
        return super.onTouchEvent(event)
    }
}
