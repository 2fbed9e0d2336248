/*
 * Lists the All football competitions by name and mirrors each entry's selected flag onto the name
 * view.
 */
package com.evtanix.sports.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.FootballCompetitionListBean

class FootBallCompetitionAdapter : BaseQuickAdapter<FootballCompetitionListBean.All, BaseViewHolder>(R.layout.adapter_football_competition_item){
    override fun convert(holder: BaseViewHolder, item: FootballCompetitionListBean.All) {
        holder.setText(R.id.tv_competitionName,item.name.toString())
        // Written on every bind so a reused row cannot keep a selection that belonged to an
        // earlier item.
        holder.getView<TextView>(R.id.tv_competitionName).isSelected = item.selected
    }
}
