/*
 * Shows a row of digit boxes that mirror whatever is typed into a transparent EditText laid over
 * the whole row. The init block builds the boxes first and then adds inputView on top at full
 * size, so taps on any box reach the EditText. Every text change goes through one TextWatcher: it
 * redraws the boxes with refreshFrames and then tells the listener whether the code is complete.
 * No box holds state of its own; the EditText's text is the only source of the code.
 */
package com.evtanix.sports.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils

/**
 * 验证码输入框：一排方框显示已输入的数字，输入由叠在上面的透明 EditText（inputView）接收。
 * 输入满 [codeLength] 位时回调 onInputFinish，其余每次变化回调 onInputIng。
 */
class InputFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnInputListener {
        fun onInputIng()
        fun onInputFinish()
    }

    /**
     * This one value sets the number of boxes built, the LengthFilter cap and the completion test,
     * so changing it changes all three together.
     */
    val codeLength = 4

    private val frames = mutableListOf<TextView>()

    val inputView: EditText = EditText(context)

    private var listener: OnInputListener? = null

    init {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        // Sizes are pixels converted from dp, with 44dp square boxes and 8dp between them but none
        // before the first, so four boxes span 4*44+3*8 = 200dp.
        val size = ConvertUtils.dp2px(44f)
        val gap = ConvertUtils.dp2px(8f)
        repeat(codeLength) { index ->
            val frame = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            row.addView(frame, LinearLayout.LayoutParams(size, size).apply {
                if (index > 0) marginStart = gap
            })
            frames.add(frame)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // Transparent text, no cursor and no long-click leave the boxes as the only visible sign
        // of input and keep the paste menu from opening.
        inputView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setTextColor(Color.TRANSPARENT)
            isCursorVisible = false
            inputType = InputType.TYPE_CLASS_NUMBER
            // The filter stops the text at codeLength characters, so the length can reach 4 but
            // never pass it, and onInputFinish fires on the change that reaches it.
            filters = arrayOf(InputFilter.LengthFilter(codeLength))
            isLongClickable = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Runs on every change, including the empty text set by clear(), which gives
                // length 0 and so reports onInputIng.
                override fun afterTextChanged(s: Editable?) {
                    val code = s?.toString().orEmpty()
                    refreshFrames(code)
                    if (code.length == codeLength) {
                        listener?.onInputFinish()
                    } else {
                        listener?.onInputIng()
                    }
                }
            })
        }
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Draws the empty state once so the first box is highlighted before any key is pressed.
        refreshFrames("")
    }

    /**
     * Each call gives each box its own new rounded background. The highlighted box is code.length
     * capped at codeLength - 1: "" highlights box 0, "12" box 2, and "1234" gives 4, capped to 3,
     * so the last box stays highlighted when full.
     */
    private fun refreshFrames(code: String) {
        frames.forEachIndexed { index, frame ->
            frame.text = code.getOrNull(index)?.toString() ?: ""
            frame.background = GradientDrawable().apply {
                cornerRadius = ConvertUtils.dp2px(6f).toFloat()
                setColor(Color.WHITE)
                setStroke(
                    ConvertUtils.dp2px(1f),
                    Color.parseColor(if (index == code.length.coerceAtMost(codeLength - 1)) "#FF5A2D" else "#DDDDDD")
                )
            }
        }
    }

    fun setOnNumberInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    /**
     * Reads the EditText directly, with null text returned as "".
     */
    fun getInputCode(): String = inputView.text?.toString().orEmpty()

    /**
     * setText goes through the TextWatcher, so the boxes clear and the listener gets onInputIng.
     */
    fun clear() {
        inputView.setText("")
    }
}
