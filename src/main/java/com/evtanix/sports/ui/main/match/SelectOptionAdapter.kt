/*
 * Binds league items into the select rows, showing only the name. A null name shows as blank.
 */
package com.evtanix.sports.ui.main.match

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.databinding.ItemLeagueSelectBinding
import com.evtanix.sports.response.LeagueResponse

/**
 * It sets no text size or selected state, so every row keeps the layout's styling.
 */
class SelectOptionAdapter : BaseViewBindingAdapter<LeagueResponse.ListBean, ItemLeagueSelectBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemLeagueSelectBinding {
        return ItemLeagueSelectBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(item: LeagueResponse.ListBean, viewBinding: ItemLeagueSelectBinding, viewType: Int, position: Int) {
        viewBinding.tvName.text = item.name ?: ""
    }
}
