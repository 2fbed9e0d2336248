/*
 * Renders a subscribe toggle as a ConstraintLayout holding a centred loading icon and a text label
 * on a bg_subscription background. setStatus switches between subscribed, not subscribed and
 * loading by changing visibility and the enabled and selected flags. onTouchEvent reads the
 * label's selected flag, which setStatus writes, to decide whether to dim the text while pressed.
 * The child views are built in init, so they exist before either method runs.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.evtanix.sports.R

/**
 * Every constructor creates the child views through the init block, so setStatus and onTouchEvent
 * work however the view is built.
 */
class ExpertSubscriptionView : ConstraintLayout {
    private lateinit var loadingImageView: AppCompatImageView
    private lateinit var textView: AppCompatTextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        loadingImageView = AppCompatImageView(context)
        // The icon is 18dp square. Each constraint set to 0 targets the parent (ConstraintLayout's
        // PARENT_ID), so the four constraints centre the icon both ways.
        val lp = LayoutParams(ConvertUtils.dp2px(18f), ConvertUtils.dp2px(18f))
        lp.topToTop = 0
        lp.bottomToBottom = 0
        lp.startToStart = 0
        lp.endToEnd = 0
        loadingImageView.layoutParams = lp

        addView(loadingImageView)

        textView = AppCompatTextView(context)
        val tv = LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        tv.weight = 1f
        tv.marginEnd = ConvertUtils.dp2px(10f)
        textView.layoutParams = tv
        textView.gravity = Gravity.CENTER
        // Starts with the same label as status 1, so the view reads as subscribed until setStatus
        // is first called.
        textView.text = "已订阅"
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_subscription))
        addView(textView)

        background = ContextCompat.getDrawable(context, R.drawable.bg_subscription)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * While pressed, an unselected label fades to semi-transparent white, and it returns to opaque
     * white on up or cancel. A selected label keeps the colour setStatus(1) gave it. The value
     * returned by super decides whether later events of the gesture reach this method.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Log.d("onTouchEvent", event?.action.toString())
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!textView.isSelected) {
                    textView.setTextColor(Color.parseColor("#99ffffff"))
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (!textView.isSelected) {
                    textView.setTextColor(Color.parseColor("#ffffff"))
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * @param status 1 subscribed, 2 not subscribed, any other value shows the loading animation
     */
    fun setStatus(status: Int) {
        when (status) {
            1 -> {
                // Selection is set on both this view and the label, but onTouchEvent checks only
                // the label's flag.
                this.isSelected = true
                this.isEnabled = true
                // Clearing the drawable drops the GIF that the loading branch loaded into the
                // icon.
                loadingImageView.setImageDrawable(null)
                loadingImageView.visibility = View.GONE
                textView.visibility = View.VISIBLE
                textView.text = "已订阅"
                textView.isSelected = true
                textView.setTextColor(Color.parseColor("#EB4425"))
            }

            2 -> {
                this.isSelected = false
                this.isEnabled = true
                loadingImageView.setImageDrawable(null)
                loadingImageView.visibility = View.GONE
                textView.visibility = View.VISIBLE
                textView.text = "订阅"
                textView.isSelected = false
                textView.setTextColor(Color.parseColor("#ffffff"))
            }

            else -> {
                // Disabled while loading. The selected flags are left untouched, so they still
                // reflect the previous status, and the label stays hidden until status 1 or 2
                // arrives.
                this.isEnabled = false
                loadingImageView.visibility = View.VISIBLE
                Glide.with(context)
                    .asGif().load(R.drawable.ic_subscription_loading).into(loadingImageView)
                textView.visibility = View.GONE
            }
        }
    }
}
