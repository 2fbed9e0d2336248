/*
 * A text view that trims the vertical space around its text. It turns off font padding and wraps
 * every text passed through setText in a span. That span moves each line's ascent and descent
 * toward the measured bounds of the glyphs.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 自定义TextView，去除文本上下的空白
 *
 */
class ExcludeFontPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Text set through this overload is wrapped here, so it gets the span covering its whole
        // length.
        super.setText(getCustomText(text), type)
    }

    /**
     * 设置文本上下间距
     */
    private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
        // super.setText then receives null.
        if (text == null) return null
        val spanString = SpannableStringBuilder(text)
        //添加自定义行间距
        spanString.setSpan(object : LineHeightSpan {
            override fun chooseHeight(
                text: CharSequence,
                start: Int,
                end: Int,
                spanstartv: Int,
                lineHeight: Int,
                fm: Paint.FontMetricsInt
            ) {
                val rect = Rect()
                // Measures the bounds of the whole text relative to the baseline, so rect.top is
                // negative.
                paint.getTextBounds(text.toString(), 0, text.length, rect)
                val expectHeight = fm.descent - fm.ascent
                // The target height is never less than the text size.
                val fontHeight = max(textSize.toInt(), rect.bottom - rect.top)
                val diffTop = abs(fm.ascent - rect.top)
                val diffBottom = fm.descent - rect.bottom
                val space = min(diffTop, diffBottom)
                val diffHeight = expectHeight - fontHeight
                // Uses integer division. Example: ascent -56, descent 15, textSize 48 and bounds
                // -45..10 give expectHeight 71, fontHeight 55 and gaps of 11 and 5; 8 is not below
                // 5 and the top gap is not the smaller one, so descent becomes 10 and ascent
                // becomes -45.
                if (diffHeight / 2 < space) {
                    // When both gaps can absorb it, half of the extra height is trimmed from each
                    // side.
                    fm.ascent += diffHeight / 2
                    fm.descent -= diffHeight / 2
                } else if (diffTop < diffBottom) {
                    // The top gap is the smaller one, so the line aligns to the glyph top and
                    // extends fontHeight below it.
                    fm.ascent = rect.top
                    fm.descent = fm.ascent + fontHeight
                } else {
                    fm.descent = rect.bottom
                    fm.ascent = fm.descent - fontHeight
                }
            }

        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }
}
