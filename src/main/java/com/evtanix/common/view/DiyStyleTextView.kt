package com.evtanix.common.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

/**
 * TextView whose text parts matching the added regexes are coloured and clickable, e.g. the
 * 《agreement》 names in a consent line: addColorRegex("《.+?》", red), then
 * setDiyTextClickListenner { matched -> ... } hears the matched text of a tapped part. The styles
 * are applied whenever the text is set, so set the text again after adding regexes.
 */
class DiyStyleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Nullable: TextView's constructor sets the text before these fields are initialised.
    private var colorRegexes: MutableList<Pair<Pattern, Int>>? = null
    private var clickListener: ((String) -> Unit)? = null

    fun addColorRegex(regex: String, color: Int): DiyStyleTextView {
        val list = colorRegexes ?: mutableListOf<Pair<Pattern, Int>>().also { colorRegexes = it }
        list.add(Pattern.compile(regex) to color)
        return this
    }

    fun setDiyTextClickListenner(listener: (String) -> Unit): DiyStyleTextView {
        clickListener = listener
        return this
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val regexes = colorRegexes
        if (text.isNullOrEmpty() || regexes.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text.toString())
        for ((pattern, color) in regexes) {
            val matcher = pattern.matcher(spannable)
            while (matcher.find()) {
                val matched = matcher.group()
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickListener?.invoke(matched)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = false
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if (movementMethod !is LinkMovementMethod) movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        super.setText(spannable, BufferType.SPANNABLE)
    }
}
