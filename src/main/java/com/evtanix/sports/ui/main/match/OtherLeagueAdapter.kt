/*
 * Binds league items into rows, showing the name, with null as blank, and copying the item's
 * selected flag onto the name view.
 */
package com.evtanix.sports.ui.main.match

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.databinding.ItemLeagueBinding
import com.evtanix.sports.response.LeagueResponse

class OtherLeagueAdapter : BaseViewBindingAdapter<LeagueResponse.ListBean, ItemLeagueBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemLeagueBinding {
        return ItemLeagueBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(item: LeagueResponse.ListBean, viewBinding: ItemLeagueBinding, viewType: Int, position: Int) {
        val name = item.name ?: ""
        viewBinding.tvName.text = name
        // Names longer than six characters use 12sp, so a ten-letter name is smaller. Others use
        // 14sp. The size is set on every bind, so it never carries over from an earlier item.
        if (name.length > 6) {
            viewBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        } else {
            viewBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        viewBinding.tvName.isSelected = item.isSelect
    }
}
