/*
 * Binds one competition cell in a grid. It shows the competition's name and copies the item's
 * selected flag onto the text view's selected state, so a state-based look on that view follows
 * the flag that BasketballCompetitionGroupAdapter toggles when a cell is tapped.
 */
package com.evtanix.sports.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterBasketballCompetitionItemBinding
import com.evtanix.sports.https.bean.BasketballCompetitionListBean

class BasketballCompetitionAdapter: BaseQuickAdapter<BasketballCompetitionListBean.All, BaseViewHolder>(R.layout.adapter_basketball_competition_item) {
    override fun convert(holder: BaseViewHolder, item: BasketballCompetitionListBean.All) {
        val binding = holder.getBinding<AdapterBasketballCompetitionItemBinding> { AdapterBasketballCompetitionItemBinding.bind(it) }
        binding.tvCompetitionName.text = item.name.toString()
        binding.tvCompetitionName.isSelected = item.selected
    }
}
