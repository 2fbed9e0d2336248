/*
 * Loading panel that inflates common_layout_load and plays the loading GIF in its image view
 * through Glide.
 */
package com.evtanix.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.example.common.R

class LoadingLayout : ConstraintLayout {

    constructor(context: Context) : super(context)
    /**
     * Only this constructor inflates the layout and starts the GIF; the other two produce an empty
     * ConstraintLayout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.common_layout_load, this)
        findViewById<AppCompatImageView>(R.id.loading).also {
            // asGif makes Glide decode the resource as an animated GIF rather than a still bitmap.
            Glide.with(context).asGif().load(R.drawable.loading)
                .into(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
