/*
 * Builds a subscription button: a centred 18dp loading image and a centred text label stacked in a
 * ConstraintLayout over a drawable background. setStatus switches between three states by toggling
 * which child is visible, the label text and colour, and the selected and enabled flags.
 * onTouchEvent dims the label while a press is held, but only when the label is not selected, so
 * the selected colour set by setStatus survives touches.
 */
package com.evtanix.sports.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.evtanix.sports.R

class ExpertSubscriptionView : ConstraintLayout {

    private lateinit var loadingImageView: AppCompatImageView
    private lateinit var textView: AppCompatTextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Constraining all four edges to the parent centres the fixed-size image in the view.
        loadingImageView = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(ConvertUtils.dp2px(18f), ConvertUtils.dp2px(18f)).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            }
        }
        addView(loadingImageView)

        textView = AppCompatTextView(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            ).apply {
                weight = 1f
                marginEnd = ConvertUtils.dp2px(10f)
            }
            gravity = Gravity.CENTER
            // The label shows the status-1 text until setStatus is first called.
            text = "已订阅"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setTextColor(ContextCompat.getColor(context, R.color.text_color_subscription))
        }
        addView(textView)

        background = ContextCompat.getDrawable(context, R.drawable.bg_subscription)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Log.d("onTouchEvent", event?.action.toString())
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only the unselected (status 2) label is dimmed to 0x99-alpha white while
                // pressed; a selected label keeps its status-1 colour.
                if (!textView.isSelected) {
                    textView.setTextColor(Color.parseColor("#99ffffff"))
                }
            }
            // Up and cancel both restore opaque white, the status-2 colour, so an aborted press
            // does not leave the label dimmed.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!textView.isSelected) {
                    textView.setTextColor(Color.parseColor("#ffffff"))
                }
            }
        }
        // Delegating to super keeps normal click handling; while isEnabled is false during
        // loading, no click is performed.
        return super.onTouchEvent(event)
    }

    /**
     * 设置状态 1=已订阅 2=未订阅 其他=加载中
     */
    fun setStatus(status: Int) {
        when(status) {
            1-> {
                // Both the container and the label are marked selected, so onTouchEvent leaves the
                // red colour alone.
                isSelected = true
                isEnabled = true
                // Clearing the drawable drops any GIF loaded by the loading branch before the
                // image is hidden.
                loadingImageView.setImageDrawable(null)
                loadingImageView.visibility = GONE
                textView.visibility = VISIBLE
                textView.text = "已订阅"
                textView.isSelected = true
                textView.setTextColor(Color.parseColor("#cc1736"))
            }
            2-> {
                isSelected = false
                isEnabled = true
                loadingImageView.setImageDrawable(null)
                loadingImageView.visibility = GONE
                textView.visibility = VISIBLE
                textView.text = "订阅"
                textView.isSelected = false
                textView.setTextColor(Color.parseColor("#ffffff"))
            }
            else -> {
                // Disabling blocks clicks while loading; the label's text and selected flag keep
                // their previous values and reappear on the next status 1 or 2.
                isEnabled = false
                loadingImageView.visibility = VISIBLE
                Glide.with(context).asGif().load(R.drawable.ic_subscription_loading).into(loadingImageView)
                textView.visibility = GONE
            }
        }
    }
}
