/*
 * Draws eight dots on a ring and redraws them from one repeating ValueAnimator, whose value
 * becomes the shared progress read by onDraw. The animation starts from show, from attaching to a
 * window, or from becoming visible. startAnimationIfShown lets it start only when the view is
 * shown, attached and not dismissed by hide. Cancelling happens on hide, on detach and on any
 * visibility change to non-visible. onMeasure asks for the max size, kept no smaller than the min,
 * and the measure spec decides the final size.
 */
package cn.zennelia.base.widget.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import cn.zennelia.base.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Animated loading indicator: a ring of eight dots whose size and opacity fade one after the
 * other (indicatorColor, default white). It animates while it is visible and attached, and its
 * size is kept between minWidth/minHeight and maxWidth/maxHeight (default 24dp to 48dp).
 * indicatorName names the drawing; only the spinning fade is drawn here, whatever it says.
 */
class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * onDraw changes this paint's alpha for each dot, then restores it. The colour set through the
     * attribute or setIndicatorColor keeps its own alpha as the base.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val minW: Int
    private val maxW: Int
    private val minH: Int
    private val maxH: Int
    private var progress = 0f
    /**
     * This is set by hide and cleared by show. While it is set, attaching to a window or becoming
     * visible does not restart the animation.
     */
    private var dismissed = false

    /**
     * Each pass moves progress from 0 to 1 at a steady rate over one second, then repeats without
     * end. Each update triggers a redraw.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        // The default style resource fills in any attribute that neither the XML nor defStyleAttr
        // sets. After that, the values in code here apply.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView, defStyleAttr, R.style.AVLoadingIndicatorView)
        try {
            minW = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minWidth, dp(24f))
            maxW = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxWidth, dp(48f))
            minH = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minHeight, dp(24f))
            maxH = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxHeight, dp(48f))
            paint.color = a.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor, Color.WHITE)
        } finally {
            a.recycle()
        }
    }

    fun setIndicatorColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /**
     * Shows the indicator and starts the animation.
     */
    fun show() {
        dismissed = false
        visibility = VISIBLE
        startAnimationIfShown()
    }

    /**
     * Hides the indicator and stops the animation.
     */
    fun hide() {
        dismissed = true
        animator.cancel()
        visibility = GONE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted size is the max, kept no smaller than the min. resolveSizeAndState then gives
        // an exact spec's size or caps the wanted size at an at-most limit, so the view can end up
        // smaller than the min.
        val w = resolveSizeAndState(maxW.coerceAtLeast(minW), widthMeasureSpec, 0)
        val h = resolveSizeAndState(maxH.coerceAtLeast(minH), heightMeasureSpec, 0)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The drawing fits the smaller inner side, so it stays round in a non-square view. If
        // padding leaves no room, nothing is drawn.
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val dotRadius = size / 10f
        // Subtracting the dot radius keeps whole dots inside the box. For size 48px, the dots have
        // radius 4.8 and sit on a ring of radius 19.2.
        val ringRadius = size / 2f - dotRadius
        val baseAlpha = paint.alpha
        for (i in 0 until DOTS) {
            // Each dot lags the previous one by 1/DOTS of the cycle.
            val phase = ((progress + i.toFloat() / DOTS) % 1f)
            // At progress 0.5, dot 3 has phase (0.5 + 0.375) mod 1 = 0.875. That gives scale 0.925
            // and 91.25% of the base alpha. A dot at phase near 1 is largest, then it wraps to the
            // smallest size.
            val scale = 0.4f + 0.6f * phase
            val angle = Math.PI * 2 * i / DOTS
            paint.alpha = (baseAlpha * (0.3f + 0.7f * phase)).toInt()
            canvas.drawCircle(
                cx + (ringRadius * cos(angle)).toFloat(),
                cy + (ringRadius * sin(angle)).toFloat(),
                dotRadius * scale,
                paint
            )
        }
        // Restoring the alpha stops the fade from building up across frames.
        paint.alpha = baseAlpha
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimationIfShown()
    }

    /**
     * The animator is cancelled before the super call, so it does not keep invalidating a detached
     * view.
     */
    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * changedView may be an ancestor. The start check still reads this view's own visibility and
     * its attachment.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) startAnimationIfShown() else animator.cancel()
    }

    private fun startAnimationIfShown() {
        // The isStarted check keeps a running animation from restarting mid-cycle when several
        // triggers fire.
        if (!dismissed && isAttachedToWindow && visibility == VISIBLE && !animator.isStarted) {
            animator.start()
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private companion object {
        const val DOTS = 8
    }
}
