/*
 * A text view whose background is a GradientDrawable that setBgColor recolours.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils

class FootballLabelTextView : AppCompatTextView {
    private val backgroundDrawable = GradientDrawable()

    constructor(context: Context) : super(context)

    /**
     * Only this constructor, the one used for XML inflation, sets the 2dp corner radius. The
     * others keep the drawable's default square corners.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        backgroundDrawable.shape = GradientDrawable.RECTANGLE
        backgroundDrawable.cornerRadius = ConvertUtils.dp2px(2f).toFloat()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The same drawable instance is recoloured and reassigned on each call, so no new drawable is
     * created per colour.
     */
    fun setBgColor(@ColorInt color: Int) {
        backgroundDrawable.setColor(color)
        background = backgroundDrawable
    }
}
