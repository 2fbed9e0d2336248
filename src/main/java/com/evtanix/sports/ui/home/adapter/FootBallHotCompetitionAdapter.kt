/*
 * Shows hot football competitions, reading the name from competitionName and marking chosen
 * entries through the TextView's selected state.
 */
package com.evtanix.sports.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.FootballHotCompetitionListBean

class FootBallHotCompetitionAdapter : BaseQuickAdapter<FootballHotCompetitionListBean, BaseViewHolder>(R.layout.adapter_football_hot_competition_item){
    override fun convert(holder: BaseViewHolder, item: FootballHotCompetitionListBean) {
        holder.setText(R.id.tv_competitionName,item.competitionName.toString())
        // Always assigned, so recycled rows drop whatever selection the previously bound
        // competition had.
        holder.getView<TextView>(R.id.tv_competitionName).isSelected = item.selected
    }
}
