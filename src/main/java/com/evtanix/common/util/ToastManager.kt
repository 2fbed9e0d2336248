/*
 * Builds and shows custom Android toasts. ToastManager, injected with the application context,
 * keeps a soft reference to the last toast so each new one first cancels it, and hands
 * construction to the nested Builder. Builder gathers gravity, offset, duration, colors, corner
 * radius, elevation and an optional layout id. build() then either inflates that layout or fills
 * the bundled card view with title and description text.
 */
package com.evtanix.common.util

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.example.common.R
import dagger.hilt.android.qualifiers.ApplicationContext
import reactivecircus.flowbinding.common.checkMainThread
import java.lang.ref.SoftReference
import javax.inject.Inject

class ToastManager @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Soft reference to the last toast shown; if the garbage collector clears it, the next call
     * cancels nothing.
     */
    private var mToast: SoftReference<Toast>? = null

    fun showRoundRectToast(layout: Int) {
        // Rejects calls made off the main thread.
        checkMainThread()
        // A zero id would make build() fall back to the bundled card, so nothing is shown instead.
        if (layout == 0) return
        mToast?.get()?.cancel()
        // Bottom gravity, no full-width fill, no vertical offset and a short duration, using the
        // caller's layout.
        val toast = Builder(context)
            .setDuration(Toast.LENGTH_SHORT)
            .setFill(false)
            .setGravity(Gravity.BOTTOM)
            .setOffset(0)
            .setLayout(layout)
            .build()
        mToast = SoftReference(toast)
        toast.show()
    }

    class Builder constructor(private val context: Context) {
        /**
         * Separate from the manager's reference: build() cancels only toasts made earlier by this
         * same Builder instance.
         */
        private var mToast: SoftReference<Toast>? = null

        /**
         * desc:主标题
         */
        private var title: CharSequence? = null

        /**
         * desc:副标题
         */
        private var desc: CharSequence? = null

        /**
         * desc:吐司的位置
         */
        private var gravity = Gravity.TOP

        /**
         * desc:吐司的高度
         */
        private var yOffset = 0
        /**
         * When true, build() adds FILL_HORIZONTAL to the gravity so the toast spans the width.
         */
        private var isFill = false

        /**
         * desc:显示的时间
         */
        private var duration = 0

        /**
         * desc:字体颜色(包含主标题和副标题)
         */
        private var textColor = -0x1

        /**
         * desc:背景颜色(包含主标题和副标题)
         */
        private var backgroundColor = -0x1000000

        /**
         * desc:圆角
         */
        private var radius = 0f

        /**
         * desc:阴影大小
         */
        private var elevation = 0

        /**
         * 布局
         */
        private var layout = 0
        fun setTitle(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        fun setDesc(desc: CharSequence?): Builder {
            this.desc = desc
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setFill(fill: Boolean): Builder {
            isFill = fill
            return this
        }

        fun setOffset(yOffset: Int): Builder {
            this.yOffset = yOffset
            return this
        }

        /**
         * Toast expects LENGTH_SHORT (0) or LENGTH_LONG (1); the default 0 is the short one.
         */
        fun setDuration(duration: Int): Builder {
            this.duration = duration
            return this
        }

        fun setTextColor(textColor: Int): Builder {
            this.textColor = textColor
            return this
        }

        fun setBackgroundColor(backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun setRadius(radius: Float): Builder {
            this.radius = radius
            return this
        }

        fun setElevation(elevation: Int): Builder {
            this.elevation = elevation
            return this
        }

        fun setLayout(layout: Int): Builder {
            this.layout = layout
            return this
        }

        /**
         * The layout value picks the view: 0 inflates the bundled card and applies title,
         * description, colors, radius and elevation, while any other id is inflated as is and
         * those fields are ignored.
         */
        fun build(): Toast {
            mToast?.get()?.cancel()
            val toast = Toast(context)
            if (isFill) {
                // Example: BOTTOM with fill set becomes BOTTOM or FILL_HORIZONTAL.
                toast.setGravity(
                    gravity or Gravity.FILL_HORIZONTAL,
                    0, yOffset
                )
            } else {
                toast.setGravity(gravity, 0, yOffset)
            }
            toast.duration = duration
            // Zero margins leave placement to gravity and yOffset alone.
            toast.setMargin(0f, 0f)
            if (layout == 0) {
                val view = LayoutInflater.from(context).inflate(R.layout.view_toast_custom, null)
                // The bundled layout's root must be a CardView, or this cast throws.
                val toastLayout = (view as CardView)
                val mTitle =
                    toastLayout.findViewById<TextView>(R.id.toastTextView)
                val mDesc = toastLayout.findViewById<TextView>(R.id.desc)
                toastLayout.cardElevation = elevation.toFloat()
                toastLayout.radius = radius
                toastLayout.setCardBackgroundColor(backgroundColor)
                mTitle.setTextColor(textColor)
                mTitle.text = title
                // An empty or null description hides the second line, so only the title shows.
                if (TextUtils.isEmpty(desc)) {
                    mDesc.visibility = View.GONE
                } else {
                    mDesc.text = desc
                    mDesc.visibility = View.VISIBLE
                }
                toast.view = toastLayout
            } else {
                toast.setView(LayoutInflater.from(context).inflate(layout, null))
            }
            mToast = SoftReference(toast)
            return toast
        }

        /**
         * Reassigns the same defaults as the initializers: top gravity, white text (-0x1 is
         * 0xFFFFFFFF) and black background (-0x1000000 is 0xFF000000).
         */
        init {
            gravity = Gravity.TOP
            textColor = Color.WHITE
            backgroundColor = Color.BLACK
        }
    }

}
