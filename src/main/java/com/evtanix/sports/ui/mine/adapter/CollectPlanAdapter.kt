/*
 * Shows the plans a user has collected in a load-more list. init registers the collect icon as a
 * child-click view, so taps reach the adapter's child click listener. convert fills in the expert,
 * title, collect time, labels, read count and match details. It always marks the icon selected,
 * since every row here is a collected plan.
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
import com.evtanix.sports.databinding.ItemCollectionPlanBinding
import com.evtanix.sports.https.bean.PlanListBean
import java.util.Date

class CollectPlanAdapter : BaseQuickAdapter<PlanListBean, BaseViewHolder>(R.layout.item_collection_plan),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iv_collect)
    }

    override fun convert(holder: BaseViewHolder, item: PlanListBean) {
        val binding=holder.getBinding(ItemCollectionPlanBinding::bind)

        GlideUtil.showCircular(context, binding.civAvatar, item.expert?.avatarUrl)
        binding.tvName.text = item.expert?.expertName ?: ""
        binding.tvIntro.text = item.title ?: ""
        // collectTime is appended as received, after a fixed prefix. A null value leaves only the
        // prefix.
        binding.tvTime.text = "收藏于" + (item.collectTime ?: "")
        binding.tvLabels.goneText(item.labels)

        binding.tvCompetitionName.text = item.match?.competitionName ?: ""
        // As in the purchase list, asserting matchTime not null smart-casts item.match, so the
        // later match fields are read without a safe call.
        val isToday = TimeUtils.isToday(item.match?.matchTime!! * 1000L)
        // A null read count is shown as "0", not left blank.
        binding.tvReadCount.text = item.lookNum?.toString() ?: "0"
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
        binding.ivCollect.isSelected = true
        // The caption's listener calls performClick on the icon, so a tap on the text goes the
        // same way as a tap on the icon. The listener is set again on each bind and replaces the
        // earlier one on a recycled row.
        binding.root.findViewById<android.view.View>(R.id.tv_collect_word).setOnClickListener { binding.ivCollect.performClick() }
    }




}
