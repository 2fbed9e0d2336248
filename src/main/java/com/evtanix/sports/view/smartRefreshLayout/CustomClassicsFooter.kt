/*
 * Adds a setter for the footer's "no more data" text.
 */
package com.evtanix.sports.view.smartRefreshLayout

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * 经典上拉加载尾：可修改“没有更多数据”时显示的文字。
 */
class CustomClassicsFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsFooter(context, attrs) {

    /**
     * If the footer is already in the no-more-data state, the visible title changes at once as
     * well; otherwise only the stored text changes.
     */
    fun setmTextNothing(text: String) {
        mTextNothing = text
        if (mNoMoreData) {
            mTitleText.text = text
        }
    }
}
