/*
 * Frame layout that, once a touch moves past the system slop along its chosen axis, stops its
 * ancestors from intercepting the rest of the gesture. It never intercepts events itself, so its
 * children still receive them. The decision is reset on each down, up or cancel event.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class RefreshSlideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var isDragged = false
    private val touchSlop: Int
    private var orientation: Int
    private val VERTICAL = 1
    private var HORIZONTAL = 0
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false

            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragged) {
                    // 获取点击距离
                    val dx = abs((ev.x - downX))
                    val dy = abs((ev.y - downY))
                    // 水平滑动
                    if (orientation == HORIZONTAL) {
                        // 判断滑动距离是否在允许的最小移动范围内 && dx大于dy
                        isDragged = dx > touchSlop && dx > dy
                    } else if (orientation == VERTICAL) {
                        // With a slop of 8 px, a move of dx 3 and dy 20 passes only the vertical
                        // test; dx 3 and dy 6 fails both because dy is within the slop.
                        isDragged = dy > touchSlop && dy > dx
                    }
                }
                // After isDragged becomes true it is not tested again until the next down, so
                // ancestors stay blocked for the rest of the gesture.
                parent.requestDisallowInterceptTouchEvent(isDragged)
            }
            MotionEvent.ACTION_UP -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    init {
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop  //最小移动范围
        orientation = VERTICAL     // 默认垂直滑动
    }
}
