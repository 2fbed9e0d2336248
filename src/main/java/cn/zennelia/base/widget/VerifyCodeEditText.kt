/*
 * Builds the whole widget in init: it reads the attributes, adds the hidden field, then adds a row
 * of codeLength TextView frames over it. The field's text is the single source of truth. A
 * TextWatcher and a focus listener both call refreshFrames, which copies each character into its
 * frame and picks the frame's state. frameBackground turns that state into a background: either a
 * copy of frameDrawable set to the state, or a GradientDrawable built from the colour attributes.
 * The same TextWatcher also reports each change to the listener.
 */
package cn.zennelia.base.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.zennelia.base.R

/**
 * Code input drawn as codeLength separate frames (default 6), one character each. The characters
 * go into a hidden EditText (getInputView), so the soft keyboard, paste and delete work as in a
 * normal field; a tap anywhere focuses it. Frames take normalColor/normalStrokeColor while empty,
 * selectColor/selectStrokeColor at the current position and checkColor/checkStrokeColor once
 * filled (or frameDrawable, whose states are set the same way). hideText shows dots; inputType
 * number (default) takes digits, numberAndEnglish digits and letters; isCarCode upper-cases
 * letters. The listener hears onInputIng on each change and onInputFinish once all frames are full.
 */
class VerifyCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both callbacks run from afterTextChanged, once per text change. A change that leaves the
     * text at codeLength gets onInputFinish; any shorter text gets onInputIng.
     */
    interface OnInputListener {
        fun onInputIng()
        fun onInputFinish()
    }

    private val codeLength: Int
    private val frameWidth: Int
    /**
     * A value of -1 means no gap was given. The frames then share the width by weight instead of
     * using frameWidth.
     */
    private val frameGap: Int
    private val radius: Float
    private val strokeWidth: Int
    private val normalColor: Int
    private val normalStrokeColor: Int
    private val selectColor: Int
    private val selectStrokeColor: Int
    private val checkColor: Int
    private val checkStrokeColor: Int
    /**
     * When this is set, it replaces the colour attributes for every state. It is copied for each
     * frame on every refresh.
     */
    private val frameDrawable: Drawable?
    private val hideText: Boolean
    private val carCode: Boolean

    private val editText: EditText
    /**
     * This holds the frames in display order. Index i shows the code's character at i.
     */
    private val frames = ArrayList<TextView>()
    private var mListener: OnInputListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeEditText, defStyleAttr, 0)
        try {
            // A codeLength of 0 or less becomes 1, so there is always at least one frame, and the
            // length filter always has a positive cap.
            codeLength = a.getInt(R.styleable.VerifyCodeEditText_codeLength, 6).coerceAtLeast(1)
            frameWidth = a.getDimensionPixelSize(R.styleable.VerifyCodeEditText_frameWidth, dp(44f))
            frameGap = a.getDimensionPixelSize(R.styleable.VerifyCodeEditText_frameGap, -1)
            radius = a.getDimension(R.styleable.VerifyCodeEditText_backgroundRadius, dp(4f).toFloat())
            strokeWidth = a.getDimensionPixelSize(R.styleable.VerifyCodeEditText_backgroundStrokeWidth, dp(1f))
            normalColor = a.getColor(R.styleable.VerifyCodeEditText_normalColor, Color.TRANSPARENT)
            normalStrokeColor = a.getColor(R.styleable.VerifyCodeEditText_normalStrokeColor, Color.parseColor("#DDDDDD"))
            selectColor = a.getColor(R.styleable.VerifyCodeEditText_selectColor, Color.TRANSPARENT)
            selectStrokeColor = a.getColor(R.styleable.VerifyCodeEditText_selectStrokeColor, Color.parseColor("#EB4425"))
            checkColor = a.getColor(R.styleable.VerifyCodeEditText_checkColor, Color.TRANSPARENT)
            checkStrokeColor = a.getColor(R.styleable.VerifyCodeEditText_checkStrokeColor, Color.parseColor("#333333"))
            frameDrawable = a.getDrawable(R.styleable.VerifyCodeEditText_frameDrawable)
            hideText = a.getBoolean(R.styleable.VerifyCodeEditText_hideText, false)
            carCode = a.getBoolean(R.styleable.VerifyCodeEditText_isCarCode, false)
            // isCarCode turns on letters even when inputType is number, because upper-casing is
            // only useful for letters.
            val letters = a.getInt(R.styleable.VerifyCodeEditText_inputType, INPUT_NUMBER) == INPUT_NUMBER_AND_ENGLISH || carCode
            val textColor = a.getColor(R.styleable.VerifyCodeEditText_codeTextColor, Color.parseColor("#333333"))
            val textSize = a.getDimension(R.styleable.VerifyCodeEditText_codeTextSize, sp(20f))

            editText = EditText(context).apply {
                setBackgroundColor(Color.TRANSPARENT)
                // The typed text and the cursor are made invisible, so the characters are seen
                // only in the frames.
                setTextColor(Color.TRANSPARENT)
                isCursorVisible = false
                isLongClickable = false
                inputType = if (letters) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_CLASS_NUMBER
                }
                // Unwanted characters are dropped before the length is capped, so a paste like
                // "12-34-56" still fills six frames.
                filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
                    val kept = StringBuilder()
                    // Only ASCII letters are checked against A-Z and a-z. Digits are tested with
                    // isDigit.
                    for (i in start until end) {
                        val c = source[i]
                        if (c.isDigit() || (letters && c in 'A'..'Z') || (letters && c in 'a'..'z')) {
                            kept.append(if (carCode) c.uppercaseChar() else c)
                        }
                    }
                    // Returning null accepts the source as it is. With carCode on, the rebuilt
                    // text is always returned, so upper-casing applies: "ab1" becomes "AB1".
                    // Without carCode, "1a2" in number mode becomes "12".
                    if (kept.length == end - start && !carCode) null else kept
                }, InputFilter.LengthFilter(codeLength))
            }
            // The field is added before the row, so the row of frames draws on top of it.
            addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            for (i in 0 until codeLength) {
                val frame = TextView(context).apply {
                    gravity = Gravity.CENTER
                    setTextColor(textColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }
                val params = LinearLayout.LayoutParams(frameWidth, frameWidth)
                // With a gap given, each frame is frameWidth square. Every frame after the first
                // is spaced by frameGap.
                if (frameGap >= 0) {
                    if (i > 0) params.marginStart = frameGap
                } else {
                    // No gap given: the frames spread evenly over the width.
                    params.width = 0
                    params.weight = 1f
                    // In the weighted layout, the frames keep frameWidth as their height. They
                    // still get an 8dp gap between them.
                    if (i > 0) params.marginStart = dp(8f)
                }
                row.addView(frame, params)
                frames.add(frame)
            }
            // The row is centred vertically in the widget.
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        } finally {
            a.recycle()
        }
        // The watcher is added after the filters, so it sees text that has already been cleaned
        // and capped.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                refreshFrames()
                // The length filter caps the text at codeLength, so the >= check is met exactly
                // when every frame is full.
                if (s.length >= codeLength) {
                    mListener?.onInputFinish()
                } else {
                    mListener?.onInputIng()
                }
            }
        })
        // The frame at the cursor shows the selected state only while the field has focus, so a
        // focus change must redraw the frames.
        editText.setOnFocusChangeListener { _, _ -> refreshFrames() }
        // A tap only moves focus to the field. Showing the keyboard is left to the field or the
        // caller.
        setOnClickListener { editText.requestFocus() }
        // This first refresh gives the empty frames their normal backgrounds before any input.
        refreshFrames()
    }

    fun setOnNumberInputListener(listener: OnInputListener?) {
        mListener = listener
    }

    /**
     * The hidden field the characters are typed into, e.g. to show the soft keyboard for it.
     */
    fun getInputView(): EditText = editText

    /**
     * The code is returned as filtered: upper-cased under isCarCode, and possibly shorter than
     * codeLength.
     */
    fun getInputCode(): String = editText.text.toString()

    /**
     * With codeLength 6, the code "12" and focus, frames 0 and 1 are checked and show "1" and "2"
     * (or dots). Frame 2 is selected, and frames 3 to 5 are normal and empty. When all six are
     * filled, no frame is selected.
     */
    private fun refreshFrames() {
        val code = editText.text.toString()
        frames.forEachIndexed { i, frame ->
            frame.text = if (i < code.length) (if (hideText) "•" else code[i].toString()) else ""
            val state = when {
                i < code.length -> STATE_CHECKED
                i == code.length && editText.hasFocus() -> STATE_SELECTED
                else -> STATE_NORMAL
            }
            frame.background = frameBackground(state)
        }
    }

    /**
     * A new drawable is built on every call, so frames never share one drawable's state.
     */
    private fun frameBackground(state: Int): Drawable {
        // newDrawable plus mutate gives each frame its own copy to set a state on. If
        // frameDrawable has no constant state, the colour path below is used instead.
        frameDrawable?.constantState?.newDrawable()?.mutate()?.let { drawable ->
            drawable.state = when (state) {
                STATE_CHECKED -> intArrayOf(android.R.attr.state_checked)
                STATE_SELECTED -> intArrayOf(android.R.attr.state_selected)
                else -> intArrayOf()
            }
            // The frame's own drawable state is not passed on, so the state set here is kept.
            return object : LayerDrawable(arrayOf(drawable)) {
                /**
                 * Returning false drops the view's own state updates, so the state chosen in
                 * refreshFrames stays in effect.
                 */
                override fun setState(stateSet: IntArray): Boolean = false
            }
        }
        // Corner radius and stroke width are the same for all states. Only the fill and stroke
        // colours change with the state.
        return GradientDrawable().apply {
            cornerRadius = radius
            when (state) {
                STATE_CHECKED -> {
                    setColor(checkColor)
                    setStroke(strokeWidth, checkStrokeColor)
                }
                STATE_SELECTED -> {
                    setColor(selectColor)
                    setStroke(strokeWidth, selectStrokeColor)
                }
                else -> {
                    setColor(normalColor)
                    setStroke(strokeWidth, normalStrokeColor)
                }
            }
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    /**
     * The first two constants must match the values of the inputType attribute enum. The three
     * STATE values are internal: they are used only between refreshFrames and frameBackground.
     */
    private companion object {
        /** inputType enum values: number, numberAndEnglish. */
        const val INPUT_NUMBER = 0
        const val INPUT_NUMBER_AND_ENGLISH = 1
        const val STATE_NORMAL = 0
        const val STATE_SELECTED = 1
        const val STATE_CHECKED = 2
    }
}
