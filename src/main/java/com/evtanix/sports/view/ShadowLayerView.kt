/*
 * Paints a white rounded plate with a shadow under the container's children, using seven styled
 * attributes read once in init. dispatchDraw draws the plate before calling super, so the children
 * are drawn over it. The view uses a software layer so that the paint's shadow layer is rendered
 * on the shape drawn.
 */
package com.evtanix.sports.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtanix.sports.R

/**
 * 带阴影的容器：在子 View 下面画一块圆角底板并加阴影。
 * containerDeltaLength 为底板四周留给阴影的距离，deltaX / deltaY 为阴影偏移，enable 为 false 时不画阴影。
 */
class ShadowLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val cornerRadius: Float
    private val deltaLength: Float
    private val shadowColor: Int
    private val shadowRadius: Float
    private val deltaX: Float
    private val deltaY: Float
    private val shadowEnable: Boolean

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayerView)
        cornerRadius = a.getDimension(R.styleable.ShadowLayerView_containerCornerRadius, 0f)
        deltaLength = a.getDimension(R.styleable.ShadowLayerView_containerDeltaLength, 0f)
        shadowColor = a.getColor(R.styleable.ShadowLayerView_containerShadowColor, Color.parseColor("#1A000000"))
        shadowRadius = a.getDimension(R.styleable.ShadowLayerView_containerShadowRadius, 0f)
        deltaX = a.getDimension(R.styleable.ShadowLayerView_deltaX, 0f)
        deltaY = a.getDimension(R.styleable.ShadowLayerView_deltaY, 0f)
        shadowEnable = a.getBoolean(R.styleable.ShadowLayerView_enable, true)
        a.recycle()
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (shadowEnable) {
            paint.setShadowLayer(shadowRadius, deltaX, deltaY, shadowColor)
            // The plate is inset by deltaLength on every side. With width 300 and deltaLength 10
            // it spans x 10..290, leaving a 10px band for the blurred, offset shadow, which would
            // otherwise be cut off at the view's bounds.
            rect.set(deltaLength, deltaLength, width - deltaLength, height - deltaLength)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }
        super.dispatchDraw(canvas)
    }
}
