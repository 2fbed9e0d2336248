/*
 * Binds basketball JingCai competition entries into rows of the
 * adapter_basketball_competition_item layout, showing each name and marking chosen entries as
 * selected.
 */
package com.evtanix.sports.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterBasketballCompetitionItemBinding
import com.evtanix.sports.https.bean.BasketballCompetitionListBean

class BasketballLotteryAdapter : BaseQuickAdapter<BasketballCompetitionListBean.JingCai, BaseViewHolder>(R.layout.adapter_basketball_competition_item){
    override fun convert(holder: BaseViewHolder, item: BasketballCompetitionListBean.JingCai) {
        val binding = holder.getBinding(AdapterBasketballCompetitionItemBinding::bind)
        binding.tvCompetitionName.text = item.name.toString()
        // Set on every bind, true or false, so a recycled row never keeps the selection of the
        // item it showed before.
        binding.tvCompetitionName.isSelected = item.selected
    }
}
