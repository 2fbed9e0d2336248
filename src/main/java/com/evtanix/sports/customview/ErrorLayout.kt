/*
 * Shows an error layout and runs a lambda supplied by the caller when its retry text is tapped.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtanix.sports.R

class ErrorLayout : ConstraintLayout {
    private var replyClick: () -> Unit = {}

    constructor(context: Context) : super(context)
    /**
     * Only this constructor inflates the layout and wires the retry button; views built with the
     * other two constructors stay empty.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.adapter_error_layout, this)
        // replyClick is read on each tap, so setReply works at any time; until it is called, a tap
        // does nothing.
        findViewById<TextView>(R.id.retry).setOnClickListener {
            replyClick.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setReply(reply: () -> Unit) {
        this.replyClick = reply
    }
}
