/*
 * Shows the common nothing-to-show layout and lets callers replace the message in the text view it
 * contains.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtanix.sports.R

class EmptyLayout : ConstraintLayout {
    private lateinit var textView: TextView

    constructor(context: Context) : super(context)
    /**
     * Only this constructor inflates the layout and sets textView; views built with the other two
     * constructors stay empty, and setText on them hits the unset lateinit.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.common_layout_nothing, this)
        textView = findViewById(R.id.text)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setText(text: String) {
        textView.text = text
    }
}
