/*
 * Decides, on each touch the host sees, whether the nearest ViewPager2 ancestor may take over the
 * gesture, and steers this through requestDisallowInterceptTouchEvent on the parent, which passes
 * up to that pager. On ACTION_DOWN it blocks interception until the direction is known. Once a
 * move passes the touch slop, it releases gestures across the pager's axis and keeps along-axis
 * gestures only while the first child can still scroll that way. The host itself never intercepts
 * and always returns super's result.
 */
package com.evtanix.sports.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * 包住与外层 ViewPager2 同方向滚动的子 View：子 View 还能朝手势方向滚动时，不让外层 ViewPager2 拦截。
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Walks up the parent chain on every read, so it finds the pager even if the host was
     * re-parented. It is null when no ancestor is a ViewPager2.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * delta is finger movement, and scroll direction is its negated sign: a finger moving left
     * (delta -30) gives direction +1, asking whether the content can move further right. A delta
     * of 0 gives direction 0.
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // Without a ViewPager2 ancestor there is nothing to steer.
        val orientation = parentViewPager?.orientation ?: return
        // 子 View 两个方向都滚不动时，不做处理
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Claims the gesture at once, so the pager cannot take it before the first move shows
            // its direction.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // 斜向手势按一半计算，更偏向子 View
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // 手势与 ViewPager2 方向垂直
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 手势与 ViewPager2 同方向：子 View 能滚就交给子 View
                    parent.requestDisallowInterceptTouchEvent(
                        canChildScroll(orientation, if (isVpHorizontal) dx else dy)
                    )
                }
            }
        }
    }
}
