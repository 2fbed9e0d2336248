/*
 * A pager title that keeps the parent's colour transition. It also switches to bold sans-serif
 * when selected and back to regular when deselected.
 */
package com.evtanix.sports.ui.main.match

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class SimplePagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.create("sans-serif", Typeface.BOLD)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }
}
