/*
 * Shows recharge options as cards, each with a coin amount and a price in yuan, and keeps one
 * selected index. convert highlights the card whose position matches that index. setSelected moves
 * the index and redraws every row. getSelected returns the option the user picked.
 */
package com.evtanix.sports.ui.mine.adapter

import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemMoneyChargingBinding
import com.evtanix.sports.https.bean.ChargingOption

class RechargeOptionsAdapter :
    BaseQuickAdapter<ChargingOption.Item, BaseViewHolder>(R.layout.item_money_charging),
    LoadMoreModule {
    /**
     * Index into data of the highlighted option. It starts at 0, so the first option is selected
     * until setSelected is called.
     */
    private var select = 0
    override fun convert(holder: BaseViewHolder, item: ChargingOption.Item) {
        holder.getBinding(ItemMoneyChargingBinding::bind).apply {
            // The position is looked up from the item itself and then compared with select to set
            // the card's selected state.
            val position = getItemPosition(item)
            group.isSelected = position == select
            tvMoney.visibility = View.VISIBLE
            coinGroup.visibility = View.VISIBLE
            tvCoin.text = item.coin?.toString()
            tvMoney.text = "￥${item.price.toString()}元"

            // Three items per row, inside the horizontal padding and the gaps between items
            val paddingWidth = ConvertUtils.dp2px(27f)
            // Example: on a 1080 px screen at 3x density, the padding is 81 px and the gap is 60
            // px, so each card is (1080 - 162 - 60) / 3 = 286 px. Integer division drops any
            // remainder.
            val margin = (ScreenUtils.getScreenWidth() - paddingWidth * 2 - ConvertUtils.dp2px(20f)) / 3
            group.layoutParams.width = margin
        }
    }

    fun setSelected(position: Int) {
        select = position
        // A full refresh is needed because both the old and the new selected cards must redraw.
        notifyDataSetChanged()
    }

    /**
     * getOrNull gives null when the list is empty or select is past its end.
     */
    fun getSelected(): ChargingOption.Item? = data.getOrNull(select)
}
