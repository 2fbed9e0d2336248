/*
 * Click handler for tab index. It moves viewPager2 to that page, sets isLook to 1 and refreshes
 * the navigator on the first 爆料 click, then reports the title through onUMengClickEvent.
 */
package com.evtanix.sports.ui.home.activity

import android.view.View
import com.evtanix.sports.databinding.ActivityBasketballMatchDetailsBinding

/**
 * 标题点击事件
 */
class TitleClickAction (private val mActivity: BasketballMatchDetailsActivity, val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        mActivity.binding.viewPager2.currentItem =
            index
        if (mActivity.titles[index] == "爆料" && mActivity.isLook == 0) {
            mActivity.isLook = 1
            mActivity.binding.indicator.navigator.notifyDataSetChanged()
        }
        mActivity.onUMengClickEvent(mActivity.titles[index])
    }
}
