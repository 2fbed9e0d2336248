/*
 * Shows a confirmation dialog with a title, a message and two buttons, set up through chainable
 * setters that each return the same dialog. The setters only store title, message, divider flags
 * and each button's text, color, boldness and listener in fields. Nothing reaches the views until
 * build() copies those fields over, so build() must run after the setters and again after any
 * later change. onStart then makes the window background transparent and sets the width to three
 * quarters of the screen. onClick sends a tap on either button to that button's listener and then
 * dismisses the dialog.
 */
package cn.zennelia.base.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.zennelia.base.R

import com.blankj.utilcode.util.ScreenUtils

class TipAlertDialog(context: Context) : AlertDialog(context), View.OnClickListener {
    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView

    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView
    private lateinit var mline: View
    private lateinit var mHeadLine: View

    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mHeadLineShow: Boolean = false

    private val mLeftDefaultColor = Color.parseColor("#777777")
    private val mRightDefaultColor = Color.parseColor("#EB4425")

    private var mLeftText: String? = null
    private var mRightText: String? = null
    /**
     * Starts at the default, so a button never set through setLeftButton still gets a color in
     * build().
     */
    private var mLeftColor: Int = mLeftDefaultColor
    private var mRightColor: Int = mRightDefaultColor
    private var mLeftBold: Boolean = false
    private var mRightBold: Boolean = false

    private var mLineShow: Boolean = true
    private var mOnLeftClickListener: View.OnClickListener? = null
    private var mOnRightClickListener: View.OnClickListener? = null

    init {
        // Inflated with no parent. The views are looked up once here and reused by every call to
        // build().
        val root: View = LayoutInflater.from(context).inflate(R.layout.dialog_tip_confirm, null)
        setView(root)
        tvTitle = root.findViewById(R.id.tv_title)
        tvMessage = root.findViewById(R.id.tv_message)
        tvLeft = root.findViewById(R.id.tv_cancel)
        tvRight = root.findViewById(R.id.tv_confirm)
        mline = root.findViewById(R.id.v_line)
        mHeadLine = root.findViewById(R.id.v_head_line)
        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // id.
        tvRight.setOnClickListener(this)
        tvLeft.setOnClickListener(this)
    }

    fun setTitle(title: String): TipAlertDialog {
        mTitle = title
        return this
    }

    fun setMessage(message: String): TipAlertDialog {
        mMessage = message
        return this
    }

    fun setHeadLineShow(show: Boolean): TipAlertDialog {
        mHeadLineShow = show
        return this
    }

    fun setLineShow(show: Boolean): TipAlertDialog {
        mLineShow = show
        return this
    }

    /**
     * One flag controls both back-key cancelling and outside-touch cancelling, so this method
     * cannot set them separately.
     */
    fun setCancel(flag: Boolean): TipAlertDialog {
        this.setCancelable(flag)
        this.setCanceledOnTouchOutside(flag)
        return this
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(listener)
    }

    /**
     * Chainable form of setOnCancelListener. The listener fires on a cancel, not on the dismiss()
     * that the buttons perform.
     */
    fun setCancelListener(listener: DialogInterface.OnCancelListener?): TipAlertDialog {
        super.setOnCancelListener(listener)
        return this
    }

    // A color of -1 falls back to the default color
    fun setLeftButton(text: String, color: Int = -1, bold: Boolean = false, listener: View.OnClickListener? = null): TipAlertDialog {
        mLeftText = text
        // takeUnless gives null for -1, and the elvis operator turns that null into the default.
        // Any other value is stored unchanged.
        mLeftColor = color.takeUnless { it == -1 } ?: mLeftDefaultColor
        mLeftBold = bold
        mOnLeftClickListener = listener
        return this
    }

    fun setRightButton(text: String, color: Int = -1, bold: Boolean = false, listener: View.OnClickListener? = null): TipAlertDialog {
        mRightText = text
        // Same -1 fallback as the left button, but to the right default color.
        mRightColor = color.takeUnless { it == -1 } ?: mRightDefaultColor
        mRightBold = bold
        mOnRightClickListener = listener
        return this
    }

    fun build(): TipAlertDialog {
        // A null or empty title hides the title text and keeps the head line INVISIBLE, so the
        // head line still takes up space. setHeadLineShow only matters when a title is present.
        if (mTitle.isNullOrEmpty()) {
            tvTitle.visibility = View.GONE
            mHeadLine.visibility = View.INVISIBLE
        } else {
            tvTitle.text = mTitle
            tvTitle.visibility = View.VISIBLE
            if (mHeadLineShow) {
                mHeadLine.visibility = View.VISIBLE
            } else {
                mHeadLine.visibility = View.INVISIBLE
            }
        }
        if (mMessage.isNullOrEmpty()) {
            tvMessage.visibility = View.GONE
        } else {
            tvMessage.visibility = View.VISIBLE
            tvMessage.text = mMessage
        }
        mline.visibility = if (mLineShow) View.VISIBLE else View.GONE

        // A null or empty label falls back to a fixed default text, so after build() each button
        // always shows some text.
        tvLeft.text = mLeftText.takeUnless { it.isNullOrEmpty() } ?: "取消"
        tvRight.text = mRightText.takeUnless { it.isNullOrEmpty() } ?: "确定"

        tvLeft.setTextColor(mLeftColor)
        tvRight.setTextColor(mRightColor)

        // The typeface is reset on every build, so a later call with bold false undoes an earlier
        // bold.
        tvLeft.typeface = if(mLeftBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tvRight.typeface = if(mRightBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        return this
    }

    override fun onStart() {
        super.onStart()
        if (window != null) {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val params = window!!.attributes
            // Recomputed on every start from the current screen width. For example, a width of
            // 1080 px gives 810 px.
            params.width = (ScreenUtils.getScreenWidth() * 0.75).toInt()
            window!!.attributes = params
        }
    }

    override fun onClick(v: View?) {
        // Each listener runs before dismiss(), and the dialog closes even when no listener was
        // set. Taps from any other view are ignored.
        if (v?.id == R.id.tv_cancel) {
            mOnLeftClickListener?.onClick(v)
            dismiss()
        } else if (v?.id == R.id.tv_confirm) {
            mOnRightClickListener?.onClick(v)
            dismiss()
        }
    }
}
