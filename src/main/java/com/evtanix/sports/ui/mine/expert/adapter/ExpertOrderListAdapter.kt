/*
 * Binds ExpertOrderListBean rows into the order-list item layout through a BaseQuickAdapter that
 * also supports load-more paging. For each row, convert gets the view binding from the holder,
 * loads the avatar with Glide, and fills in the buyer, order, price and match fields. payTime and
 * matchTime arrive in seconds and are multiplied by 1000 before formatting. The match time shows a
 * today prefix with hours and minutes only when TimeUtils.isToday is true, and month/day plus time
 * otherwise.
 */
package com.evtanix.sports.ui.mine.expert.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterMineExpertOrderListItemBinding
import com.evtanix.sports.https.bean.ExpertOrderListBean
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class ExpertOrderListAdapter : BaseQuickAdapter<ExpertOrderListBean, BaseViewHolder>(
    R.layout.adapter_mine_expert_order_list_item
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ExpertOrderListBean) {
        holder.getBinding(AdapterMineExpertOrderListItemBinding::bind).run {

            Glide.with(context).load(item.avatar.toString()).into(ivAvatar)
            tvIntro.text = item.title.toString()
            // INVISIBLE keeps the label's layout space when userType is null or empty, so
            // neighbouring views stay in place.
            ivLabel.visibility =
                if (item.userType == null || item.userType!!.isEmpty()) View.INVISIBLE else View.VISIBLE

            // A null payTime falls back to 0, which formats as the epoch start in the device zone.
            // A value of 1700000000 seconds becomes 1700000000000 milliseconds.
            tvOrderTime.text = formatTimestamp((item.payTime ?: 0) * 1000)
            tvFansName.text = item.userName
            // Tapping the chat text calls performClick on ivChat, so it fires whatever listener
            // ivChat holds.
            root.findViewById<View>(R.id.tv_chatWord).setOnClickListener { ivChat.performClick() }

            val isToday = TimeUtils.isToday(item.matchTime!!.times(1000))
            tvCompetitionName.text = item.competitionName ?: ""
            tvMatchTime.text =
                if (isToday) "今天 ${TimeUtils.date2String(Date(item.matchTime!!.times(1000L)), "HH:mm")}" else TimeUtils.date2String(
                    Date(item.matchTime!!.times(1000L)),
                    "MM/dd HH:mm"
                )
            tvHomeTeamName.text = item.homeTeamName ?: ""
            tvVisitingTeamName.text = item.awayTeamName ?: ""

            tvOrderNumber.text = "订单号：${item.orderNo}"
            tvPrice.text = item.price.toString()

        }
    }

    /**
     * 将毫秒时间戳格式化为 "yyyy/MM/dd   HH:mm" 字符串
     */
    private fun formatTimestamp(timestamp: Long): String {
        // The pattern puts three spaces between date and time. withZone is required because an
        // Instant has no calendar fields, and formatting year or hour fields from it without a
        // zone throws.
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd   HH:mm")
            .withZone(ZoneId.systemDefault())
        return formatter.format(Instant.ofEpochMilli(timestamp))
    }

}
