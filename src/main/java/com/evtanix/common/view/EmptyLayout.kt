/*
 * Empty-state panel that inflates common_layout_empty and lets callers replace the text of its
 * R.id.text view.
 */
package com.evtanix.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.common.R

class EmptyLayout : ConstraintLayout {

    private lateinit var textView: TextView

    constructor(context: Context) : super(context)
    /**
     * Only this constructor, the one layout inflation uses, inflates the layout and binds
     * textView. setText on an instance made with another constructor throws, because textView is
     * never assigned.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.common_layout_empty, this)
        textView = findViewById(R.id.text)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    //设置标题
    fun setText(text: String) {
        textView.text = text
    }
}
