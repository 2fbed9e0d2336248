/*
 * Error panel that inflates common_layout_error and forwards taps on its retry view to a
 * replaceable lambda.
 */
package com.evtanix.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.common.R

class ErrorLayout : ConstraintLayout {

    private var replyClick: () -> Unit = {}

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.common_layout_error, this)
        // The listener reads replyClick at tap time, so setReply works before or after inflation.
        // The other constructors inflate nothing, so a lambda stored on them is never called.
        findViewById<TextView>(R.id.retry).setOnClickListener { replyClick() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    //设置事件
    fun setReply(reply: () -> Unit) {
        replyClick = reply
    }
}
