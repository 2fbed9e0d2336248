/*
 * Renders competition groups, each with a header and a nested three-column grid of competitions.
 * The header is either the hot-competition label or the group letter. Each bind builds a fresh
 * BasketballCompetitionAdapter over the group's competitionList. Tapping a cell flips that
 * competition's selected flag, redraws the grid and passes the outer row and inner index to
 * mOnCompetitionClickListener. The flag is stored on the bean objects themselves, so the selection
 * persists across rebinds for as long as the group data is kept.
 */
package com.evtanix.sports.ui.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.widget.CommonItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.BasketballCompetitionGroupBean

class BasketballCompetitionGroupAdapter: BaseQuickAdapter<BasketballCompetitionGroupBean, BaseViewHolder>(R.layout.adapter_basketball_competition_group_item) {

    /**
     * Set by the host to learn which competition in which group was tapped. When it is null, a tap
     * only toggles the selection.
     */
    var mOnCompetitionClickListener: OnCompetitionClickListener? = null

    override fun convert(holder: BaseViewHolder, item: BasketballCompetitionGroupBean) {
        // Only the last group shows the bottom spacer view, judged against the current data size
        // at bind time.
        if (holder.layoutPosition == data.size - 1) {
            holder.getView<View>(R.id.v_bottom).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.v_bottom).visibility = View.GONE
        }
        if (item.isHotCompetition) {
            holder.setText(R.id.tv_letter, "热门赛事")
            holder.setTextColor(R.id.tv_letter, ContextCompat.getColor(context, R.color.date_on))
            holder.getView<ImageView>(R.id.iv_fire).visibility = View.VISIBLE
        } else {
            holder.setText(R.id.tv_letter, item.letter)
            holder.setTextColor(R.id.tv_letter, ContextCompat.getColor(context, R.color.white))
            holder.getView<ImageView>(R.id.iv_fire).visibility = View.GONE
        }
        val basketballCompetitionAdapter = BasketballCompetitionAdapter()
        val rvCompetitionList = holder.getView<RecyclerView>(R.id.tv_competitionList)
        val spanEdge = context.resources.getDimensionPixelSize(
            cn.zennelia.base.R.dimen.dp_8
        )
        val decoration = CommonItemDecoration(spanEdge, spanEdge)
        // The nested RecyclerView is recycled together with its row, so the spacing decoration is
        // added only on first use. Without this check, every bind would stack another gap.
        if (rvCompetitionList.itemDecorationCount == 0) {
            rvCompetitionList.addItemDecoration(decoration)
        }
        rvCompetitionList.layoutManager = GridLayoutManager(context, 3)
        rvCompetitionList.adapter = basketballCompetitionAdapter
        basketballCompetitionAdapter.setNewInstance(item.competitionList)
        basketballCompetitionAdapter.setOnItemClickListener { _, view, position ->
            for (i in 0 until basketballCompetitionAdapter.data.size) {
                if (i == position) {
                    basketballCompetitionAdapter.data[position].selected = !basketballCompetitionAdapter.data[position].selected
                }
            }
            basketballCompetitionAdapter.notifyDataSetChanged()
            // holder.layoutPosition is read when the click happens, so it reports the row's
            // current position rather than its position at bind time.
            mOnCompetitionClickListener?.onItemClick(view,holder.layoutPosition, position)
        }
    }

    interface OnCompetitionClickListener {
        fun onItemClick(view: View, itemPosition: Int, itemChildPosition: Int)
    }
}
