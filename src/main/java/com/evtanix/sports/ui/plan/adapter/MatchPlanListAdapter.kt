/*
 * Binds plan list rows in a paged RecyclerView list: each PlanListBean fills an expert header, a
 * publish time, a hit rate, a match summary and a price badge. The adapter keeps no state of its
 * own. Views are reused across rows, so every visibility that a branch below can change is set
 * again on each bind.
 */
package com.evtanix.sports.ui.plan.adapter

import android.view.View
import androidx.core.view.isVisible
import cn.zennelia.base.common.formatPlanTimeText
import cn.zennelia.base.common.goneText
import cn.zennelia.base.utils.GlideUtil
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterPlanListItemBinding
import com.evtanix.sports.https.bean.PlanListBean
import java.util.Date

/**
 * Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more module, so pages can be
 * appended to the same list.
 */
class MatchPlanListAdapter :
    BaseQuickAdapter<PlanListBean, BaseViewHolder>(R.layout.adapter_plan_list_item),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: PlanListBean) {
        // The binding is obtained from the holder through the viewbinding brvah helper, so
        // repeated binds of a reused holder share one AdapterPlanListItemBinding.
        holder.getBinding(AdapterPlanListItemBinding::bind)
            .run {

                GlideUtil.showCircular(
                    context, civAvatar,
                    item.expert?.avatarUrl,
                    emptyId = R.drawable.ic_default_basketball,
                    errorId = R.drawable.ic_default_basketball
                )
                // Kotlin's nullable toString returns the text "null" when the expert or the name
                // is missing, and it never returns an empty string.
                tvName.text = item.expert?.expertName.toString()
                tvIntro.text = item.title.toString()
                tvLabels.goneText(item.labels)
                labelRecommend.isVisible =
                    (item.isRecommend ?: 0) == 1

                // A missing publish time is passed to formatPlanTimeText as 0 rather than being
                // skipped.
                tvTime.text = (item.publishTime ?: 0L).formatPlanTimeText()
                tvReadCount.text = (item.lookNum?.toString() ?: "0")
                // Only a rate equal to 0.0 hides the rate views. A null rate compares as null,
                // which is not 0.0, so the views stay visible with empty text.
                if (item.expert?.winCate?.toDouble() != 0.0) {
                    tvPerCent.visibility = View.VISIBLE
                    tvPerCentTitle.visibility = View.VISIBLE
                    tvPerCent.text = (item.expert?.winCate?.let { "$it%" } ?: "")
                    // Produces "近7日命中率" when winDay is 7.
                    tvPerCentTitle.text = (item.expert?.winDay?.let { "近${it}日命中率" } ?: "")
                } else {
                    tvPerCent.visibility = View.GONE
                    tvPerCentTitle.visibility = View.GONE
                }

                // Every item must have a match with a non-null matchTime, or the !! throws. The
                // value is in seconds, so 1700000000 becomes 1700000000000 ms.
                val timeMill = (item.match?.matchTime!!) * 1000L
                val isToday = TimeUtils.isToday(timeMill)
                tvCompetitionName.text = (item.match?.competitionName ?: "")
                // A match today shows "今天 HH:mm", and any other day shows "MM/dd HH:mm".
                tvMatchTime.text =
                    if (isToday) "今天 ${
                        TimeUtils.date2String(
                            Date(item.match?.matchTime!! * 1000L),
                            "HH:mm"
                        )
                    }"
                    else TimeUtils.date2String(
                        Date(item.match?.matchTime!! * 1000L),
                        "MM/dd HH:mm"
                    )
                tvHomeTeamName.text = item.match?.homeTeamName ?: ""
                tvVisitingTeamName.text = item.match?.awayTeamName ?: ""

                // The branches are tried in order, so free beats bought, which beats the activity
                // offers, which beat a plain price. For example, isFree=1 with isBuy=1 shows "免费".
                when {
                    item.isFree == 1 -> {
                        ivCoin.visibility = View.INVISIBLE
                        tvCoinText.visibility = View.INVISIBLE
                        tvAdvertise.visibility = View.INVISIBLE
                        tvPrice.visibility = View.VISIBLE
                        tvPrice.text = "免费"
                    }

                    item.isBuy == 1 -> {
                        ivCoin.visibility = View.INVISIBLE
                        tvCoinText.visibility = View.INVISIBLE
                        tvAdvertise.visibility = View.INVISIBLE
                        tvPrice.visibility = View.VISIBLE
                        tvPrice.text = "已购买"
                    }

                    // This new-user offer shows a price of "0" whatever item.price holds.
                    item.activityType == 1 -> {
                        ivCoin.visibility = View.VISIBLE
                        tvCoinText.visibility = View.VISIBLE
                        tvPrice.visibility = View.VISIBLE
                        tvAdvertise.visibility = View.VISIBLE
                        tvAdvertise.text = "新人首免"
                        tvPrice.text = "0"
                    }

                    item.activityType == 2 -> {
                        ivCoin.visibility = View.VISIBLE
                        tvCoinText.visibility = View.VISIBLE
                        tvPrice.visibility = View.VISIBLE
                        tvAdvertise.visibility = View.VISIBLE
                        tvAdvertise.text = "限时秒杀"
                        tvPrice.text = item.price.toString()
                    }

                    (item.price ?: 0) > 0 -> {
                        ivCoin.visibility = View.VISIBLE
                        tvCoinText.visibility = View.VISIBLE
                        tvPrice.visibility = View.VISIBLE
                        tvAdvertise.visibility = View.GONE
                        tvPrice.text = item.price.toString()
                    }

                    else -> {
                        ivCoin.visibility = View.GONE
                        tvCoinText.visibility = View.GONE
                        tvPrice.visibility = View.GONE
                        tvAdvertise.visibility = View.GONE
                    }
                }
            }
    }

}
