/*
 * Binds ExpertSalePlanListBean rows into the plan-list item layout through a BaseQuickAdapter with
 * load-more support. For each row, convert fills in the title, the preformatted publish time,
 * match details and the view, collect and sold counts. matchTime is in seconds and is scaled to
 * milliseconds for the today check and date formatting. An expired marker is shown or removed by
 * comparing the current time in seconds with gameTime.
 */
package com.evtanix.sports.ui.mine.expert.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterMineExpertPlanListItemBinding
import com.evtanix.sports.https.bean.ExpertSalePlanListBean
import java.util.Date

class ExpertPlanListAdapter : BaseQuickAdapter<ExpertSalePlanListBean, BaseViewHolder>(
    R.layout.adapter_mine_expert_plan_list_item
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ExpertSalePlanListBean) {
        holder.getBinding(AdapterMineExpertPlanListItemBinding::bind).run {

            tvIntro.text = item.title.toString()
            tvTime.text = item.publishTimeStr.toString()

            val isToday = TimeUtils.isToday(item.matchTime!!.times(1000L))
            tvCompetitionName.text = item.competitionName ?: ""
            tvMatchTime.text =
                if (isToday) "今天 ${TimeUtils.date2String(Date(item.matchTime!!.times(1000L)), "HH:mm")}" else TimeUtils.date2String(
                    Date(item.matchTime!!.times(1000L)),
                    "MM/dd HH:mm"
                )
            tvHomeTeamName.text = item.homeTeamName ?: ""
            tvVisitingTeamName.text = item.awayTeamName ?: ""

            // Null counts are shown as 0 rather than left blank.
            tvLookCount.text = item.lookNum?.toString() ?: "0"
            tvCollectCount.text = item.collectNum?.toString() ?: "0"
            tvSoldCount.text = item.orderNum?.toString() ?: "0"

            // The current time is converted to seconds so it matches gameTime's unit. For example,
            // now at 1700000000 against a gameTime of 1699990000 shows the marker. A null gameTime
            // becomes 0, so the marker is always shown.
            val currentTimeSeconds = System.currentTimeMillis() / 1000
            if (currentTimeSeconds > (item.gameTime ?: 0)) {
                ivPlanExpired.visibility = View.VISIBLE
            } else {
                // GONE removes the marker's space, unlike the INVISIBLE label in the order list.
                ivPlanExpired.visibility = View.GONE
            }


        }
    }

}
