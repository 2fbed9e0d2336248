/*
 * Binds one group of football competitions per row, each row holding a header and a nested
 * three-column grid of competitions. convert sets the header and the bottom spacer, builds a fresh
 * FootBallCompetitionAdapter for the row's list and wires its item clicks. A click flips the
 * tapped competition's selected flag, redraws that grid and then reports the tap through
 * mOnCompetitionClickListener, which the owner sets.
 */
package com.evtanix.sports.ui.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.widget.CommonItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.FootballCompetitionGroupBean
import com.evtanix.sports.https.bean.FootballCompetitionListBean

class FootballCompetitionGroupAdapter :
    BaseQuickAdapter<FootballCompetitionGroupBean, BaseViewHolder>(R.layout.adapter_football_competition_group_item) {

    /**
     * Optional callback; when it is null, taps still toggle selection but nothing is reported.
     */
    var mOnCompetitionClickListener: OnCompetitionClickListener? = null

    override fun convert(holder: BaseViewHolder, item: FootballCompetitionGroupBean) {
        // Only the last row shows v_bottom: with five groups, the row at layoutPosition 4 shows it
        // and rows 0 to 3 hide it.
        if (holder.layoutPosition == data.size - 1) {
            holder.getView<View>(R.id.v_bottom).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.v_bottom).visibility = View.GONE
        }
        // Hot groups get a fixed label, the date_on color and the fire icon; other groups show
        // their letter in white with the icon hidden.
        if (item.isHotCompetition) {
            holder.setText(R.id.tv_letter, "热门赛事")
            holder.setTextColor(R.id.tv_letter, ContextCompat.getColor(context, R.color.date_on))
            holder.getView<ImageView>(R.id.iv_fire).visibility = View.VISIBLE
        } else {
            holder.setText(R.id.tv_letter, item.letter)
            holder.setTextColor(R.id.tv_letter, ContextCompat.getColor(context, R.color.white))
            holder.getView<ImageView>(R.id.iv_fire).visibility = View.GONE
        }
        val competitionAdapter = FootBallCompetitionAdapter()
        val recyclerView = holder.getView<RecyclerView>(R.id.tv_competitionList)
        val dimension =
            context.resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_8)
        val commonItemDecoration = CommonItemDecoration(dimension, dimension)
        // Holders are recycled, so adding the decoration on every bind would stack the spacing;
        // the count check keeps a single one per grid.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(commonItemDecoration)
        }
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = competitionAdapter
        // Only a present but empty list hides the section
        if (item.competitionList?.isEmpty() == true) {
            holder.getView<LinearLayoutCompat>(R.id.ll_titleLayout).visibility = View.GONE
            recyclerView.visibility = View.GONE
        } else {
            competitionAdapter.setNewInstance(item.competitionList)
            holder.getView<LinearLayoutCompat>(R.id.ll_titleLayout).visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
        }


        // The loop acts only when i equals position, so it flips just the tapped entry and leaves
        // the other entries' selection as it was; competitionId must be non-null or the !! throws
        // before the callback runs.
        competitionAdapter.setOnItemClickListener { _, view, position ->
            for (i in 0 until competitionAdapter.data.size) {
                if (i == position) {
                    competitionAdapter.data[position].selected =
                        !competitionAdapter.data[position].selected
                }
            }
            competitionAdapter.notifyDataSetChanged()
            if (null != mOnCompetitionClickListener) {
                mOnCompetitionClickListener!!.onItemClick(
                    view,
                    holder.layoutPosition,
                    position,
                    competitionAdapter.data[position].competitionId!!
                )
            }
        }
    }

    /**
     * Receives the group row's position, the tapped child's position within that row's grid, and
     * that child's competitionId.
     */
    fun interface OnCompetitionClickListener {
        fun onItemClick(view: View?, itemPosition: Int, itemChildPosition: Int, id: Int)
    }
}
