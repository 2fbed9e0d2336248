/*
 * Tab title that keeps the parent's color fade between normalColor and selectedColor. It also
 * switches the font to the medium sans-serif face when its page is selected and back to regular
 * when deselected.
 */
package com.evtanix.sports.ui.plan.activity

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class PlanSearchTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        Log.e("当前选中fragment", index.toString())
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)

        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
    }
}
