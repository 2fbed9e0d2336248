/*
 * Binds each ExpertFansListBean to a row of the fans list, with load-more support from
 * LoadMoreModule. Glide loads the avatar, the name is shown, and the crown label and spend line
 * are shown or hidden per item.
 */
package com.evtanix.sports.ui.mine.expert.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterExpertFansListItemBinding
import com.evtanix.sports.https.bean.ExpertFansListBean

/**
 * Description    : 专家-粉丝列表
 */
class ExpertFansListAdapter
    : BaseQuickAdapter<ExpertFansListBean, BaseViewHolder>(R.layout.adapter_expert_fans_list_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExpertFansListBean) {
        val binding = holder.getBinding(AdapterExpertFansListItemBinding::bind)
        //头像
        Glide.with(context).load(item.avatar.toString()).into(binding.ifvAvatar)
        //昵称
        binding.tvFansName.text = item.userName.toString()
        //皇冠标识 不是-隐藏 是-显示
        if (item.expertUniqueid.toString().isEmpty()) {
            // An empty id string hides the label but keeps its space in the row, while the spend
            // text below collapses with GONE.
            binding.ivLabel.visibility = View.INVISIBLE
        } else {
            binding.ivLabel.visibility = View.VISIBLE
        }
        //已消费
        if (item.spend.toString() == "0") {
            // The check is an exact string match, so only "0" hides the line. A value of 5, for
            // example, shows as 已消费5球币.
            binding.tvSpend.visibility = View.GONE
        } else {
            binding.tvSpend.visibility = View.VISIBLE
            binding.tvSpend.text = "已消费" + item.spend + "球币"
        }
    }
}
