/*
 * Empty-state container that inflates a shared layout into itself and lets callers change its
 * message text.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtanix.sports.R

/**
 * 空布局容器
 */
class NothingLayout : ConstraintLayout {

    private lateinit var textView: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        // The layout inflater calls this constructor for views declared in XML; it inflates the
        // content and caches the text view that setText writes to.
        inflate(context, R.layout.common_layout_nothing, this)
        textView = findViewById<TextView>(R.id.text)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )


    fun setText(text: String) {
        textView.text = text
    }


}
