package com.evtanix.common.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText that refuses emoji: an insert containing an emoji (a character outside the basic
 * multilingual plane, or a pictograph of the misc-symbols and dingbats blocks) is dropped with a
 * toast; the text typed before stays as it was.
 */
class NoEmojiEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val emojiFilter = InputFilter { source, start, end, _, _, _ ->
        if (containsEmoji(source, start, end)) {
            Toast.makeText(context, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
            ""
        } else {
            null
        }
    }

    init {
        filters = filters + emojiFilter
    }

    private fun containsEmoji(source: CharSequence, start: Int, end: Int): Boolean {
        var i = start
        while (i < end) {
            val codePoint = Character.codePointAt(source, i)
            if (isEmoji(codePoint)) {
                return true
            }
            i += Character.charCount(codePoint)
        }
        return false
    }

    private fun isEmoji(codePoint: Int): Boolean {
        // Emoji beyond the basic plane, lone surrogates, the BMP pictograph blocks (misc symbols,
        // dingbats) and the emoji variation selector.
        return codePoint > 0xFFFF ||
            Character.getType(codePoint) == Character.SURROGATE.toInt() ||
            codePoint in 0x2600..0x27BF ||
            codePoint == 0xFE0F
    }
}
