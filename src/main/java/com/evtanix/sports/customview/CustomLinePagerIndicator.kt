/*
 * Draws one bitmap centred under the selected title's text in a MagicIndicator common navigator.
 * The navigator passes title bounds through onTitlePositions and scroll progress through
 * onPageScrolled. onDraw places the bitmap between the current and the next title centre according
 * to that progress. Nothing is drawn until setBitmap has produced a bitmap, because mBitmap starts
 * null.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.ConvertUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.TitlePosition

/**
 * 标签栏指示器：在选中标题的文字下方居中画一张图片（如 ic_home_indicator），随 ViewPager 滑动平移
 */
class CustomLinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    private val mPositions = mutableListOf<TitlePosition>()
    private var mBitmap: Bitmap? = null
    /**
     * These are default sizes in pixels, which setBitmap replaces. The bitmap is rendered at
     * exactly this size, so drawing does not scale it.
     */
    private var mHeight = ConvertUtils.dp2px(6f)
    private var mWidth = ConvertUtils.dp2px(18f)
    private var mPosition = 0
    private var mPositionOffset = 0f
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val mRect = RectF()

    /**
     * @param res 指示器图片
     * @param height 高度 dp
     * @param width 宽度 dp
     */
    fun setBitmap(@DrawableRes res: Int, height: Int, width: Int) {
        mHeight = ConvertUtils.dp2px(height.toFloat())
        mWidth = ConvertUtils.dp2px(width.toFloat())
        // The drawable is rasterised once at the target pixel size. If the drawable lookup yields
        // null, mBitmap becomes null and onDraw returns early.
        mBitmap = ContextCompat.getDrawable(context, res)?.toBitmap(mWidth, mHeight)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = mBitmap ?: return
        if (mPositions.isEmpty()) return
        // Clamping stops a stale scroll position from indexing past a title list that has shrunk.
        // On the last page, next equals current, so the indicator stays where it is.
        val current = mPositions[mPosition.coerceIn(0, mPositions.size - 1)]
        val next = mPositions[(mPosition + 1).coerceIn(0, mPositions.size - 1)]
        val currentCenter = (current.contentLeft + current.contentRight) / 2f
        val nextCenter = (next.contentLeft + next.contentRight) / 2f
        // Example: centres at 40 and 120 with an offset of 0.25 give 40 + 80 × 0.25 = 60.
        val center = currentCenter + (nextCenter - currentCenter) * mPositionOffset
        val bottom = height.toFloat()
        // The rectangle rests on the view's bottom edge and extends mHeight upward.
        mRect.set(center - mWidth / 2f, bottom - mHeight, center + mWidth / 2f, bottom)
        canvas.drawBitmap(bitmap, null, mRect, mPaint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mPosition = position
        mPositionOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTitlePositions(positions: MutableList<TitlePosition>) {
        mPositions.clear()
        mPositions.addAll(positions)
        invalidate()
    }
}
