/*
 * A TextView that colours each substring matching a registered regex and can make those substrings
 * clickable. The builder-style setters store the regex and colour pairs and the click listener.
 * setTextStyle then applies them to the given text in one pass and sets the result. Rules affect
 * only text set afterwards, and reset clears both the pairs and the listener so a reused view
 * drops its old rules.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可给文字中匹配正则的片段上色并响应点击的 TextView（协议、隐私政策链接等）。
 * 用法：reset().addColorRegex(正则, 颜色)...setDiyTextClickListener { 被点的文字 }.setTextStyle(文本, 是否可点)
 */
class DiyStyleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val mRegexList = mutableListOf<Pair<String, Int>>()
    private var mClickListener: ((String) -> Unit)? = null

    /** 清除已加的正则与点击监听 */
    fun reset(): DiyStyleTextView {
        mRegexList.clear()
        mClickListener = null
        return this
    }

    fun addColorRegex(regex: String, color: Int): DiyStyleTextView {
        mRegexList.add(regex to color)
        return this
    }

    /** 点击上色片段时回调该片段的文字 */
    fun setDiyTextClickListener(listener: (String) -> Unit): DiyStyleTextView {
        mClickListener = listener
        return this
    }

    /**
     * 按已加的正则给 text 上色后显示；clickable 为 true 时上色片段可点击
     */
    fun setTextStyle(text: CharSequence?, clickable: Boolean): DiyStyleTextView {
        // Null text becomes an empty string, which has no matches and leaves the view empty.
        val content = text?.toString() ?: ""
        val builder = SpannableStringBuilder(content)
        // Patterns are compiled on every call and applied in the order they were added;
        // overlapping matches get overlapping spans.
        mRegexList.forEach { (regex, color) ->
            Regex(regex).findAll(content).forEach { match ->
                val start = match.range.first
                // IntRange.last is inclusive while setSpan takes an exclusive end; "abc" matched
                // in "xabc" has range 1..3, which becomes 1 to 4.
                val end = match.range.last + 1
                if (clickable) {
                    builder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The listener is read at click time, so one set after setTextStyle
                            // still receives the taps.
                            mClickListener?.invoke(match.value)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = color
                            // This drops the default link underline and uses the rule's colour
                            // instead of the theme link colour.
                            ds.isUnderlineText = false
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        if (clickable) {
            // LinkMovementMethod is what delivers taps to a ClickableSpan, and the transparent
            // highlight hides the press background. A non-clickable call leaves any earlier
            // movement method in place.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        setText(builder)
        return this
    }

    /**
     * 显示 text，并把其中匹配 regex 的片段设为 color 色、点击时执行 onClick
     */
    fun setDiyTextColor(text: CharSequence?, regex: String, color: Int, onClick: () -> Unit): DiyStyleTextView {
        reset()
        addColorRegex(regex, color)
        // The matched text is discarded here, because onClick takes no argument.
        setDiyTextClickListener { onClick() }
        return setTextStyle(text, true)
    }
}
