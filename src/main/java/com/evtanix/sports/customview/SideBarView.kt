/*
 * A vertical index strip in which each letter occupies a slot of item height plus spacing,
 * measured from the top padding. Drawing, hit testing and the reported y all come from itemStep
 * and itemCenterY, so touches land on the letters as drawn. A touch updates mSelectedIndex and
 * reports through OnSideBarListener. setRecyclerViewPosition moves the highlight without any
 * callback. The height grows with the number of letters.
 */
package com.evtanix.sports.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.sports.R

/**
 * 赛事筛选右侧的字母索引条：竖排显示字母，按下/滑动时回调选中的字母及其位置，
 * 列表滚动时通过 [setRecyclerViewPosition] 同步高亮
 */
class SideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSideBarListener {
        /** 按下为 true，抬起/取消为 false */
        fun onSideTouchState(sideBarView: SideBarView, isTouch: Boolean)

        /** position 为字母下标，currentY 为该字母中心在本控件中的 y 坐标 */
        fun onSideSelected(sideBarView: SideBarView, position: Int, currentY: Float, selectedValue: String)
    }

    private val mLetters = mutableListOf<String>()
    private var mListener: OnSideBarListener? = null
    /**
     * -1 means nothing is highlighted. setLetters with a non-empty list raises it to 0, so the
     * first letter becomes highlighted.
     */
    private var mSelectedIndex = -1
    private var mItemHeight: Float
    private var mItemSpacing: Float
    private var mTextSize: Float
    private var mTextColor: Int
    private var mPressedTextColor: Int
    private var mPressedTextBgColor: Int
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SideBarView)
        mItemHeight = a.getDimension(R.styleable.SideBarView_sideItemHeight, ConvertUtils.dp2px(16f).toFloat())
        mItemSpacing = a.getDimension(R.styleable.SideBarView_sideItemSpacing, 0f)
        mTextSize = a.getDimension(R.styleable.SideBarView_sideTextSize, ConvertUtils.sp2px(11f).toFloat())
        mTextColor = a.getColor(R.styleable.SideBarView_sideTextColor, Color.GRAY)
        mPressedTextColor = a.getColor(R.styleable.SideBarView_sidePressedTextColor, Color.WHITE)
        mPressedTextBgColor = a.getColor(R.styleable.SideBarView_sidePressedTextBgColor, Color.RED)
        a.recycle()
        mPaint.textSize = mTextSize
    }

    fun setSideBarListener(listener: OnSideBarListener?) {
        mListener = listener
    }

    fun setLetters(letters: List<String>) {
        mLetters.clear()
        mLetters.addAll(letters)
        // Clamping keeps the highlight inside the new list; index 7 with a new list of 5 letters
        // becomes 4.
        mSelectedIndex = if (mLetters.isEmpty()) -1 else mSelectedIndex.coerceIn(0, mLetters.size - 1)
        requestLayout()
        invalidate()
    }

    /**
     * 列表第一个可见分组的位置，用于高亮对应字母
     */
    fun setRecyclerViewPosition(position: Int) {
        // Out-of-range and unchanged positions are ignored. No listener is called, so list
        // scrolling never feeds back into the list.
        if (position < 0 || position >= mLetters.size || position == mSelectedIndex) return
        mSelectedIndex = position
        invalidate()
    }

    private fun itemStep() = mItemHeight + mItemSpacing

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 26 letters with a 16 px item, no spacing and 4 px padding at the top and bottom
        // give 416 + 8 = 424. resolveSize then applies the parent's limit.
        val contentHeight = (itemStep() * mLetters.size).toInt() + paddingTop + paddingBottom
        val height = resolveSize(contentHeight, heightMeasureSpec)
        // The width holds the highlight circle, whose diameter is one item height.
        val width = resolveSize((mItemHeight + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val fm = mPaint.fontMetrics
        mLetters.forEachIndexed { index, letter ->
            val centerY = itemCenterY(index)
            if (index == mSelectedIndex) {
                mBgPaint.color = mPressedTextBgColor
                canvas.drawCircle(centerX, centerY, mItemHeight / 2f, mBgPaint)
                mPaint.color = mPressedTextColor
            } else {
                mPaint.color = mTextColor
            }
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyphs are centred on centerY.
            canvas.drawText(letter, centerX, centerY - (fm.ascent + fm.descent) / 2f, mPaint)
        }
    }

    /**
     * Example: top padding 4, a step of 20 and an item height of 16 give 4 + 40 + 8 = 52 for index
     * 2.
     */
    private fun itemCenterY(index: Int) = paddingTop + itemStep() * index + mItemHeight / 2f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no letters the strip claims no touches, and the default handling applies.
        if (mLetters.isEmpty()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    mListener?.onSideTouchState(this, true)
                }
                // Example: y 50 with top padding 4 and a step of 20 gives 46 / 20 = 2.3, which
                // becomes 2. Touches above or below the strip clamp to the first or last letter.
                val index = ((event.y - paddingTop) / itemStep()).toInt().coerceIn(0, mLetters.size - 1)
                // On ACTION_DOWN the callback fires even for the already selected letter, so a tap
                // reselects it. On a move it fires only when the slot changes.
                if (index != mSelectedIndex || event.actionMasked == MotionEvent.ACTION_DOWN) {
                    mSelectedIndex = index
                    invalidate()
                    mListener?.onSideSelected(this, index, itemCenterY(index), mLetters[index])
                }
                // Returning true on ACTION_DOWN keeps the move, up and cancel events of the
                // gesture coming to this view.
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only the touch state is reported here; the last letter stays highlighted.
                mListener?.onSideTouchState(this, false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
