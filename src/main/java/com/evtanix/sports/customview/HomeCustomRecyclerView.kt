/*
 * Decides, for each gesture, whether the parent may take over touches. On down it blocks the
 * parent, and on each move it releases the parent only for a mostly horizontal drag beyond the
 * slop. startX and startY are set on down and serve every later move as the reference.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class HomeCustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var startX = 0f
    private var startY = 0f
    /**
     * Compared with raw pixel distances from MotionEvent, so it is not scaled by screen density.
     */
    private val touchSlop = 10

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                //手指按下时通知父控件不要拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - startX)
                val dy = abs(e.y - startY)
                // E.g. dx 15 and dy 5 hands the gesture to the parent, while dx 8 stays with the
                // list even when dy is 0.
                if (dx > touchSlop && dx > dy) {
                    //说明是横向滑动，请父控件拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    //说明是垂直滑动，请父控件不要拦截事件，让RecyclerView来处理滑动效果
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
