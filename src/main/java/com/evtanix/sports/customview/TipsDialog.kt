/*
 * Builds a two-button tips dialog from a layout that is inflated once, when the dialog is
 * constructed. Chained setters only store the title, message, separator visibility and each
 * button's text, color, weight and click listener. The values reach the views only when build is
 * called, so build must run after the setters and before show, or the views keep their layout
 * defaults. The dialog handles clicks on both buttons itself: it runs the matching optional
 * listener and then dismisses. On start it makes the window background transparent and sets the
 * width to three quarters of the screen.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ScreenUtils
import com.evtanix.sports.R

class TipsDialog(context: Context) : AlertDialog(context), View.OnClickListener {
    private var mTitle: String? = null
    private var mMessage: String? = null

    /**
     * Both defaults are white. A color argument of -1 in the button setters selects them, and
     * since -1 is opaque white as an int, passing white itself also lands here.
     */
    private val mLeftDefaultColor = Color.parseColor("#FFFFFF")
    private val mRightDefaultColor = Color.parseColor("#FFFFFF")

    private var mLeftColor = mLeftDefaultColor // 左侧文字颜色
    private var mRightColor = mRightDefaultColor // 右侧文字颜色
    private var mLeftBold = false // 左侧字体是否加粗
    private var mRightBold = false // 右侧字体是否加粗
    private var mHeadLineShow = false
    private var mLineShow = true

    private var mLeftText: String? = null // 左侧文字
    private var mRightText: String? = null // 右侧文字

    private var mOnLeftClickListener: View.OnClickListener? = null // 左侧点击事件
    private var mOnRightClickListener: View.OnClickListener? = null // 右侧点击事件

    /**
     * Inflated with no parent during construction, so the view lookups below and the init block
     * can use it before the dialog is shown.
     */
    private val view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null)

    private var tvTitle: TextView = view.findViewById(R.id.tv_title)
    private var tvMessage: TextView = view.findViewById(R.id.tv_message)
    private var tvLeft: TextView = view.findViewById(R.id.tv_cancel)
    private var tvRight: TextView = view.findViewById(R.id.tv_confirm)
    private var mline: View = view.findViewById(R.id.v_line)

    init {
        // The content view is attached here once. Both buttons route to onClick, which tells them
        // apart by id.
        setView(view)
        tvRight.setOnClickListener(this)
        tvLeft.setOnClickListener(this)
    }

    fun setTitle(title: String): TipsDialog {
        this.mTitle = title
        return this
    }

    fun setMessage(message: String): TipsDialog {
        this.mMessage = message
        return this
    }

    /**
     * 设置标题上分割线
     */
    fun setHeadLineShow(show: Boolean): TipsDialog {
        this.mHeadLineShow = show
        return this
    }

    fun setLineShow(show: Boolean): TipsDialog {
        this.mLineShow = show
        return this
    }

    /**
     * One flag controls both back-key cancelling and cancelling on an outside touch.
     */
    fun setCancel(flag: Boolean): TipsDialog {
        setCancelable(flag)
        setCanceledOnTouchOutside(flag)
        return this
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(listener)
    }

    /**
     * Same effect as setOnCancelListener, but returns the dialog so it fits the setter chain.
     */
    fun setCancelListener(listener: DialogInterface.OnCancelListener?): TipsDialog {
        super.setOnCancelListener(listener)
        return this
    }

    /**
     * 设置左边的按钮，包括监听
     *
     * @param text 按钮文字
     * @param listener     点击事件
     */
    fun setLeftButton(
        text: String, color: Int = -1, bold: Boolean = false, listener: View.OnClickListener? = null
    ): TipsDialog {
        this.mLeftText = text
        // For example, color -1 stores the white default, while 0xFF000000 is stored unchanged as
        // black.
        this.mLeftColor = when (color) {
            -1 -> mLeftDefaultColor
            else -> color
        }
        this.mLeftBold = bold
        this.mOnLeftClickListener = listener
        return this
    }


    /**
     * 设置右边的按钮，包括监听
     *
     * @param text 按钮文字
     * @param listener     点击事件
     */
    fun setRightButton(
        text: String, color: Int = -1, bold: Boolean = false, listener: View.OnClickListener? = null
    ): TipsDialog {
        this.mRightText = text
        this.mRightColor = when (color) {
            -1 -> mRightDefaultColor
            else -> color
        }
        this.mRightBold = bold
        mOnRightClickListener = listener
        return this
    }

    /**
     * Copies the stored values into the views. Calling it again after more setter calls applies
     * the new values.
     */
    fun build(): TipsDialog {
        // 1、设置标题以及是否显示
        if (mTitle.isNullOrEmpty()) {
            // A null or empty title uses GONE rather than INVISIBLE, so the title takes no space
            // in the layout.
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = mTitle
            tvTitle.visibility = View.VISIBLE
        }

        // 2、设置内容以及是否显示
        if (mMessage.isNullOrEmpty()) {
            tvMessage.visibility = View.GONE
        } else {
            tvMessage.visibility = View.VISIBLE
            tvMessage.text = mMessage
        }

        mline.visibility = if (mLineShow) View.VISIBLE else View.GONE

        // 3、设置左右按钮文字以及样式
        tvLeft.text = if (mLeftText.isNullOrEmpty()) "取消" else mLeftText
        tvRight.text = if (mRightText.isNullOrEmpty()) "确定" else mRightText
        tvLeft.setTextColor(mLeftColor)
        tvRight.setTextColor(mRightColor)
        tvLeft.typeface = if (mLeftBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tvRight.typeface = if (mRightBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        return this
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the window exists, so the width set in code overrides the
        // layout size.
        if (window != null) {
            // 透明背景，宽度为屏幕的 3/4
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            val params = window?.attributes
            // For example, a 1080-pixel-wide screen gives a dialog width of 810.
            params?.width = (ScreenUtils.getScreenWidth() * 0.75).toInt()
            window?.attributes = params
        }
    }

    override fun onClick(v: View?) {
        // The dialog dismisses even when no listener was set. A view with any other id is ignored
        // and leaves the dialog open.
        if (v != null && v.id == R.id.tv_cancel) {
            mOnLeftClickListener?.onClick(v)
            dismiss()
        } else if (v != null && v.id == R.id.tv_confirm) {
            mOnRightClickListener?.onClick(v)
            dismiss()
        }
    }
}
