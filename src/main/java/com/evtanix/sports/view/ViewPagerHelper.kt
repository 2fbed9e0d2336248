/*
 * Adapts ViewPager2 to MagicIndicator: bind registers one OnPageChangeCallback that passes each
 * scroll, selection and scroll-state event to the indicator with its arguments unchanged. Each
 * call registers another callback, so binding the same pair twice sends every event twice.
 */
package com.evtanix.sports.view

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 把 MagicIndicator 与 ViewPager2 的滑动、选中状态联动（库自带的 ViewPagerHelper 只支持 ViewPager）。
 */
object ViewPagerHelper {
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }
}
