/*
 * Builds a settings row in code from a label and a SwitchCompat, and reports user toggles to a
 * Kotlin lambda. Only the (Context, AttributeSet) constructor builds the children. swChecked
 * mirrors the switch's state, so the callback can tell a real user change from a programmatic one
 * and invokes the lambda only for the former.
 */
package com.evtanix.sports.view.custom_item

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.sports.R

class CustomSwitchItem : LinearLayoutCompat {
    interface SwitchChangeListener {
        fun onChange(b: Boolean)
    }

    private var labelText: CharSequence = ""
    private var labelTextSize = 16f
    private var labelTextColor = ContextCompat.getColor(context, R.color.black_33)
    /**
     * Assigned only in initView. Calling setSwChecked on a view made by another constructor throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sw: SwitchCompat
    /**
     * Holds the last known checked state, which the change callback compares against.
     */
    private var swChecked: Boolean = false
    private lateinit var labelTextView: AppCompatTextView
    private var switchChangeListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * swChecked is updated before sw, so the change callback sees equal values and skips the
     * listener. For example, with swChecked false, setSwChecked(true) stores true, the callback
     * receives true, finds it equal and does not call the lambda.
     */
    fun setSwChecked(b: Boolean) {
        swChecked = b
        sw.isChecked = b
    }

    private fun initView(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomSwitchItem)
        this@CustomSwitchItem.parseAttributes(ta)
        ta.recycle()
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        // The row has a fixed height of 46 dp and 16 dp of horizontal padding.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(46f)
        )
        setPadding(ConvertUtils.dp2px(16f), 0, ConvertUtils.dp2px(16f), 0)
        layoutParams = params
        labelTextView = AppCompatTextView(context)
        val labelParams = LayoutParams(
            0, LayoutParams.WRAP_CONTENT
        )
        labelParams.weight = 1f
        labelTextView.layoutParams = labelParams
        labelTextView.text = labelText
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize)
        labelTextView.typeface =
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        labelTextView.setTextColor(labelTextColor)
        addView(labelTextView)
        sw = SwitchCompat(context)
        // The initial state from the XML is applied before the change listener is attached, so it
        // never triggers a notification.
        sw.isChecked = swChecked
        sw.setTrackResource(R.drawable.switch_track)
        sw.setThumbResource(R.drawable.switch_thumb)
        sw.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(24f)
        )
        sw.showText = false
        // On a user toggle isChecked differs from swChecked, so the lambda runs, and swChecked is
        // then brought in line.
        sw.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != swChecked) {
                switchChangeListener?.invoke(isChecked)
            }
            swChecked = isChecked
        }
        addView(sw)
    }

    /**
     * Reads only the attributes present in the XML, and absent ones keep their defaults of
     * unchecked and empty text.
     */
    private fun parseAttributes(a: TypedArray) {
        val indexCount = a.indexCount
        for (i in 0 until indexCount) {
            when (a.getIndex(i)) {
                // initial checked state attribute
                0 -> swChecked =
                    a.getBoolean(0, false)

                R.styleable.CustomSwitchItem_titleContent -> labelText = a.getText(R.styleable.CustomSwitchItem_titleContent)
            }
        }
    }

    /**
     * Only one listener is held, so each call replaces the previous one.
     */
    fun setSwitchChangeListener(listener: (Boolean) -> Unit) {
        this.switchChangeListener = listener
    }
}
