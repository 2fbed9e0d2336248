/*
 * Text view that draws one horizontal line near its bottom, under the text, with a Paint set up at
 * construction.
 */
package com.evtanix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

// 自带下划线的TextView
class UnderlineTextView : AppCompatTextView {
    /**
     * The colour is copied from currentTextColor once, so a later setTextColor leaves the line in
     * the old colour.
     */
    private var underLinePains: Paint

    /**
     * This is the only constructor, so the view can come from layout XML but not from a lone
     * Context.
     */
    constructor(mContext: Context, attributeSet: AttributeSet) : super(mContext, attributeSet) {
        underLinePains = Paint()
        underLinePains.color = currentTextColor
        underLinePains.strokeWidth = 1f
        underLinePains.strokeCap = Paint.Cap.SQUARE
    }

    override fun onDraw(canvas: Canvas) {
        // The line sits 8px above the bottom edge (y = 52 when height is 60) and runs from
        // -paddingStart to width + paddingEnd. It is drawn before super.onDraw, so the text paints
        // over it.
        canvas?.drawLine(
            (0 - paddingStart).toFloat(),
            (height - 8).toFloat(),
            (width + paddingEnd).toFloat(),
            (height - 8).toFloat(),
            underLinePains
        )
        super.onDraw(canvas)

    }

}
