/*
 * Builds a vertical loading box in code, with an animated GIF on top and a caption below it, on a
 * rounded background drawable. The one- and two-argument constructors build both children, and
 * setContent changes only the caption afterwards.
 */
package com.evtanix.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.example.common.R

class LoadingView : LinearLayoutCompat {

    private lateinit var loadingView: AppCompatImageView
    private lateinit var textView: AppCompatTextView

    /**
     * Delegates with null attrs, so views created in code get the same children.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        // Children stack top to bottom and are centred horizontally.
        gravity = Gravity.CENTER_HORIZONTAL
        background = ContextCompat.getDrawable(context, R.drawable.bg_af000000_round_8dp)

        loadingView = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(
                ConvertUtils.dp2px(62f),
                ConvertUtils.dp2px(31f)
            ).apply {
                // The 62x31dp image sits 25dp below the top, and the caption sits 10dp below the
                // image.
                setMargins(0, ConvertUtils.dp2px(25f), 0, 0)
            }
            Glide.with(context).asGif().load(R.drawable.loading).into(this)
        }

        addView(loadingView)

        textView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(-2, -2).apply {
                setMargins(0, ConvertUtils.dp2px(10f), 0, 0)
            }
            setTextColor(Color.WHITE)
            text = "正在加载"
            // textSize is in sp here, so unlike the toolbar title this text follows the font
            // scale.
            textSize = 14f
        }

        addView(textView)
    }

    /**
     * This constructor builds no children. setContent on such an instance throws, because textView
     * is never assigned.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 设置文案
     * */
    fun setContent(text: String) {
        textView.text = text
    }
}
