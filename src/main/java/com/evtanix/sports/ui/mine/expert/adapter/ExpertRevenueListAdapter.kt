/*
 * Binds ExpertRevenueListBean rows into the revenue item layout through a BaseQuickAdapter with
 * load-more support. Each row shows the buyer's avatar and name, a date formatted from a seconds
 * timestamp, and a signed amount. Type 1 counts as a plan purchase, with a plus sign in red. Any
 * other value is shown as a refund, with a minus sign in white.
 */
package com.evtanix.sports.ui.mine.expert.adapter

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterRevenueListItemBinding
import com.evtanix.sports.https.bean.ExpertRevenueListBean
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class ExpertRevenueListAdapter : BaseQuickAdapter<ExpertRevenueListBean, BaseViewHolder>(
    R.layout.adapter_revenue_list_item
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ExpertRevenueListBean) {
        holder.getBinding(AdapterRevenueListItemBinding::bind).run {

            Glide.with(context).load(item.avatar.toString()).into(ifvAvatar)

            tvFansName.text = item.userName.toString()
            // The timestamp is in seconds and a null becomes 0 before the ×1000 scaling to
            // milliseconds.
            tvDate.text = formatTimestamp((item.timestamp ?: 0) * 1000)

            // Only type exactly 1 takes this branch; null or any other number falls to the refund
            // case. Both branches set the text colour, so a reused row never keeps the colour of
            // the item it showed before.
            if (item.type != null && item.type == 1) {
                tvRevenueMoney.text = "+" + item.price
                tvRevenueMoney.setTextColor(ContextCompat.getColor(context, R.color.red_main))
                tvRevenueType.text = "购买方案"
            } else {
                tvRevenueMoney.text = "-" + item.price
                tvRevenueMoney.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvRevenueType.text = "退款"
            }

        }
    }

    /**
     * 将毫秒时间戳格式化为 "月日 时:分" 字符串
     */
    private fun formatTimestamp(timestamp: Long): String {
        // M and d are unpadded, so March 5 at 09:07 formats as 3月5日 09:07.
        val formatter = DateTimeFormatter.ofPattern("M月d日 HH:mm")
            .withZone(ZoneId.systemDefault())
        return formatter.format(Instant.ofEpochMilli(timestamp))
    }

}
