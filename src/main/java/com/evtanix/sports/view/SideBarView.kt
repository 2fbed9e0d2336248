/*
 * Draws a centred column of letters and turns touch positions into a letter index. Touch selection
 * and list-driven highlighting share selectedIndex, and isTouching stops
 * setRecyclerViewPositionPosition from moving the highlight while a finger is down. The layout
 * maths lives in contentHeight and top0, which onMeasure, onDraw and onTouchEvent all use, so
 * drawing and hit-testing always agree.
 */
package com.evtanix.sports.view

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
 * 竖排字母索引条。letters 的下标与列表分组行一一对应：按下/滑动时回调选中的下标和字母，
 * 列表滚动时用 [setRecyclerViewPositionPosition] 高亮当前分组。
 */
class SideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSideBarListener {
        fun onSideTouchState(sideBarView: SideBarView, isTouch: Boolean)
        fun onSideSelected(sideBarView: SideBarView, position: Int, currentY: Float, selectedValue: String)
    }

    /**
     * Height depends on the letter count, so a new list needs a re-layout. A selection past the
     * new end is dropped.
     */
    var letters: List<String?> = emptyList()
        set(value) {
            field = value
            if (selectedIndex >= value.size) selectedIndex = -1
            requestLayout()
            invalidate()
        }

    private var itemHeight: Float
    private var itemSpacing: Float
    private var textColor: Int
    private var pressedTextColor: Int
    private var pressedTextBgColor: Int
    private var textSize: Float

    /**
     * -1 means no letter is highlighted.
     */
    private var selectedIndex = -1
    private var isTouching = false
    private var listener: OnSideBarListener? = null

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SideBarView)
        itemHeight = a.getDimension(R.styleable.SideBarView_sideItemHeight, ConvertUtils.dp2px(16f).toFloat())
        itemSpacing = a.getDimension(R.styleable.SideBarView_sideItemSpacing, ConvertUtils.dp2px(2f).toFloat())
        textColor = a.getColor(R.styleable.SideBarView_sideTextColor, Color.parseColor("#666666"))
        pressedTextColor = a.getColor(R.styleable.SideBarView_sidePressedTextColor, Color.WHITE)
        pressedTextBgColor = a.getColor(R.styleable.SideBarView_sidePressedTextBgColor, Color.parseColor("#FF5A2D"))
        textSize = a.getDimension(R.styleable.SideBarView_sideTextSize, ConvertUtils.sp2px(11f).toFloat())
        a.recycle()
    }

    fun setSideBarListener(listener: OnSideBarListener) {
        this.listener = listener
    }

    /**
     * 列表滚动到 position 时高亮对应字母（触摸中不改变）
     */
    fun setRecyclerViewPositionPosition(position: Int) {
        if (isTouching) return
        // A position outside letters clears the highlight instead of ignoring the call.
        val index = if (position in letters.indices) position else -1
        if (index != selectedIndex) {
            selectedIndex = index
            invalidate()
        }
    }

    /**
     * With 3 letters, itemHeight 16 and itemSpacing 2: 3*16 + 2*2 = 52. An empty list gives 0, not
     * -2.
     */
    private val contentHeight: Float
        get() = if (letters.isEmpty()) 0f else letters.size * itemHeight + (letters.size - 1) * itemSpacing

    /**
     * Centres the column in the padded area. If the view is shorter than the content, top0 falls
     * above paddingTop and the ends are cut off equally.
     */
    private val top0: Float
        get() = paddingTop + ((height - paddingTop - paddingBottom) - contentHeight) / 2f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is itemHeight plus padding, so each cell is square and the highlight circle,
        // of diameter itemHeight, fits.
        val desiredW = (itemHeight + paddingLeft + paddingRight).toInt()
        val desiredH = (contentHeight + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            resolveSize(desiredW, widthMeasureSpec),
            resolveSize(desiredH, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        textPaint.textSize = textSize
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        letters.forEachIndexed { index, letter ->
            val top = top0 + index * (itemHeight + itemSpacing)
            val cy = top + itemHeight / 2f
            if (index == selectedIndex) {
                bgPaint.color = pressedTextBgColor
                canvas.drawCircle(cx, cy, itemHeight / 2f, bgPaint)
                textPaint.color = pressedTextColor
            } else {
                textPaint.color = textColor
            }
            val fm = textPaint.fontMetrics
            // ascent is negative, so subtracting half of ascent + descent moves the baseline down
            // until the glyphs are centred on cy.
            canvas.drawText(letter.orEmpty(), cx, cy - (fm.ascent + fm.descent) / 2f, textPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (!isTouching) {
                    isTouching = true
                    // Keeps scrolling parents from taking the drag while the finger moves along
                    // the bar.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    listener?.onSideTouchState(this, true)
                }
                // The letter step is itemHeight + itemSpacing. With top0 10 and step 18, y 47
                // gives 37/18 = 2.05, so index 2. A y above top0 truncates towards 0, and y past
                // the end is clamped to the last letter. coerceIn is safe only because empty lists
                // returned earlier.
                val index = ((event.y - top0) / (itemHeight + itemSpacing)).toInt()
                    .coerceIn(0, letters.size - 1)
                // A repeated ACTION_DOWN on the same letter still reports, so tapping the current
                // letter again re-notifies. Moves within one cell do not.
                if (index != selectedIndex || event.actionMasked == MotionEvent.ACTION_DOWN) {
                    selectedIndex = index
                    invalidate()
                    // The reported y is the top of the chosen cell, not the finger's position.
                    val y = top0 + index * (itemHeight + itemSpacing)
                    listener?.onSideSelected(this, index, y, letters[index].orEmpty())
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Release ends touch mode but keeps the last touched letter highlighted.
                isTouching = false
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onSideTouchState(this, false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
