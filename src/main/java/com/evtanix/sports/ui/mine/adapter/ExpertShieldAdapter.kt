/*
 * Binds expert entries into the rows of a paged list, showing avatar, name, labels, introduction,
 * plan count and a shortened fan count. Taps on the cancel-hide view reach whoever listens for the
 * adapter's child clicks.
 */
package com.evtanix.sports.ui.mine.adapter

import cn.zennelia.base.common.goneText
import cn.zennelia.base.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemExperShuekdManageBinding
import com.evtanix.sports.https.bean.SearchExpertListBean

class ExpertShieldAdapter : BaseQuickAdapter<SearchExpertListBean, BaseViewHolder>(R.layout.item_exper_shuekd_manage),
    LoadMoreModule {
    init {
        // Without this registration, BaseQuickAdapter would not send taps on tv_cancelHide to the
        // child click listener.
        addChildClickViewIds(R.id.tv_cancelHide)
    }

    override fun convert(holder: BaseViewHolder, item: SearchExpertListBean) {
        holder.getBinding(ItemExperShuekdManageBinding::bind).apply {
            GlideUtil.showCircular(context, ivHead, item.avatarUrl)
            tvName.text = item.expertName ?: ""
            tvLabels.goneText(item.labels)
            tvAbstract.text = item.introduction ?: ""

            // A null plan count shows 0. In the fan line below, null or 0 show 0, 9999 stays as it
            // is, and 25000 becomes 25000 / 10000.0 = 2.5, shown as 2.5万.
            tvPlanCount.text = (item.planNum?:0).toString()
            // Counts of 10000 and above are shown in units of 万
            tvFans.text = if (item.collectNum == null || item.collectNum == 0) "0" else if (item.collectNum!! in 1..9999) item.collectNum.toString() else String.format("%.1f万", item.collectNum!! / 10000.0)
        }
    }
}
