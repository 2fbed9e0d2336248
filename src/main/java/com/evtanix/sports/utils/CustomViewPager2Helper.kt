/*
 * Forwards ViewPager2 page events one-to-one to a MagicIndicator so the indicator follows swipes
 * and page selections.
 */
package com.evtanix.sports.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 将ViewPager2的翻页回调转发给MagicIndicator，实现两者联动
 */
class CustomViewPager2Helper {
    companion object {
        fun bind(indicator: MagicIndicator, viewPage: ViewPager2) {
            // Each call registers a new callback, so binding the same pair twice delivers every
            // event to the indicator twice.
            viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    indicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    indicator.onPageScrollStateChanged(state)
                }
            })
        }
    }
}
