/*
 * A WebView that asks its parents not to intercept touch events for the whole length of a gesture
 * that starts on it. Scrolls and swipes therefore reach the page rather than an enclosing scroller
 * or pager.
 */
package com.evtanix.sports.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * 嵌在可滚动/可左右滑动页面中的 WebView：手指在网页上时由网页处理手势，外层不截获
 */
class CustomMatchDetailsWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            // When the gesture ends, interception is handed back to the parent, so touches outside
            // the page behave normally again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }
}
