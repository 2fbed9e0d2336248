/*
 * Makes a span of text open PrivacyWebViewActivity with a stored URL and the agreement string as
 * title, drawing that text in a fixed colour.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.evtanix.sports.R
import com.evtanix.sports.ui.web.PrivacyWebViewActivity

/**
 * 协议URL点击事件
 */
class AgreementTextClick() : ClickableSpan() {
    private lateinit var mContext: Context
    private var mURL: String = ""

    /**
     * mContext is lateinit, so onClick needs the span to be built through this constructor.
     */
    constructor(mContext: Context, url: String) : this() {
        this.mContext = mContext
        mURL = url
    }

    override fun onClick(widget: View) {
        PrivacyWebViewActivity.start(
            mContext,
            mURL, mContext.getString(R.string.agreement)
        )
    }

    /**
     * super is not called, so ClickableSpan's default link colour and underline are not applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        //设置链接文本颜色
        ds.color = Color.parseColor("#FF3668A9")
        ds.style = Paint.Style.FILL_AND_STROKE
    }
}
