/*
 * Binds each MessagePlanBean into one plan row, defaulting missing text fields to blank and a
 * missing read count to "0". It registers the send button as a child-click target, so taps on it
 * go to a separate listener from taps on the row.
 */
package com.evtanix.sports.ui.message.custom

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemMessagePlanBinding

class MessagePlanAdapter: BaseQuickAdapter<MessagePlanBean, BaseViewHolder>(R.layout.item_message_plan), LoadMoreModule {

    init {
        // Registering tv_confirm sends its taps to the adapter's item-child-click listener instead
        // of the item-click listener, so the row and the button can have separate actions.
        addChildClickViewIds(R.id.tv_confirm)
    }

    override fun convert(holder: BaseViewHolder, item: MessagePlanBean) {
        val binding = holder.getBinding(ItemMessagePlanBinding::bind)
        binding.tvIntro.text = item.title.toString()
        binding.tvMatchTime.text = item.matchTimeStr ?: ""
        binding.tvCompetitionName.text = item.competitionName ?: ""
        binding.tvHomeTeamName.text = item.homeTeamName ?: ""
        binding.tvVisitingTeamName.text = item.awayTeamName ?: ""
        // The bottom row is made visible on every bind, so recycled views can never keep it
        // hidden.
        binding.llBottom.visibility = View.VISIBLE
        binding.tvTime.text = item.publishTimeStr ?: ""
        binding.tvReadCount.text = item.lookNum?.toString() ?: "0"
        binding.tvConfirm.text = "发送"
    }

}
