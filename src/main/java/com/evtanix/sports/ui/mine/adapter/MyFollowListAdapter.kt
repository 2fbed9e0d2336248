/*
 * Binds followed experts into paged list rows with their avatar, name, labels, introduction, plan
 * count and fan count. Taps on the follow view are registered as child clicks, so the screen that
 * owns the list handles following and unfollowing.
 */
package com.evtanix.sports.ui.mine.adapter

import cn.zennelia.base.common.goneText
import cn.zennelia.base.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterMineFollowListItemBinding
import com.evtanix.sports.https.bean.SearchExpertListBean

class MyFollowListAdapter : BaseQuickAdapter<SearchExpertListBean, BaseViewHolder>(R.layout.adapter_mine_follow_list_item),
    LoadMoreModule {
    init {
        // This registration is what lets BaseQuickAdapter report taps on tv_follow to the child
        // click listener.
        addChildClickViewIds(R.id.tv_follow)
    }
    override fun convert(holder: BaseViewHolder, item: SearchExpertListBean) {
        holder.getBinding(AdapterMineFollowListItemBinding::bind).apply {
            GlideUtil.showCircular(context, ivHead, item.avatarUrl)
            tvName.text = item.expertName?:""
            tvLabels.goneText(item.labels)
            tvAbstract.text = item.introduction?:""

            // In the fan line below, null shows 0. A value of 0 fails the 1..9999 test, but the
            // last check still turns it into 0. 15000 shows as 1.5万.
            tvPlanCount.text = (item.planNum?:0).toString()
            // Counts of 10000 and above are shown in units of 万
            tvFans.text = if (item.collectNum == null) "0" else if (item.collectNum!! in 1..9999) item.collectNum.toString() else if (item.collectNum.toString() != "0") String.format("%.1f万", item.collectNum!! / 10000.0) else "0"
        }
    }
}
