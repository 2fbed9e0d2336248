/*
 * Lists coin balance changes in a load-more list. Each row shows a heading time, a reason, a
 * formatted timestamp and a signed amount. The amount's colour follows its sign, and the card
 * background depends on the row's position, so the rows form one stacked card.
 */
package com.evtanix.sports.ui.mine.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemCoinDetailBinding
import com.evtanix.sports.https.bean.CoinDetailBean
import java.util.Date

class CoinDetailAdapter : BaseQuickAdapter<CoinDetailBean, BaseViewHolder>(R.layout.item_coin_detail),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CoinDetailBean) {
        val binding=holder.getBinding(ItemCoinDetailBinding::bind)
        binding.tvTitleTime.text=item.createTimeStr?:""
        binding.tvType.text=item.reasonTypeStr?:""
        // createTime is read as seconds through toInt and scaled by 1000 as a Long, so 90 becomes
        // 90000 ms. A null value falls back to 0.
        binding.tvTime.text=TimeUtils.date2String(Date((item.createTime?.toInt() ?: 0) * 1000.toLong()), "yyyy/MM/dd HH:mm")
        // The sign string and the number are joined with nothing between them. For example, "+"
        // and "20" give "+20", which the check below colours red_main, while any text without a
        // plus sign is coloured white.
        binding.tvCoin.text=String.format("%s%s", item.changeType ?: "", item.changeNum ?: "")
        if (binding.tvCoin.text.toString().contains("+")) {
            binding.tvCoin.setTextColor(ContextCompat.getColor(context, R.color.red_main))
        } else {
            binding.tvCoin.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // The branches are tested in order, so in a one-item list position 0 is also the last row
        // but still gets the top background.
        when (holder.layoutPosition) {
            0 -> {
                binding.layoutData.background = ContextCompat.getDrawable(context, R.drawable.bg_coin_top_item_bg)
            }
            data.size - 1 -> {
                binding.layoutData.background = ContextCompat.getDrawable(context, R.drawable.bg_expert_bottom_item_bg)
            }
            else -> {
                binding.layoutData.background = ContextCompat.getDrawable(context, R.drawable.bg_expert_center_item_bg)
            }
        }

    }



}
