/*
 * Clips the ordinary ImageView drawing to a circle in onDraw, with an optional fill circle painted
 * beneath it and a ring stroked over it. The attributes are read once in init. The two setters
 * update the ring's paint and call invalidate, so the next draw uses the new values.
 */
package com.evtanix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.example.common.R
import kotlin.math.min

/**
 * ImageView drawn as a circle (avatars): the picture is clipped to the largest circle that fits,
 * on civ_fill_color, with a civ_border_width ring in civ_border_color around it. The ring goes
 * outside the picture unless civ_border_overlay is true, when it is drawn over its edge.
 * Animated drawables (GIF avatars) keep animating.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * Kept in pixels and mirrored in borderPaint.strokeWidth; setBorderWidth updates both so they
     * stay equal.
     */
    private var borderWidth = 0
    private var borderOverlay = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        try {
            borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
            borderPaint.color = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
            borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
            fillPaint.color = a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT)
        } finally {
            a.recycle()
        }
        borderPaint.strokeWidth = borderWidth.toFloat()
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    fun setBorderWidth(width: Int) {
        borderWidth = width
        borderPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        // Example: content of 100x80 px gives an outer radius of 40. With a 4 px border and no
        // overlay, the picture radius is 36.
        val outerRadius = min(contentWidth, contentHeight) / 2f
        // Zero-sized content, for example before layout, draws nothing at all.
        if (outerRadius <= 0f) return
        val imageRadius = if (borderOverlay) outerRadius else outerRadius - borderWidth
        if (fillPaint.color != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, imageRadius, fillPaint)
        }
        clipPath.reset()
        // A border wider than the outer radius makes imageRadius negative; clamping it to 0 clips
        // the whole picture away instead of passing a negative radius.
        clipPath.addCircle(cx, cy, imageRadius.coerceAtLeast(0f), Path.Direction.CW)
        // Saving and restoring limits the clip to the picture, so the ring drawn afterwards is not
        // cut off.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderWidth > 0) {
            // A stroke is centred on its path, so the ring is drawn at half a border width inside
            // outerRadius. In the example above, a 4 px ring drawn at radius 38 covers 36 to 40.
            canvas.drawCircle(cx, cy, outerRadius - borderWidth / 2f, borderPaint)
        }
    }
}
