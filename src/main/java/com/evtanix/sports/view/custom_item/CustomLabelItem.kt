/*
 * Builds a settings-style row entirely in code. From left to right it holds an optional icon, a
 * label that fills the spare width, optional right text, an optional round image and a trailing
 * arrow. Only the (Context, AttributeSet) constructor reads attributes and adds children. The
 * other two constructors leave an empty LinearLayoutCompat. Attributes are parsed before any child
 * is built because the parsed values decide which optional children get added.
 */
package com.evtanix.sports.view.custom_item

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.evtanix.sports.R

class CustomLabelItem : LinearLayoutCompat {
    private var iconDrawable: Drawable? = null
    private var labelText: CharSequence = ""
    private var labelTextSize = 14f
    /**
     * Property initializers run after the super constructor, so context is already usable here. No
     * attribute sets this colour, so the label always uses black_33.
     */
    private var labelTextColor = ContextCompat.getColor(context, R.color.black_33)

    private var rightText: CharSequence = ""
    private var rightTextColor = ContextCompat.getColor(context, R.color.gray_ad)
    private var rightDrawable: Drawable? = null

    /**
     * Each optional view is initialised only when its attribute was present. If the attribute was
     * missing, reading iconImageView, rightTextView or rightImageView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iconImageView: AppCompatImageView
    private lateinit var labelTextView: AppCompatTextView
    private lateinit var rightTextView: AppCompatTextView
    private lateinit var rightImageView: ImageFilterView
    private lateinit var nextImageView: AppCompatImageView

    constructor(context: Context) : super(context)
    constructor(
        context: Context, attrs: AttributeSet
    ) : super(context, attrs) {
        // The TypedArray is read completely and then recycled before any child view is created.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomLabelItem)
        this@CustomLabelItem.parseAttributes(ta)
        ta.recycle()
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // Each side gets 15 dp of padding, and the row is set to match the parent's width and wrap
        // its content height.
        setPadding(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(15f))
        layoutParams = params
        if (iconDrawable != null) {
            iconImageView = AppCompatImageView(context)
            // The icon is an 18 dp square with a 10 dp gap before the label.
            val iconParams = LayoutParams(ConvertUtils.dp2px(18f), ConvertUtils.dp2px(18f))
            iconParams.marginEnd = ConvertUtils.dp2px(10f)
            iconImageView.layoutParams = iconParams
            iconImageView.setImageDrawable(iconDrawable)
            addView(iconImageView)
        }
        labelTextView = AppCompatTextView(context)
        val labelParams = LayoutParams(
            0, LayoutParams.WRAP_CONTENT
        )
        // Zero width with weight 1 makes the label take all leftover width, which pushes the
        // remaining children to the end of the row.
        labelParams.weight = 1f
        labelParams.marginEnd = ConvertUtils.dp2px(10f)
        labelTextView.layoutParams = labelParams
        labelTextView.text = labelText
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize)
        labelTextView.typeface =
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        labelTextView.setTextColor(labelTextColor)
        addView(labelTextView)
        // StringUtils.isEmpty counts null or zero-length text as empty, so the right text view is
        // added only when rightTextContent is set.
        if (!StringUtils.isEmpty(rightText)) {
            rightTextView = AppCompatTextView(context)
            val rightTextParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            rightTextParams.marginEnd = ConvertUtils.dp2px(10f)
            rightTextView.layoutParams = rightTextParams
            rightTextView.text = rightText
            // The right text reuses labelTextSize, which is 14 sp, so both texts match.
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize)
            rightTextView.typeface =
                Typeface.create("sans-serif-medium", Typeface.NORMAL)
            rightTextView.setTextColor(rightTextColor)
            addView(rightTextView)
        }
        if (rightDrawable != null) {
            rightImageView = ImageFilterView(context)
            // The right image is a 44 dp square placed before the arrow.
            val rightImageParams = LayoutParams(ConvertUtils.dp2px(44f), ConvertUtils.dp2px(44f))
            rightImageParams.marginEnd = ConvertUtils.dp2px(10f)
            rightImageView.setRound(22f)
            rightImageView.layoutParams = rightImageParams
            rightImageView.setImageDrawable(rightDrawable)
            addView(rightImageView)
        }
        // The arrow is always added last, at 10 by 11 dp, whether or not any optional child
        // exists.
        nextImageView = AppCompatImageView(context)
        nextImageView.layoutParams = LayoutParams(
            ConvertUtils.dp2px(10f), ConvertUtils.dp2px(11f)
        )
        nextImageView.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.ic_next_gray
            )
        )
        addView(nextImageView)

    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Goes through only the attributes actually present in the XML, using getIndex. Each match
     * fills its field, and absent attributes keep their defaults.
     */
    private fun parseAttributes(a: TypedArray) {
        val indexCount = a.indexCount
        for (i in 0 until indexCount) {
            when (a.getIndex(i)) {
                // left icon drawable attribute
                0 -> iconDrawable = a.getDrawable(0)
                R.styleable.CustomLabelItem_labelTextContent -> labelText = a.getText(R.styleable.CustomLabelItem_labelTextContent)

                // right image drawable attribute
                2 -> rightDrawable = a.getDrawable(2)
                R.styleable.CustomLabelItem_rightTextContent -> rightText = a.getText(R.styleable.CustomLabelItem_rightTextContent)
            }
        }
    }
}
