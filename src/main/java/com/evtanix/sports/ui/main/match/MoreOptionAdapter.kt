/*
 * Binds league items into the "more" select rows, showing only the name. A null name shows as
 * blank.
 */
package com.evtanix.sports.ui.main.match

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.databinding.ItemMoreLeagueSelectBinding
import com.evtanix.sports.response.LeagueResponse

/**
 * Unlike the league row adapters, it sets no text size and no selected state, so every row is
 * styled the same.
 */
class MoreOptionAdapter : BaseViewBindingAdapter<LeagueResponse.ListBean, ItemMoreLeagueSelectBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemMoreLeagueSelectBinding {
        return ItemMoreLeagueSelectBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(item: LeagueResponse.ListBean, viewBinding: ItemMoreLeagueSelectBinding, viewType: Int, position: Int) {
        viewBinding.tvName.text = item.name ?: ""
    }
}
