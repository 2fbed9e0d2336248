/*
 * A ConstraintLayout that, when inflated from XML, fills itself with the shared loading layout and
 * plays the home_loading GIF in its image view.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.evtanix.sports.R

class LoadingLayout : ConstraintLayout {
    constructor(context: Context) : super(context)

    // Only the XML-inflation constructor loads the animated loading content
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.common_layout_load, this)
        // common_layout_load must contain an AppCompatImageView with the id loading, because the
        // result goes to Glide unchecked.
        val iv = findViewById<AppCompatImageView>(R.id.loading)
        Glide.with(context).asGif().load(R.drawable.home_loading).into(iv)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
