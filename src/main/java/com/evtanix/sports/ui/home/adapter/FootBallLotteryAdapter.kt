/*
 * Shows JingCai football competitions by name and mirrors each entry's selected flag onto the name
 * view.
 */
package com.evtanix.sports.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.FootballCompetitionListBean

class FootBallLotteryAdapter : BaseQuickAdapter<FootballCompetitionListBean.JingCai, BaseViewHolder>(R.layout.adapter_football_competition_item){
    override fun convert(holder: BaseViewHolder, item: FootballCompetitionListBean.JingCai) {
        holder.setText(R.id.tv_competitionName,item.name.toString())
        // Set for every item, true or false, so a recycled row never shows a stale selection.
        holder.getView<TextView>(R.id.tv_competitionName).isSelected = item.selected
    }
}
