/*
 * Builds a top bar in code: a centred title, an optional back icon on the start edge and an
 * optional icon on the end edge, all added as children of this ConstraintLayout. Each constructor
 * runs initView. It first reads the XML attributes into the fields and then creates the child
 * views from those fields, so the field values act as defaults that attributes override. Click
 * lambdas and colours are kept in fields that the public setters replace after construction. The
 * icon listeners read their lambda fields only when tapped.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Constraints
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.sports.R
import android.content.res.TypedArray

/**
 * 自定义ToolBar
 *
 */
class CustomToolBar : ConstraintLayout {
    //是否使用沉浸式状态栏
    private var isFull = false

    //back返回键图标
    private var backIconDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.icon_back)
    /**
     * The back icon's listener reads this on each tap, so a lambda set through
     * setBackOnClickListener after construction still applies; until one is set, a tap does
     * nothing.
     */
    private var backClick: () -> Unit = {}
    /**
     * Stays null when there is no back drawable, and in that case no back view is added.
     */
    private var backImageView: AppCompatImageView? = null

    //ToolBar中央标题文本
    private var labelText: CharSequence = ""
    private var labelTextAlpha: Float = 1f
    /**
     * Applied in dp rather than sp, so the title ignores the system font scale; no attribute sets
     * it.
     */
    private var labelTextSize: Float = 16f
    private var labelTextColor: Int = Color.parseColor("#e5000000")
    private var labelTextBold: Boolean = true
    private lateinit var labelTextView: AppCompatTextView

    //右侧图标
    private var rightIconDrawable: Drawable? = null
    private var rightClick: () -> Unit = {}
    /**
     * Assigned only when rightIconDrawable is non-null, so any read must be guarded the same way,
     * as setRightDrawableSelect does, or the lateinit access throws.
     */
    private lateinit var rightImageView: AppCompatImageView
    private var bgColor = Color.WHITE

    constructor(context: Context) : super(context) {
        initView(null)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Every constructor builds the child views, which setTitle, setTitleAlpha and
        // setTitleColor need.
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attributeSet: AttributeSet?) {
        val mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomToolBar)
        // Attributes are parsed before any view exists because the code below reads the fields
        // they set; the TypedArray is recycled right after parsing and must not be used past that
        // point.
        parseAttributes(mTypedArray)
        mTypedArray.recycle()
        // Fills the parent's width; the height is 50dp converted to pixels.
        layoutParams = LayoutParams(Constraints.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50f))
        setBackgroundColor(bgColor)
        //标题文本
        labelTextView = AppCompatTextView(context).apply {
            val labelLayoutParams = LayoutParams(
                Constraints.LayoutParams.WRAP_CONTENT,
                Constraints.LayoutParams.WRAP_CONTENT
            ).apply {
                // Constraining the title to all four parent edges centres it both horizontally and
                // vertically.
                leftToLeft = Constraints.LayoutParams.PARENT_ID
                topToTop = Constraints.LayoutParams.PARENT_ID
                rightToRight = Constraints.LayoutParams.PARENT_ID
                bottomToBottom = Constraints.LayoutParams.PARENT_ID
            }
            alpha = labelTextAlpha
            layoutParams = labelLayoutParams
            text = labelText
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, labelTextSize)
            // Creates a bold variant of the view's current typeface.
            if (labelTextBold) typeface =
                Typeface.create(typeface, Typeface.BOLD)
            setTextColor(labelTextColor)
        }
        addView(labelTextView)
        //返回图标
        if (backIconDrawable != null) {
            // By default the drawable comes from the icon_back resource, and the backIcon
            // attribute can replace it.
            backImageView = AppCompatImageView(context)
                .apply {
                    val rightLayoutParams = LayoutParams(
                        context.resources.getDimension(cn.zennelia.base.R.dimen.dp_44)
                            .toInt(),
                        context.resources.getDimension(cn.zennelia.base.R.dimen.dp_44)
                            .toInt()
                    ).apply {
                        // Pinned to the parent's left edge and centred vertically.
                        leftToLeft = Constraints.LayoutParams.PARENT_ID
                        topToTop = Constraints.LayoutParams.PARENT_ID
                        bottomToBottom = Constraints.LayoutParams.PARENT_ID
                        marginStart = ConvertUtils.dp2px(6f)
                    }
                    layoutParams = rightLayoutParams
                    // The same padding on all four sides draws the drawable smaller than the
                    // square touch area.
                    ConvertUtils.dp2px(10f).let { setPadding(it, it, it, it) }
                    setImageDrawable(backIconDrawable)
                    setOnClickListener {
                        backClick.invoke()
                    }
                }.also {
                    addView(it)
                }
        }
        // rightIconDrawable starts as null, so the end icon appears only when the rightIcon
        // attribute is set.
        if (rightIconDrawable != null) {
            rightImageView =
                AppCompatImageView(context)
                    .apply {
                        val rightLayoutParams = LayoutParams(
                            context.resources.getDimension(cn.zennelia.base.R.dimen.dp_44)
                                .toInt(),
                            context.resources.getDimension(cn.zennelia.base.R.dimen.dp_44)
                                .toInt()
                        ).apply {
                            endToEnd = Constraints.LayoutParams.PARENT_ID
                            topToTop = Constraints.LayoutParams.PARENT_ID
                            bottomToBottom = Constraints.LayoutParams.PARENT_ID
                            marginEnd = ConvertUtils.dp2px(6f)
                        }
                        layoutParams = rightLayoutParams
                        ConvertUtils.dp2px(10f).let { setPadding(it, it, it, it) }
                        setImageDrawable(rightIconDrawable)
                        setOnClickListener {
                            rightClick.invoke()
                        }
                    }.also { addView(it) }
        }
    }

    private fun parseAttributes(a: TypedArray) {
        // Loops only over the attributes actually supplied, so any absent attribute keeps its
        // field default; indices not listed fall through to the empty else.
        for (i in 0 until a.indexCount) {
            when (val attr = a.getIndex(i)) {
                R.styleable.CustomToolBar_isFull -> {
                    //是否使用沉浸式状态栏
                    isFull = a.getBoolean(attr, false)
                }

                // If the backIcon value does not resolve to a drawable, icon_back is used instead.
                R.styleable.CustomToolBar_backIcon -> {
                    //返回图标
                    backIconDrawable =
                        a.getDrawable(attr) ?: ContextCompat.getDrawable(
                            context,
                            R.drawable.icon_back
                        )
                }

                R.styleable.CustomToolBar_rightIcon -> {
                    //右侧图标
                    rightIconDrawable = a.getDrawable(attr)
                }

                R.styleable.CustomToolBar_labelTextAlpha -> {
                    //标题文本透明度
                    labelTextAlpha = a.getFloat(attr, 1f)
                }

                R.styleable.CustomToolBar_barTitleContent -> {
                    //标题文本
                    labelText = a.getText(attr)
                }

                R.styleable.CustomToolBar_bgColor -> {
                    //ToolBar背景色
                    bgColor = a.getColor(attr, Color.WHITE)
                }
                else -> {
                }
            }
        }
    }

    /**
     * 返回图标点击事件
     */
    fun setBackOnClickListener(click: () -> Unit) {
        // Replacing the field is enough, because the listener set in initView calls it on each
        // tap.
        this.backClick = click
    }

    /**
     * 右侧图标点击事件
     */
    fun setRightOnClickListener(click: () -> Unit) {
        this.rightClick = click
    }

    /**
     * 右侧图标选中状态
     */
    fun setRightDrawableSelect(isSelect: Boolean) {
        // Without a right icon the call does nothing; with one, selection changes the look only if
        // the drawable has a selected state.
        if (rightIconDrawable != null) {
            rightImageView.isSelected = isSelect
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        labelTextView.text = title
    }

    /**
     * 设置标题透明度
     */
    fun setTitleAlpha(alpha: Float) {
        labelTextView.alpha = alpha
    }

    /**
     * 设置背景色
     */
    fun setColor(color: Int) {
        // Keeps bgColor in step with the painted background.
        bgColor = color
        setBackgroundColor(color)
    }

    /**
     * 设置标题文字颜色
     */
    fun setTitleColor(color: Int) {
        // Stores the colour as well as applying it, so the field matches what the title shows.
        labelTextColor = color
        labelTextView.setTextColor(labelTextColor)
    }
}
