/*
 * Fills the basketball notes list with each note's text and hides the divider under the final row,
 * finding that row by comparing the holder's position with the adapter's data size.
 */
package com.evtanix.sports.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterFootballNotesListItemBinding
import com.evtanix.sports.https.bean.NotesBean

class BasketballNotesListAdapter : BaseQuickAdapter<NotesBean, BaseViewHolder>(R.layout.adapter_basketball_notes_list_item){
    override fun convert(holder: BaseViewHolder, item: NotesBean) {
        val binding = holder.getBinding(AdapterFootballNotesListItemBinding::bind)
        // The last row has no divider below it
        if (holder.layoutPosition == data.size-1){
            binding.vBottomLine.visibility = View.GONE
        } else {
            // Rows are recycled, so with three notes the view hidden at position 2 must be shown
            // again if it is reused for position 0 or 1.
            binding.vBottomLine.visibility = View.VISIBLE
        }
        binding.tvNotesContent.text = item.content
    }
}
