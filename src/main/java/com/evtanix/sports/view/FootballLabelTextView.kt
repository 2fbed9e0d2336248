/*
 * Shows a text label on a rounded rectangle whose fill colour is set at run time.
 */
package com.evtanix.sports.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils

/**
 * 足球赛事标签
 */
class FootballLabelTextView : AppCompatTextView {

    /**
     * One drawable is reused, so each setBgColor call recolours it instead of allocating a new
     * one.
     */
    private val backgroundDrawable = GradientDrawable()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        backgroundDrawable.shape = GradientDrawable.RECTANGLE
        backgroundDrawable.cornerRadius = ConvertUtils.dp2px(2f).toFloat()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setBgColor(color: Int) {
        backgroundDrawable.setColor(color)
        // Assigning it as background applies the colour; until the first call the view keeps its
        // default background.
        background = backgroundDrawable
    }
}
