/*
 * Shows each BeiDan football competition by name and mirrors its selected flag onto the name view.
 */
package com.evtanix.sports.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.FootballCompetitionListBean

class FootBallBeiDanAdapter : BaseQuickAdapter<FootballCompetitionListBean.BeiDan, BaseViewHolder>(R.layout.adapter_football_competition_item){
    override fun convert(holder: BaseViewHolder, item: FootballCompetitionListBean.BeiDan) {
        holder.setText(R.id.tv_competitionName,item.name.toString())
        // Assigned for every item, so a recycled row never carries over the previous item's
        // selected state.
        holder.getView<TextView>(R.id.tv_competitionName).isSelected = item.selected
    }
}
