/*
 * A pager tab title that keeps the parent's colour transition and switches the font between medium
 * and regular sans-serif as the tab gains or loses selection.
 */
package com.evtanix.sports.ui.football

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class SelectableTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    /**
     * The index and tab count from the navigator are passed on unchanged.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }
}
