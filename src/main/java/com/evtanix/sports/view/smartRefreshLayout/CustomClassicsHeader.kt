/*
 * After the base header handles a state change, it replaces the title with a random line from a
 * string array. The array is chosen by matchType, read from a styled attribute at construction and
 * changeable later.
 */
package com.evtanix.sports.view.smartRefreshLayout

import android.content.Context
import android.util.AttributeSet
import com.evtanix.sports.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 经典下拉刷新头：刷新时的提示语从足球（1）或篮球（2）的提示语数组中随机取一条。
 * 类型取自布局属性 matchClassifyType，或由 [setMatchType] 修改。
 */
class CustomClassicsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsHeader(context, attrs) {

    /**
     * Any value other than 2, including 1, selects the football array.
     */
    private var matchType = 1

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader)
        // Read from the ClassicsHeader styleable, with 1 as the default when the attribute is
        // absent.
        matchType = a.getInt(R.styleable.ClassicsHeader_matchClassifyType, 1)
        a.recycle()
    }

    fun setMatchType(type: Int) {
        matchType = type
    }

    /**
     * Loaded from resources on each call, so a matchType change takes effect at the next refresh.
     */
    private fun headerTexts(): Array<String> = resources.getStringArray(
        if (matchType == 2) R.array.header_text_basketball else R.array.header_text_football
    )

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Runs after super, so it overwrites the title the base header has just set for these two
        // states. An empty array leaves that title in place.
        if (newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) {
            val texts = headerTexts()
            if (texts.isNotEmpty()) {
                mTitleText.text = texts.random()
            }
        }
    }
}
