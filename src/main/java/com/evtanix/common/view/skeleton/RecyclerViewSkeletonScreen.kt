/*
 * Builder's show() creates the screen, whose constructor is private, and shows it at once. show()
 * and hide() swap the list between the real adapter and a SkeletonAdapter, and showing makes sure
 * the touch blocker is added only once and removed only after a show. SkeletonAdapter inflates the
 * load() layout for each row and, when shimmer is on, wraps it in a ShimmerFrame. That frame's
 * animator redraws the band on each tick while the frame is attached and visible.
 */
package com.evtanix.common.view.skeleton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Placeholder rows shown in a RecyclerView while its data loads: show() swaps the list's adapter
 * for one that repeats the skeleton layout count times (default 10), hide() puts the real adapter
 * back. frozen stops the list from scrolling while the skeleton is up; shimmer sweeps a light band
 * across each row (at angle degrees, once every duration ms, in shimmerColor).
 */
class RecyclerViewSkeletonScreen private constructor(builder: Builder) {

    private val recyclerView: RecyclerView = builder.recyclerView
    /**
     * Null when adapter() was never called; hide() then leaves the list with no adapter.
     */
    private val actualAdapter: RecyclerView.Adapter<*>? = builder.actualAdapter
    private val skeletonAdapter = SkeletonAdapter(
        builder.layoutRes, builder.count, builder.shimmer, builder.shimmerColor,
        builder.duration, builder.angle
    )
    private val frozen = builder.frozen
    /**
     * Guards the touch blocker: a second show() does not add it again, and hide() before any
     * show() changes nothing.
     */
    private var showing = false

    /**
     * Swallows every touch on the list, so a frozen skeleton cannot be scrolled or tapped.
     */
    private val touchBlocker = object : RecyclerView.SimpleOnItemTouchListener() {
        // Intercepting every event keeps it from the rows and from scrolling; the inherited
        // onTouchEvent then does nothing with it.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    }

    fun show(): RecyclerViewSkeletonScreen {
        // Set again on every call, so a second show() also resets the list to fresh placeholder
        // rows.
        recyclerView.adapter = skeletonAdapter
        if (frozen && !showing) {
            recyclerView.addOnItemTouchListener(touchBlocker)
        }
        showing = true
        return this
    }

    fun hide() {
        if (!showing) return
        // Removed whether or not frozen was set; removing a listener that was never added leaves
        // the list as it was.
        recyclerView.removeOnItemTouchListener(touchBlocker)
        recyclerView.adapter = actualAdapter
        showing = false
    }

    fun isShow(): Boolean = showing

    class Builder(internal val recyclerView: RecyclerView) {
        internal var actualAdapter: RecyclerView.Adapter<*>? = null
        internal var shimmer = true
        internal var count = 10
        @LayoutRes
        internal var layoutRes = 0
        internal var frozen = true
        internal var duration = 1000
        internal var angle = 20
        internal var shimmerColor = Color.parseColor("#33FFFFFF")

        /**
         * The list's real adapter, put back by hide().
         */
        fun adapter(adapter: RecyclerView.Adapter<*>): Builder = apply { actualAdapter = adapter }

        fun count(count: Int): Builder = apply { this.count = count }

        fun shimmer(shimmer: Boolean): Builder = apply { this.shimmer = shimmer }

        fun color(color: Int): Builder = apply { shimmerColor = color }

        /**
         * Shimmer period in ms.
         */
        fun duration(duration: Int): Builder = apply { this.duration = duration }

        /**
         * Slant of the shimmer band, 0 to 30 degrees.
         */
        fun angle(angle: Int): Builder = apply { this.angle = angle.coerceIn(0, 30) }

        fun load(@LayoutRes layoutRes: Int): Builder = apply { this.layoutRes = layoutRes }

        fun frozen(frozen: Boolean): Builder = apply { this.frozen = frozen }

        fun show(): RecyclerViewSkeletonScreen = RecyclerViewSkeletonScreen(this).show()
    }

    private class SkeletonAdapter(
        @LayoutRes private val layoutRes: Int,
        private val count: Int,
        private val shimmer: Boolean,
        private val shimmerColor: Int,
        private val duration: Int,
        private val angle: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflated against the parent without attaching it, so the layout root's own size
            // attributes become its layout params.
            val row = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            val itemView = if (shimmer) {
                ShimmerFrame(parent.context, shimmerColor, duration, angle).apply {
                    // The frame takes the row's params, so the list sizes it as it would size the
                    // bare row.
                    layoutParams = row.layoutParams
                    addView(row)
                }
            } else {
                row
            }
            return object : RecyclerView.ViewHolder(itemView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount(): Int = count
    }

    /**
     * Draws a light band moving from left to right over its child while attached.
     */
    private class ShimmerFrame(
        context: Context,
        private val color: Int,
        private val duration: Int,
        private val angle: Int
    ) : FrameLayout(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val gradientMatrix = Matrix()
        private var progress = 0f
        private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
        }

        init {
            setWillNotDraw(false)
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // The gradient is a third of the width wide, clear at both ends and shimmerColor in
            // the middle, and CLAMP keeps everything past it clear. For w = 300 the band covers x
            // 0 to 100 and is brightest at 50.
            paint.shader = LinearGradient(
                0f, 0f, w / 3f, 0f,
                intArrayOf(Color.TRANSPARENT, color, Color.TRANSPARENT), null, Shader.TileMode.CLAMP
            )
        }

        override fun dispatchDraw(canvas: Canvas) {
            super.dispatchDraw(canvas)
            // No shader exists until the first size change, so nothing extra is drawn before
            // layout.
            val shader = paint.shader ?: return
            gradientMatrix.reset()
            // Rotation is applied first, about the origin, so the translation below moves the
            // slanted band straight along x.
            gradientMatrix.setRotate(angle.toFloat())
            // The offset runs from -w/3 to w as progress goes from 0 to 1. For w = 300, an offset
            // of -100 puts the band just off the left edge and 300 puts it just off the right.
            gradientMatrix.postTranslate(-width / 3f + progress * (width * 4f / 3f), 0f)
            shader.setLocalMatrix(gradientMatrix)
            // Drawn after the children, so the band lies over the row's content.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Set from the builder value on each attach, with a floor of 1 ms so that 0 or a
            // negative duration still gives a valid animator.
            animator.duration = duration.toLong().coerceAtLeast(1)
            animator.start()
        }

        override fun onDetachedFromWindow() {
            // Cancelled before detaching, so a recycled or removed row stops invalidating itself.
            animator.cancel()
            super.onDetachedFromWindow()
        }

        override fun onVisibilityChanged(changedView: View, visibility: Int) {
            super.onVisibilityChanged(changedView, visibility)
            if (visibility == VISIBLE && isAttachedToWindow) {
                // Starts the animator only when it is stopped; a running one keeps its place.
                if (!animator.isStarted) animator.start()
            } else {
                animator.cancel()
            }
        }
    }
}
