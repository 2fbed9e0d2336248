/*
 * Mirrors a pager tab's selection onto its title text and icon by toggling both views' selected
 * flags, and ignores swipe progress.
 */
package com.evtanix.sports.ui.main

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Holds the title and icon of one tab, which always change state together.
 */
class TitleSelectionListener(
    private val title: TextView,
    private val icon: AppCompatImageView
) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
        title.isSelected = true
        icon.isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        title.isSelected = false
        icon.isSelected = false
    }

    /**
     * Partial swipe progress is ignored, so appearance changes only through onSelected and
     * onDeselected.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }
}
