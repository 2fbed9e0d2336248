/*
 * Shows note texts in a list and draws a divider under every row except the last one.
 */
package com.evtanix.sports.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterFootballNotesListItemBinding
import com.evtanix.sports.https.bean.NotesBean

class FootballNotesListAdapter :
    BaseQuickAdapter<NotesBean, BaseViewHolder>(R.layout.adapter_football_notes_list_item) {
    override fun convert(holder: BaseViewHolder, item: NotesBean) {
        holder.getBinding(AdapterFootballNotesListItemBinding::bind).apply {
            // The row's layout position is compared with the last index of the data. Both branches
            // set visibility because a recycled row may have been the last row before, and it
            // would otherwise keep its hidden divider.
            if (holder.layoutPosition == data.size - 1) {
                vBottomLine.visibility = View.GONE
            } else {
                vBottomLine.visibility = View.VISIBLE
            }
            tvNotesContent.text = item.content
        }
    }
}
