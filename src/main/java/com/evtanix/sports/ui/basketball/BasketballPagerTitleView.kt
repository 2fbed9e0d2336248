/*
 * Shows the selected tab title in a medium-weight sans-serif face and returns deselected titles to
 * regular sans-serif, after the base view has run its own selection handling.
 */
package com.evtanix.sports.ui.basketball

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 标题选中时使用 sans-serif-medium 字体，未选中时恢复 sans-serif
 */
class BasketballPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // The style stays NORMAL because the weight comes from the family name.
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }
}
