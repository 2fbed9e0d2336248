/*
 * Strips ASCII spaces from text as it is typed or pasted into a field.
 */
package com.evtanix.sports.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入过滤：去掉输入内容中的空格
 */
class SpaceFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = source?.subSequence(start, end) ?: return null
        // Returning null keeps the input unchanged; otherwise a b becomes ab. Only the space
        // character is removed, and tabs and other whitespace pass through.
        if (!input.contains(" ")) return null
        return input.toString().replace(" ", "")
    }
}
