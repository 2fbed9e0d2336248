/*
 * Shows one filter option per row, with its match count and selection state.
 */
package com.evtanix.sports.ui.home.adapter

import cn.zennelia.base.http.FiltrateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterFootballFiltrateHandicapItemBinding

class FootballFiltrateGoalsAdapter :
    BaseQuickAdapter<FiltrateBean, BaseViewHolder>(R.layout.adapter_football_filtrate_goals_item) {

    override fun convert(holder: BaseViewHolder, item: FiltrateBean) {
        val binding = holder.getBinding(AdapterFootballFiltrateHandicapItemBinding::bind)
        // A value of "3" with count 12 reads "3(12场)"; item.selected is copied to the view on
        // every bind, so a recycled row never keeps the previous option's state.
        binding.tvContent.text = "${item.value}(${item.count}场)"
        binding.tvContent.isSelected = item.selected
    }
}
