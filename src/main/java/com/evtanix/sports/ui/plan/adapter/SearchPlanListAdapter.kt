/*
 * Fills one row of a searched-plan list that supports load-more paging. Each convert call reads a
 * SearchPlanListBean together with its nested expert and match objects and writes them into the
 * row's binding. The match time arrives in seconds and is shown with or without a date, depending
 * on whether it falls today. The price area is chosen from isFree and price together. The adapter
 * holds no fields of its own.
 */
package com.evtanix.sports.ui.plan.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterSearchPlanListItemBinding
import com.evtanix.sports.https.bean.SearchPlanListBean
import cn.zennelia.base.common.formatPlanTimeText
import java.util.Date

class SearchPlanListAdapter : BaseQuickAdapter<SearchPlanListBean, BaseViewHolder>(R.layout.adapter_search_plan_list_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SearchPlanListBean) {
        with(holder.getBinding(AdapterSearchPlanListItemBinding::bind)) {
            // This is true only when the expert and its URL both exist and the URL contains
            // ".gif". A null expert goes to the plain branch.
            val isGif = item.expert?.avatarUrl?.contains(".gif") == true
            if (isGif) {
                Glide.with(context)
                    .asGif()
                    .load(item.expert?.avatarUrl)
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(civAvatar)
            } else {
                // A missing expert or URL loads an empty string. Failures fall back to the default
                // head drawable.
                Glide.with(context)
                    .load(item.expert?.avatarUrl ?: "")
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(civAvatar)
            }
            tvName.text = item.expert?.expertName ?: ""
            val safeLabel = item.labels ?: ""
            // Visibility is set in both branches because recycled rows may carry the other state.
            if (safeLabel.isEmpty()){
                tvLabels.visibility = View.GONE
            } else {
                tvLabels.visibility = View.VISIBLE
                tvLabels.text = safeLabel
            }

            tvIntro.text = item.title ?: ""

            // matchTime is in seconds, and each use multiplies it by 1000L to get milliseconds.
            // For example, 90 becomes 90000.
            val matchTime = item.match?.matchTime!!
            val isToday = TimeUtils.isToday(matchTime * 1000L)

            tvCompetitionName.text = item.match?.competitionName ?: ""
            // A match today shows "今天" (today) followed by HH:mm. Any other day shows MM/dd HH:mm.
            tvMatchTime.text = if (isToday) {
                "今天 ${TimeUtils.date2String(Date(matchTime * 1000L), "HH:mm")}"
            } else {
                TimeUtils.date2String(Date(matchTime * 1000L), "MM/dd HH:mm")
            }

            tvHomeTeamName.text = item.match?.homeTeamName ?: ""
            tvVisitingTeamName.text = item.match?.awayTeamName ?: ""

            // The recommend badge is shown only for isRecommend 1. Null or any other value hides
            // it.
            labelRecommend.visibility = if (item.isRecommend != null && item.isRecommend == 1) View.VISIBLE else View.GONE
            // A null publish time is formatted as 0L.
            tvTime.text = (item.publishTime ?: 0L).formatPlanTimeText()
            // A missing read count shows "0".
            tvReadCount.text = item.lookNum?.toString() ?: "0"
            // When isFree is not 1 (null included), the plan is paid. The coin and the amount
            // appear only when price is above zero, so a price of 0 hides both.
            if (item.isFree != 1) {
                if (item.price!! > 0) {
                    ivCoin.visibility = View.VISIBLE
                    tvPrice.visibility = View.VISIBLE
                    tvPrice.text = item.price.toString()
                } else {
                    ivCoin.visibility = View.GONE
                    tvPrice.visibility = View.GONE
                }
            } else {
                // A free plan still shows the coin, with "免费" (free) in place of an amount.
                ivCoin.visibility = View.VISIBLE
                tvPrice.visibility = View.VISIBLE
                tvPrice.text = "免费"
            }
        }
    }
}
