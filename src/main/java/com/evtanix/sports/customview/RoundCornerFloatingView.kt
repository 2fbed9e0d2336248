/*
 * Paints a white rounded rectangle that fills the view, with each corner either rounded by a fixed
 * radius or left square. setCornerRadii rebuilds the radius array and invalidates. onDraw then
 * redraws the shape from that array into an offscreen layer on every pass.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RoundCornerFloatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        color = Color.WHITE
    }
    private val path = Path()
    /**
     * Holds eight values: an x and y radius pair for each corner, in the order top-left,
     * top-right, bottom-right, bottom-left, as Path.addRoundRect expects.
     */
    private var cornerRadii = FloatArray(8)
    private val cornerRadius =
        50f

    /**
     * Runs after cornerRadius is set because that property is declared above this block. If the
     * block were moved higher, every radius would be 0.
     */
    init {
        setCornerRadii(true, true, true, true)
        setLayerType(LAYER_TYPE_HARDWARE, paint)
    }

    fun setCornerRadii(
        leftTop: Boolean,
        rightTop: Boolean,
        rightBottom: Boolean,
        leftBottom: Boolean
    ) {
        // For example, setCornerRadii(true, true, false, false) gives [50, 50, 50, 50, 0, 0, 0,
        // 0], so the top corners are rounded and the bottom ones are square.
        cornerRadii = floatArrayOf(
            if (leftTop) cornerRadius else 0f,
            if (leftTop) cornerRadius else 0f,
            if (rightTop) cornerRadius else 0f,
            if (rightTop) cornerRadius else 0f,
            if (rightBottom) cornerRadius else 0f,
            if (rightBottom) cornerRadius else 0f,
            if (leftBottom) cornerRadius else 0f,
            if (leftBottom) cornerRadius else 0f
        )
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws into an offscreen layer that is cleared first, so only the path's pixels reach the
        // view when restoreToCount composites it.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        path.reset()
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadii,
            Path.Direction.CW
        )
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        paint.color = Color.WHITE
        canvas.drawPath(path, paint)
        paint.xfermode = null
        canvas.restoreToCount(saveCount)
    }
}
