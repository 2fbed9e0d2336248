/*
 * Lets its height grow to the page content so an outer scrolling container scrolls it.
 */
package com.evtanix.sports.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 高度随网页内容撑开的 WebView，用在可滚动的页面里（自身不滚动）。
 */
class WrapWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // MeasureSpec keeps its mode in the top two bits, so Int.MAX_VALUE shr 2 is the largest
        // size that fits. AT_MOST with that bound lets the WebView report its full content height.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
