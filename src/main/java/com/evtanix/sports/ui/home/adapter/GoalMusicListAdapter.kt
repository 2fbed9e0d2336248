/*
 * Shows goal music entries in a list, each with its name and a music icon that is marked selected
 * when the entry is.
 */
package com.evtanix.sports.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.GoalMusicListBean

class GoalMusicListAdapter :
    BaseQuickAdapter<GoalMusicListBean, BaseViewHolder>(R.layout.adapter_goal_music_list_item) {
    override fun convert(holder: BaseViewHolder, item: GoalMusicListBean) {
        // This is assigned on every bind, so a recycled row never keeps another entry's selection.
        holder.getView<ImageView>(R.id.iv_music).isSelected = item.selected
        holder.setText(R.id.tv_musicName, item.musicName)
    }
}
