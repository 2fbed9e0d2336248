/*
 * Clickable text span that opens the in-app web page for its stored URL, titled with the policy
 * string, and draws the linked text in its own colour.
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

class PolicyTextClick : ClickableSpan {
    private var mURL: String = ""
    private lateinit var mContext: Context

    constructor()

    constructor(mContext: Context, url: String) : super() {
        this.mContext = mContext
        this.mURL = url
    }

    override fun onClick(p0: View) {
        PrivacyWebViewActivity.start(mContext, mURL, mContext.getString(R.string.policy))
    }

    /**
     * Super is not called, so ClickableSpan's default underline and link colour are not applied;
     * FILL_AND_STROKE thickens the glyphs.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#FF3668A9")
        ds.style = Paint.Style.FILL_AND_STROKE
    }
}
