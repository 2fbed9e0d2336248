/*
 * Draws the image clipped to the largest circle centred in the view, with an optional fill behind
 * it and an optional ring on top. The attributes are read once in init. On every pass, onDraw
 * takes the centre and radius from the current size. It then paints the fill, draws the ImageView
 * content through a circular clip, and strokes the border last so it sits above the image.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.evtanix.sports.R

/**
 * 圆形头像：按控件内切圆裁剪图片，可选描边（civ_border_width / civ_border_color）与底色（civ_fill_color）
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var mBorderWidth = 0f
    private var mBorderColor = Color.BLACK
    private var mBorderOverlay = false
    private var mFillColor = Color.TRANSPARENT
    private val mClipPath = Path()
    private val mBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val mFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        mBorderWidth = a.getDimension(R.styleable.CircleImageView_civ_border_width, 0f)
        mBorderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        mBorderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        mFillColor = a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT)
        a.recycle()
        // This runs after the superclass constructor has applied the XML attributes, so a
        // scaleType set in a layout is replaced. CENTER_CROP fills the view bounds, so the clipped
        // circle is covered edge to edge.
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(width, height) / 2f
        // With overlay off, the fill and the image shrink by the border width so the ring does not
        // cover them; a 100 px view with a 4 px border gives radius 50 and inner 46.
        val inner = if (mBorderOverlay) radius else radius - mBorderWidth
        if (mFillColor != Color.TRANSPARENT) {
            mFillPaint.color = mFillColor
            canvas.drawCircle(cx, cy, inner, mFillPaint)
        }
        mClipPath.reset()
        mClipPath.addCircle(cx, cy, inner, Path.Direction.CW)
        // Save and restore limit the clip to the image, so the fill drawn before it and the border
        // drawn after it are not clipped.
        canvas.save()
        canvas.clipPath(mClipPath)
        super.onDraw(canvas)
        canvas.restore()
        if (mBorderWidth > 0) {
            mBorderPaint.color = mBorderColor
            mBorderPaint.strokeWidth = mBorderWidth
            // A stroke is centred on its path, so the path sits half a width inside the radius;
            // with radius 50 and width 4 the path is at 48 and the ink spans 46 to 50.
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint)
        }
    }
}
