/*
 * Renders one match incident per row of a timeline, where position picks the column: 0 is the
 * centre, 1 the home side and 2 the away side. The divider lines are first set from whether
 * position, time and type are all zero, and the centre branch can then override line. Both side
 * branches follow one pattern: type 9 shows the incoming and outgoing player names with fixed
 * icons, while other types show the player, an optional score, an optional assist row and an
 * optional reason.
 */
package com.evtanix.sports.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemFootballDetailsEventBinding
import com.evtanix.sports.https.bean.FootballDetailLiveBean

/**
 * 足球详情 - 事件
 */
class FootballDetailEventAdapter :
    BaseQuickAdapter<FootballDetailLiveBean.UpData.Incident, BaseViewHolder>(R.layout.item_football_details_event) {

    override fun convert(holder: BaseViewHolder, item: FootballDetailLiveBean.UpData.Incident) {
        val binding = holder.getBinding(ItemFootballDetailsEventBinding::bind)
        binding.tvTime.text = item.typeString
        // A row whose position, time and type are all 0 hides both lines; any non-zero value among
        // them shows both.
        if (item.position == 0 && item.time == 0 && item.type == 0) {
            binding.line.visibility = View.GONE
            binding.line1.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
        }
        when (item.position) {
            0 -> {//中间
                binding.layoutLeft.visibility = View.GONE
                binding.layoutRight.visibility = View.GONE
                // Centre rows hide both side layouts; the time icon follows isTimeIcon, and type
                // 10 hides line even when the earlier check showed it.
                binding.ivTime.visibility = if (item.isTimeIcon) View.VISIBLE else View.GONE
                binding.line.visibility = if (item.type == 10) View.GONE else View.VISIBLE
            }

            1 -> {//主队
                binding.layoutLeft.visibility = View.VISIBLE
                binding.layoutRight.visibility = View.GONE
                binding.ivTime.visibility = View.GONE
                // Substitution rows always hide the score and show the bottom row, with
                // getIcon(91) beside inPlayerName on top and getIcon(92) beside outPlayerName
                // below.
                if (item.type == 9) {//换人
                    binding.tvLeftScore.visibility = View.GONE
                    binding.ivLeftBottom.visibility = View.VISIBLE
                    binding.tvLeftBottom.visibility = View.VISIBLE
                    binding.ivLeftTop.setImageResource(item.getIcon(91))
                    binding.ivLeftBottom.setImageResource(item.getIcon(92))
                    binding.tvLeftTop.text = item.inPlayerName
                    binding.tvLeftBottom.text = item.outPlayerName
                } else {//其他事件
                    // Null scores count as 0, so the score appears only when either side is above
                    // 0: 0:0 or null against null hides it, while home 2 and away 1 shows "2:1".
                    val homeScore = item.homeScore ?: 0
                    val awayScore = item.awayScore ?: 0
                    if (homeScore <= 0 && awayScore <= 0) {
                        binding.tvLeftScore.visibility = View.GONE
                    } else {
                        binding.tvLeftScore.visibility = View.VISIBLE
                        binding.tvLeftScore.text =
                            String.format("%s:%s", homeScore, awayScore)
                    }
                    // The top icon comes from the incident's own type, unlike substitutions, which
                    // pass fixed codes.
                    binding.ivLeftTop.setImageResource(item.getIcon(item.type))
                    binding.tvLeftTop.text = item.playerName
                    // Here the bottom row serves as the assist row, shown with getIcon(18) only
                    // when assist1Name is non-empty.
                    if (item.assist1Name.isNullOrEmpty()) {
                        binding.ivLeftBottom.visibility = View.GONE
                        binding.tvLeftBottom.visibility = View.GONE
                    } else {
                        binding.ivLeftBottom.visibility = View.VISIBLE
                        binding.tvLeftBottom.visibility = View.VISIBLE
                        binding.ivLeftBottom.setImageResource(item.getIcon(18))
                        binding.tvLeftBottom.text = item.assist1Name
                    }
                }
                // A null reasonType counts as 0; the reason text shows only when reasonType is
                // above 0, for substitutions as well as other events.
                if ((item.reasonType ?: 0) > 0) {
                    binding.tvLeftReason.visibility = View.VISIBLE
                    binding.tvLeftReason.text = item.reason
                } else {
                    binding.tvLeftReason.visibility = View.GONE
                }
            }

            // Mirrors the home branch with the right-hand views, using the same score, assist and
            // reason rules.
            2 -> {//客队
                binding.layoutLeft.visibility = View.GONE
                binding.layoutRight.visibility = View.VISIBLE
                binding.ivTime.visibility = View.GONE
                if (item.type == 9) {//换人
                    binding.tvRightScore.visibility = View.GONE
                    binding.ivRightBottom.visibility = View.VISIBLE
                    binding.tvRightBottom.visibility = View.VISIBLE
                    binding.ivRightTop.setImageResource(item.getIcon(91))
                    binding.ivRightBottom.setImageResource(item.getIcon(92))
                    binding.tvRightTop.text = item.inPlayerName
                    binding.tvRightBottom.text = item.outPlayerName
                } else {
                    val homeScore = item.homeScore ?: 0
                    val awayScore = item.awayScore ?: 0
                    if (homeScore <= 0 && awayScore <= 0) {
                        binding.tvRightScore.visibility = View.GONE
                    } else {
                        binding.tvRightScore.visibility = View.VISIBLE
                        binding.tvRightScore.text =
                            String.format("%s:%s", homeScore, awayScore)
                    }
                    binding.ivRightTop.setImageResource(item.getIcon(item.type))
                    binding.tvRightTop.text = item.playerName
                    if (item.assist1Name.isNullOrEmpty()) {
                        binding.ivRightBottom.visibility = View.GONE
                        binding.tvRightBottom.visibility = View.GONE
                    } else {
                        binding.ivRightBottom.visibility = View.VISIBLE
                        binding.tvRightBottom.visibility = View.VISIBLE
                        binding.ivRightBottom.setImageResource(item.getIcon(18))
                        binding.tvRightBottom.text = item.assist1Name
                    }
                }
                // Same reason rule as the home side: shown only when reasonType is above 0.
                if ((item.reasonType ?: 0) > 0) {
                    binding.tvRightReason.visibility = View.VISIBLE
                    binding.tvRightReason.text = item.reason
                } else {
                    binding.tvRightReason.visibility = View.GONE
                }
            }
        }
    }
}
