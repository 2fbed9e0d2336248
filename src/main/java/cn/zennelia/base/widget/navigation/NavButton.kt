/*
 * Builds one vertical tab from a FrameLayout, which holds the icon and its corner badge, and a
 * label below it. The init block configures all of it once from styled attributes. The isChecked
 * setter pushes the selected state to the icon, the label and the button itself. setText,
 * setIconResource and setUnreadCount change single parts after construction. dp and sp turn design
 * sizes into pixels through the display metrics.
 */
package cn.zennelia.base.widget.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.zennelia.base.R

/**
 * One tab of the bottom navigation bar: an icon (nb_src, nb_image_width x nb_image_height) above
 * a label (nb_text, nb_texSize, nb_textColor). Checking the tab selects the icon and the label,
 * so state-list drawables and colours show the checked look; nb_checked gives the first state.
 * A red badge in the icon's corner shows an unread count.
 */
class NavButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The icon shares a FrameLayout with the badge, so the badge can overlap the icon's top-right
     * corner.
     */
    private val iconView = ImageView(context)
    private val textView = TextView(context)
    private val redPointView = TextView(context)

    /**
     * A property initializer writes the field directly and skips this setter, so only later
     * assignments, such as the one at the end of init, reach the child views.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            iconView.isSelected = value
            textView.isSelected = value
            isSelected = value
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The TypedArray must be recycled once it has been read, hence the try/finally around
        // every read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.NavButton, defStyleAttr, 0)
        // Declared outside the try so the value can be applied after the TypedArray is recycled
        // and after both children are added.
        val checked: Boolean
        try {
            iconView.setImageDrawable(a.getDrawable(R.styleable.NavButton_nb_src))
            iconView.scaleType = ImageView.ScaleType.FIT_CENTER
            val iconWidth = a.getDimensionPixelSize(R.styleable.NavButton_nb_image_width, dp(24f))
            val iconHeight = a.getDimensionPixelSize(R.styleable.NavButton_nb_image_height, dp(24f))
            val iconFrame = FrameLayout(context)
            // The frame is 16dp wider than the icon, so the centred icon leaves 8dp on each side.
            // With a 24dp icon the frame is 40dp, the icon spans 8 to 32dp, and the badge, pinned
            // END|TOP, reaches out to 40dp.
            iconFrame.addView(iconView, FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.CENTER))
            redPointView.apply {
                setBackgroundResource(R.drawable.bg_messages_unread)
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                gravity = Gravity.CENTER
                // minWidth equals the 14dp height, so a one-digit count is at least as wide as it
                // is tall; the 3dp side padding lets longer text such as "99+" widen it.
                minWidth = dp(14f)
                setPadding(dp(3f), 0, dp(3f), 0)
                visibility = GONE
            }
            iconFrame.addView(
                redPointView,
                FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(14f), Gravity.END or Gravity.TOP)
            )
            // The frame is only as tall as the icon, so the top-aligned badge overlaps the icon
            // rather than sitting above it.
            addView(iconFrame, LayoutParams(iconWidth + dp(16f), iconHeight))

            textView.text = a.getString(R.styleable.NavButton_nb_text)
            // getDimension already returns pixels, and sp(10f) is in pixels too, so the size is
            // set with COMPLEX_UNIT_PX and is not scaled a second time.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.NavButton_nb_texSize, sp(10f))
            )
            // The fallback is a single colour, so without nb_textColor the label keeps the same
            // colour when the tab is checked.
            val colors: ColorStateList = a.getColorStateList(R.styleable.NavButton_nb_textColor)
                ?: ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_color_level2))
            textView.setTextColor(colors)
            textView.gravity = Gravity.CENTER
            addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = dp(2f)
            })
            checked = a.getBoolean(R.styleable.NavButton_nb_checked, false)
        } finally {
            a.recycle()
        }
        // Runs the setter, so the selected state of the views matches nb_checked.
        isChecked = checked
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setIconResource(resId: Int) {
        iconView.setImageResource(resId)
    }

    /**
     * 0 or less hides the badge; more than 99 shows "99+".
     */
    fun setUnreadCount(count: Int) {
        if (count <= 0) {
            redPointView.visibility = GONE
        } else {
            redPointView.text = if (count > 99) "99+" else count.toString()
            redPointView.visibility = VISIBLE
        }
    }

    /**
     * toInt() truncates: at density 1.5, 3dp is 4.5 px and becomes 4, while 14dp is exactly 21.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    /**
     * Left unrounded because the result is used directly as a pixel text size.
     */
    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
