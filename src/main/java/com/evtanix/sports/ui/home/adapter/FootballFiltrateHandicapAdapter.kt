/*
 * Shows filter options in a list. Each row gives the option's value with its match count, and the
 * text view's selected state follows the option's selected flag.
 */
package com.evtanix.sports.ui.home.adapter

import cn.zennelia.base.http.FiltrateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterFootballFiltrateHandicapItemBinding

class FootballFiltrateHandicapAdapter :
    BaseQuickAdapter<FiltrateBean, BaseViewHolder>(R.layout.adapter_football_filtrate_handicap_item) {
    override fun convert(holder: BaseViewHolder, item: FiltrateBean) {
        holder.getBinding(AdapterFootballFiltrateHandicapItemBinding::bind).apply {
            // For example, a value of "2" with a count of 5 reads "2(5场)".
            tvContent.text = "${item.value}(${item.count}场)"
            // This is set on every bind, so a recycled row drops the previous option's highlight.
            tvContent.isSelected = item.selected
        }
    }
}
