/*
 * Binds one purchased expert plan per row of a load-more list. Each row shows the expert's avatar
 * and name, the plan title and labels, the match with its teams and kick-off time, and the pay
 * time, order number and price. The base adapter calls convert for each row it shows.
 */
package com.evtanix.sports.ui.mine.adapter

import cn.zennelia.base.common.goneText
import cn.zennelia.base.utils.GlideUtil
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemMyBuyPlanBinding
import com.evtanix.sports.https.bean.PlanListBean
import java.util.Date

class BuyPlanAdapter : BaseQuickAdapter<PlanListBean, BaseViewHolder>(R.layout.item_my_buy_plan),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlanListBean) {
        val binding = holder.getBinding(ItemMyBuyPlanBinding::bind)
        GlideUtil.showCircular(context, binding.ivHead, item.expert?.avatarUrl)
        binding.tvBuyTime.text =
            item.payTime?.let { "支付时间：" + TimeUtils.date2String(Date(it.toLong() * 1000), "yyyy-MM-dd HH:mm") }
                ?: ""
        binding.tvName.text = item.expert?.expertName ?: ""
        binding.tvIntro.text = item.title ?: ""
        binding.tvLabels.goneText(item.labels)
        // The not-null assertion on matchTime lets Kotlin smart-cast item.match as non-null. That
        // is why the lines below read item.match without a safe call. matchTime is in seconds and
        // is scaled to milliseconds for the today check.
        val isToday = TimeUtils.isToday(item.match?.matchTime!! * 1000L)
        binding.tvCompetitionName.text = item.match.competitionName ?: ""
        // A match today shows a fixed today prefix plus hour:minute. Any other day shows month/day
        // hour:minute, so the date is only spelled out when it differs from today.
        binding.tvMatchTime.text =
            if (isToday) "今天 " + TimeUtils.date2String(
                Date(item.match.matchTime * 1000.toLong()),
                "HH:mm"
            ) else TimeUtils.date2String(
                Date(item.match.matchTime * 1000.toLong()),
                "MM/dd HH:mm"
            )
        binding.tvHomeTeamName.text = item.match.homeTeamName ?: ""
        binding.tvVisitingTeamName.text = item.match.awayTeamName ?: ""
        binding.tvPlanId.text = "订单号：" + item.orderNo
        binding.tvPrice.text = item.price.toString()
    }


}
