/*
 * A WebView that measures as tall as its content, because the parent's height spec is replaced
 * with a very large AT_MOST limit.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 高度随网页内容撑开的 WebView（方案详情的摘要/正文，外层整体滚动）
 */
class WrapWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Shifting right by 2 keeps the size within the low bits of a MeasureSpec; Int.MAX_VALUE
        // would spill into the mode bits.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
