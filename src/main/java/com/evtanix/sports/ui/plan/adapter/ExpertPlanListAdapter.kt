/*
 * Binds expert plan beans into list rows, and the adapter supports paged load-more. The match
 * block comes from footballMatch when it is present, otherwise from basketballMatch, and otherwise
 * from the generic match with its preformatted time. The publish time, read count and price badge
 * come after that. Every branch sets the visibility of all three price views, so a recycled row
 * keeps no state from an earlier item.
 */
package com.evtanix.sports.ui.plan.adapter

import android.annotation.SuppressLint
import android.view.View
import cn.zennelia.base.common.formatPlanTimeText
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterExpertPlanListItemBinding
import com.evtanix.sports.https.bean.ExpertPlanListBean
import java.util.Date

class ExpertPlanListAdapter :
    BaseQuickAdapter<ExpertPlanListBean, BaseViewHolder>(R.layout.adapter_expert_plan_list_item),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ExpertPlanListBean) {
        val binding = holder.getBinding(AdapterExpertPlanListItemBinding::bind)

        binding.tvIntro.text = item.title ?: ""


        val footballPlanMatchBean = item.footballMatch
        val basketBallPlanMatchBean = item.basketballMatch

        if (footballPlanMatchBean != null) {
            // When a football match is present, its matchTime must be non-null, or the !! throws;
            // the value is epoch seconds, scaled to milliseconds on the next line.
            val matchTime = footballPlanMatchBean.matchTime!!
            val timeMillis = matchTime.toLong() * 1000
            val isToday = TimeUtils.isToday(timeMillis)
            binding.tvCompetitionName.text =
                footballPlanMatchBean.competition?.shortNameZh ?: ""
            // A start today shows "今天 HH:mm", with a space after the prefix; any other day,
            // tomorrow included, shows "MM/dd HH:mm".
            binding.tvMatchTime.text = if (isToday) {
                "今天 ${TimeUtils.date2String(Date(timeMillis), "HH:mm")}"
            } else {
                TimeUtils.date2String(Date(timeMillis), "MM/dd HH:mm")
            }
            binding.tvHomeTeamName.text = footballPlanMatchBean.homeTeam?.shortNameZh ?: ""
            binding.tvVisitingTeamName.text = footballPlanMatchBean.awayTeam?.shortNameZh ?: ""
        } else if (basketBallPlanMatchBean != null) {
            val matchTime = basketBallPlanMatchBean.matchTime!!
            val timeMillis = matchTime.toLong() * 1000
            val isToday = TimeUtils.isToday(timeMillis)
            binding.tvCompetitionName.text =
                basketBallPlanMatchBean.competition?.shortNameZh ?: ""
            binding.tvMatchTime.text = if (isToday) {
                "今天 ${TimeUtils.date2String(Date(timeMillis), "HH:mm")}"
            } else {
                TimeUtils.date2String(Date(timeMillis), "MM/dd HH:mm")
            }
            binding.tvHomeTeamName.text = basketBallPlanMatchBean.homeTeam?.shortNameZh ?: ""
            binding.tvVisitingTeamName.text = basketBallPlanMatchBean.awayTeam?.shortNameZh ?: ""
        } else {
            //无足球、篮球比赛时使用 match 数据
            binding.tvCompetitionName.text = item.match?.competitionName ?: ""
            // matchTimeStr is shown as given, with no reformatting.
            binding.tvMatchTime.text = item.match?.matchTimeStr ?: ""
            binding.tvHomeTeamName.text = item.match?.homeTeamName ?: ""
            binding.tvVisitingTeamName.text = item.match?.awayTeamName ?: ""
        }


        // A null publishTime is formatted as 0L rather than left blank.
        binding.tvTime.text = (item.publishTime ?: 0L).formatPlanTimeText()
        binding.tvReadCount.text = item.lookNum?.toString() ?: "0"
        // A free plan hides the coin icon and coin text with INVISIBLE, keeping their space, and
        // shows "免费".
        if (item.isFree == 1) {//是否免费为免费: 1
            binding.ivCoin.visibility = View.INVISIBLE
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvCoinText.visibility = View.INVISIBLE
            binding.tvPrice.text = "免费"
        } else {
            // For a plan that is not free, price must be non-null or the !! throws. A positive
            // price first shows all three views, then buying narrows that back down.
            if (item.price!! > 0) {//收费
                binding.ivCoin.visibility = View.VISIBLE
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvCoinText.visibility = View.VISIBLE
                if (item.isBuy == 1) {//是否购买 1: 已购买
                    // A bought plan hides the coin views again and shows "已购买" instead of the
                    // amount.
                    binding.ivCoin.visibility = View.INVISIBLE
                    binding.tvCoinText.visibility = View.INVISIBLE
                    binding.tvPrice.text = "已购买"
                } else {
                    // An unbought plan shows the raw price, e.g. 18 gives "18", with the coin
                    // views beside it.
                    binding.tvPrice.text = "${item.price.toString()}"
                }
            } else {//价格为 0
                // A price of zero or less on a plan that is not free removes all three views with
                // GONE, so the badge takes no space.
                binding.ivCoin.visibility = View.GONE
                binding.tvPrice.visibility = View.GONE
                binding.tvCoinText.visibility = View.GONE
            }
        }
    }
}
