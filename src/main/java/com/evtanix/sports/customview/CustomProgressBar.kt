/*
 * A LinearLayout that reads a style type, title and size from XML attributes, inflates a layout
 * chosen by that type, and shows left and right numbers as progress with a title. initView runs
 * from the two-argument constructor: it sets up the child views, then applies the title. The
 * public setValue overloads later fill those same views, so each call depends on the type read at
 * construction.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.evtanix.sports.R
import com.github.lzyzsd.circleprogress.DonutProgress

//自定义进度条
class CustomProgressBar : LinearLayout {

    private lateinit var mProgressBar: ProgressBar
    private lateinit var mProgressLeft: ProgressBar
    private lateinit var mProgressRight: ProgressBar
    private lateinit var mCircleProgressBar: DonutProgress
    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView
    private lateinit var tvTitle: TextView

    private var mType = 0
    private var mTitle: String = ""
    private var mWidth = 0
    private var mHeight = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar)
        // Type defaults to 0, the horizontal layout; width and height default to 50 pixels when
        // the attributes are absent.
        mType = typedArray.getInt(1, 0)
        mTitle = typedArray.getString(2) ?: ""
        mWidth = typedArray.getDimensionPixelOffset(3, 50)
        mHeight = typedArray.getDimensionPixelOffset(0, 50)
        when (mType) {
            -1 -> initCircle()
            0 -> initHorizontal()
            1 -> initVertical()
            2 -> initDouble()
        }
        // Must follow the when block, because tvTitle is only assigned inside the chosen init
        // method.
        setTitle(mTitle)
        typedArray.recycle()
    }

    private fun initVertical() {

    }

    private fun initCircle() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_circle_progress_bar, this, true)
        tvTitle = view.findViewById(R.id.tvTitle) as TextView
        tvLeft = view.findViewById(R.id.tvLeft) as TextView
        tvRight = view.findViewById(R.id.tvRight) as TextView
        mCircleProgressBar = view.findViewById(R.id.progressbar) as DonutProgress
    }

    private fun initHorizontal() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_horizontal_progress_bar, this, true)
        tvTitle = view.findViewById(R.id.tvTitle) as TextView
        tvLeft = view.findViewById(R.id.tvLeft) as TextView
        tvRight = view.findViewById(R.id.tvRight) as TextView
        mProgressBar = view.findViewById(R.id.progressbar) as ProgressBar
        // Overwrites the inflated bar's layout params with the XML size before the first layout
        // pass.
        mProgressBar.layoutParams.width = mWidth
        mProgressBar.layoutParams.height = mHeight
    }

    private fun initDouble() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_double_progress_bar, this, true)
        tvTitle = view.findViewById(R.id.tvTitle) as TextView
        tvLeft = view.findViewById(R.id.tvLeft) as TextView
        tvRight = view.findViewById(R.id.tvRight) as TextView
        mProgressLeft = view.findViewById(R.id.proLeft) as ProgressBar
        mProgressRight = view.findViewById(R.id.proRight) as ProgressBar
        val llContainer = view.findViewById<LinearLayoutCompat>(R.id.ll_container)
        // Only the height is taken from the attributes here; the width comes from the inflated
        // layout.
        llContainer.layoutParams.height = mHeight
    }

    /**
     * Types other than -1 and 2 fall through to the horizontal bar.
     */
    fun setValue(left: Int?, right: Int?) {
        when (mType) {
            -1 -> setCircleValue(left, right)
            2 -> setDoubleValue(left, right)
            else -> setHorizontalValue(left, right)
        }
    }

    fun setValue(left: Float?, right: Float?) {
        // Fractions are truncated for max and progress, but the labels keep the float text: left
        // 2.7 and right 1.5 give max 3, progress 2, labels "2.7" and "1.5".
        val total = (left?.toInt() ?: 0) + (right?.toInt() ?: 0)
        // A negative total shows a half-filled bar with dashes; a zero total takes the else branch
        // with max 0.
        if (total < 0) {
            mProgressBar.max = 2
            mProgressBar.progress = 1
            tvLeft.text = "-"
            tvRight.text = "-"
        } else {
            mProgressBar.max = total
            mProgressBar.progress = left?.toInt() ?: 0
            tvLeft.text = left.toString()
            tvRight.text = right.toString()
        }
    }

    //设置值- 进度条
    private fun setHorizontalValue(left: Int?, right: Int?) {
        // Null when left is null; a null right counts as 0, so left 3 and right 7 give max 10 and
        // progress 3.
        val total = left?.plus(right ?: 0)
        if (total != null && total > 0) {
            mProgressBar.max = total
            mProgressBar.progress = left
            tvLeft.text = left.toString()
            tvRight.text = right.toString()
        } else {
            mProgressBar.max = 2
            mProgressBar.progress = 1
            tvLeft.text = "-"
            tvRight.text = "-"
        }
    }

    //设置值- 双进度
    private fun setDoubleValue(left: Int?, right: Int?) {
        // Both bars share the larger value as max so they scale together: left 4 and right 9 set
        // both max values to 9, leaving the left bar at 4/9.
        val max = left?.coerceAtLeast(right ?: 0)
        mProgressLeft.max = max ?: 0
        mProgressRight.max = max ?: 0
        mProgressLeft.progress = left ?: 0
        mProgressRight.progress = right ?: 0
        tvLeft.text = left.toString()
        tvRight.text = right.toString()
    }

    //设置值- 圆环
    private fun setCircleValue(left: Int?, right: Int?) {
        val total = left?.plus(right ?: 0)
        if (total != null && total > 0) {
            mCircleProgressBar.max = total
            mCircleProgressBar.progress = left
            tvLeft.text = left.toString()
            tvRight.text = right.toString()
        } else {
            mCircleProgressBar.max = 2
            mCircleProgressBar.progress = 1
            // A zero total still shows "0" labels, while a null or negative total shows dashes;
            // both draw a half ring.
            if (total == 0) {
                tvLeft.text = "0"
                tvRight.text = "0"
            } else {
                tvLeft.text = "-"
                tvRight.text = "-"
            }
        }
    }

    /**
     * Stores the title and writes it to tvTitle, so the layout must already be inflated.
     */
    fun setTitle(title: String?) {
        mTitle = title ?: ""
        tvTitle.text = mTitle
    }

}
