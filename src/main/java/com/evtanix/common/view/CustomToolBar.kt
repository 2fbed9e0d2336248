/*
 * Builds a title bar in code with a centred title and a back square pinned to the top-left. When a
 * right-icon attribute is given, it also adds a right square pinned to the top-right, and either
 * square can have a word beside it. Inside initView, parseAttributes first copies the styled
 * attributes into the fields, and the child views are then built from those fields, so parsing
 * must come before building. Click lambdas live in fields and are read only when a square is
 * tapped, so the listener setters work any time after construction. The later setters change the
 * built views directly, not the fields.
 */
package com.evtanix.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import com.blankj.utilcode.util.ConvertUtils
import com.example.common.R

/**
 * 自定义toolBar
 */
class CustomToolBar : ConstraintLayout {

    private var labelText: CharSequence = "" //标题名称
    private var labelTextAlpha: Float = 1.0f //标题透明度
    /**
     * Title size, colour and bold flag are never read from attributes, so these defaults apply to
     * every bar. The size is applied in dip units, so it ignores the user's font scale.
     */
    private var labelTextSize: Float = 18F //标题大小
    private var labelTextColor = Color.parseColor("#333333") //标题颜色
    private var labelTextBold = true //是否加粗

    private lateinit var labelTextView: AppCompatTextView //标题视图

    /**
     * Runs after the super call and before the constructor body, so context is already available.
     * parseAttributes replaces this value only when the back-icon attribute is present.
     */
    private var backIconDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_back) //后退按钮图标
    private lateinit var backImageView: AppCompatImageView //后退按钮视图
    private var backClick: () -> Unit = {}//后退事件

    /**
     * Stays null unless the right-icon attribute is set, and that null decides whether
     * rightImageView is ever created.
     */
    private var rightIconDrawable: Drawable? = null //右侧按钮图标
    private lateinit var rightImageView: AppCompatImageView //右侧按钮视图
    private var rightClick: () -> Unit = {}//右侧事件

    private var bgColor = Color.WHITE //背景颜色

    constructor(context: Context) : super(context) {
        initView(null)
    }

    /**
     * Every constructor builds the title, back and right views; setTitle and setTitleAlpha
     * depend on it having run.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    /**
     * 加载视图和初始化数据
     */
    private fun initView(attrs: AttributeSet?) {
        // With null attrs (the one-argument constructor) every field keeps its default. The
        // TypedArray is recycled right after parsing, so it must not be touched later.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomToolBar)
        parseAttributes(attributes)
        attributes.recycle()

        // -1 is MATCH_PARENT, and the height is 50dp converted to pixels for the current density.
        layoutParams = LayoutParams(-1, ConvertUtils.dp2px(50f))

        setBackgroundColor(bgColor)

        //添加标题视图
        labelTextView = AppCompatTextView(context).apply {
            // WRAP_CONTENT size constrained to all four parent edges (0 is the parent id) centres
            // the title both ways.
            layoutParams = LayoutParams(-2, -2).apply {
                leftToLeft = 0
                topToTop = 0
                rightToRight = 0
                bottomToBottom = 0
            }
            alpha = labelTextAlpha
            text = labelText
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, labelTextSize)
            if (labelTextBold) {
                // Derives a bold face from the view's current typeface instead of replacing the
                // family.
                typeface = Typeface.create(typeface, Typeface.BOLD)
            }
            setTextColor(labelTextColor)
        }
        addView(labelTextView)

        //添加后退按钮视图
        backImageView = AppCompatImageView(context).apply {
            // A square whose side is app_bar_height. The 10dp padding on each side shrinks the
            // drawn icon inside it.
            layoutParams = LayoutParams(
                context.resources.getDimension(R.dimen.app_bar_height).toInt(),
                context.resources.getDimension(R.dimen.app_bar_height).toInt()
            ).apply {
                leftToLeft = 0
                topToTop = 0
                marginStart = ConvertUtils.dp2px(6f)
            }
            setPadding(ConvertUtils.dp2px(10f))
            setImageDrawable(backIconDrawable)
            // The lambda reads backClick at tap time, so a listener set after construction still
            // takes effect.
            setOnClickListener { backClick() }
        }
        addView(backImageView)
        // the back art is a placeholder: its word 返回 beside it, in the title's colour, taps as the square does
        addView(wordBeside("返回", true) { backImageView.performClick() })

        //添加右侧按钮视图
        if (rightIconDrawable != null) {
            // Built only when a right icon exists. Otherwise rightImageView stays uninitialised
            // and any direct access would throw.
            rightImageView = AppCompatImageView(context).apply {
                layoutParams = LayoutParams(
                    context.resources.getDimension(R.dimen.app_bar_height).toInt(),
                    context.resources.getDimension(R.dimen.app_bar_height).toInt()
                ).apply {
                    endToEnd = 0
                    topToTop = 0
                    marginEnd = ConvertUtils.dp2px(6f)
                }
                setPadding(ConvertUtils.dp2px(10f))
                setImageDrawable(rightIconDrawable)
                setOnClickListener { rightClick() }

            }
            addView(rightImageView)
            // its word is the bar's contentDescription in the layout (e.g. 收藏), moved onto the square
            if (!contentDescription.isNullOrEmpty()) {
                rightImageView.contentDescription = contentDescription
                addView(wordBeside(contentDescription, false) { rightImageView.performClick() })
                contentDescription = null
            }
        }
    }

    //按钮旁的文字: beside the back (start) or right (end) square, as tall as the square, centred on it
    private fun wordBeside(word: CharSequence, start: Boolean, click: () -> Unit) = AppCompatTextView(context).apply {
        // Returns the word view without adding it; callers add it to the bar.
        val square = context.resources.getDimension(R.dimen.app_bar_height).toInt()
        layoutParams = LayoutParams(-2, square).apply {
            topToTop = 0
            if (start) startToStart = 0 else endToEnd = 0
            // The margin skips past the square. For example, with a 120px square and 6dp = 18px at
            // density 3, the word starts 138px from the edge, exactly where the square ends.
            if (start) marginStart = ConvertUtils.dp2px(6f) + square else marginEnd = ConvertUtils.dp2px(6f) + square
        }
        gravity = android.view.Gravity.CENTER_VERTICAL
        text = word
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        setTextColor(labelTextColor)
        setOnClickListener { click() }
    }

    //解析参数
    private fun parseAttributes(attributes: TypedArray) {
        // indexCount and getIndex visit only attributes actually set, so a missing attribute
        // leaves its field's default.
        for (i in 0 until attributes.indexCount) {
            when (attributes.getIndex(i)) {
                R.styleable.CustomToolBar_barTitleContent -> {
                    labelText = attributes.getText(R.styleable.CustomToolBar_barTitleContent)
                }
                R.styleable.CustomToolBar_barBackIconDrawable -> {
                    // A back-icon attribute that resolves to no drawable falls back to ic_back.
                    backIconDrawable =
                        attributes.getDrawable(R.styleable.CustomToolBar_barBackIconDrawable)
                            ?: ContextCompat.getDrawable(context, R.drawable.ic_back)
                }
                R.styleable.CustomToolBar_barRightIconDrawable -> {
                    // No fallback here: a null result keeps the right square from being built.
                    rightIconDrawable =
                        attributes.getDrawable(R.styleable.CustomToolBar_barRightIconDrawable)
                }
                R.styleable.CustomToolBar_bgColor -> {
                    bgColor =
                        attributes.getColor(R.styleable.CustomToolBar_bgColor, Color.WHITE)
                }
                R.styleable.CustomToolBar_barTitleAlpha -> {
                    labelTextAlpha =
                        attributes.getFloat(R.styleable.CustomToolBar_barTitleAlpha, 1.0f)
                }
            }
        }
    }

    //后退按钮的事件
    fun setBackOnClickListener(click: () -> Unit) {
        // Replaces any earlier lambda; the next tap uses the new one.
        this.backClick = click
    }

    //右侧按钮的事件
    fun setRightOnClickListener(click: () -> Unit) {
        this.rightClick = click
    }

    //修改右侧状态
    fun setRightDrawableSelect(isSelect: Boolean) {
        // The guard is needed because rightImageView is lateinit and exists only with a right
        // icon; without one the call does nothing. The selected state lets a state-list drawable
        // show its selected look.
        if (rightIconDrawable != null) {
            rightImageView.isSelected = isSelect
        }
    }

    //修改标题
    fun setTitle(title: String) {
        // Changes only the view; labelText keeps its initial value.
        labelTextView.text = title
    }

    //修改标题透明度
    fun setTitleAlpha(alpha: Float) {
        // Changes only the view's alpha; labelTextAlpha is not updated.
        labelTextView.alpha = alpha
    }
}
