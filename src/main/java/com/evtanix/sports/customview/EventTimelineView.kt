/*
 * Draws a 90-minute match bar: a black strip with a gap in the middle for a label, red progress
 * that fills the left side first and then continues into the right side, and white ticks on both
 * sides. setMatchTime and setCenterTextWidth store a value and request a redraw. onDraw derives
 * all geometry from the view's current width and height.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class EventTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val backgroundPaint = Paint().apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }

    private val progressPaint = Paint().apply {
        color = Color.RED
        style = Paint.Style.FILL
    }

    private val tickPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 3f
    }

    private val centerTextPaint = Paint().apply {
        color = Color.YELLOW
        textSize = 40f
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private var currentMatchTime: Float = 0f
    private val totalMatchTime: Float = 90f

    private var centerTextWidth = 200f
    private val tickCountPerSide = 9

    fun setMatchTime(time: Float) {
        // Clamped to 0..90, so 95 becomes 90 and -3 becomes 0.
        currentMatchTime = time.coerceIn(0f, totalMatchTime)
        invalidate()
    }

    fun setCenterTextWidth(width: Float) {
        centerTextWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return

        val width = width.toFloat()
        val height = height.toFloat()
        val centerY = height / 2

        // Example: a width of 1000 and a centre width of 200 give 400 px per side and 800 px of
        // bar in total; a centre wider than the view makes this negative, and then no progress is
        // drawn.
        val sideWidth = (width - centerTextWidth) / 2
        // Continuing the example, 60 minutes gives 60/90 × 800 ≈ 533 px.
        val progressWidth = (currentMatchTime / totalMatchTime) * (sideWidth * 2)

        // Draw background
        canvas.drawRect(0f, 0f, width, height, backgroundPaint)

        // Draw progress
        if (progressWidth > 0) {
            // 533 exceeds 400, so the left side is filled completely and the right side is filled
            // from 600 to about 733.
            if (progressWidth <= sideWidth) {
                // Only draw on left side
                canvas.drawRect(0f, 0f, progressWidth, height, progressPaint)
            } else {
                // Draw left side fully and right side partially
                canvas.drawRect(0f, 0f, sideWidth, height, progressPaint)
                canvas.drawRect(width - sideWidth, 0f, width - sideWidth + (progressWidth - sideWidth), height, progressPaint)
            }
        }

        // Draw center text
        canvas.drawText("中", width / 2, centerY + 20, centerTextPaint)

        // Draw ticks
        val tickTop = centerY + 2
        // Each tick is 10 px long and starts 2 px below the vertical centre.
        val tickBottom = tickTop + 10

        // Left side ticks
        val leftTickSpacing = sideWidth / tickCountPerSide
        // The inclusive range 0..9 draws 10 ticks with 9 gaps, so the first sits at 0 and the last
        // at sideWidth; with 400 px sides the ticks are about 44 px apart.
        for (i in 0..tickCountPerSide) {
            val x = i * leftTickSpacing
            canvas.drawLine(x, tickTop, x, tickBottom, tickPaint)
        }

        // Right side ticks
        val rightTickSpacing = sideWidth / tickCountPerSide
        for (i in 0..tickCountPerSide) {
            // The ticks run from the inner edge of the right side out to the view's right edge.
            val x = width - sideWidth + i * rightTickSpacing
            canvas.drawLine(x, tickTop, x, tickBottom, tickPaint)
        }
    }

}
