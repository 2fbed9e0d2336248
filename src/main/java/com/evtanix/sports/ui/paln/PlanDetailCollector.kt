/*
 * Collects plan-detail API results from a flow and writes them into the views of
 * PlanDetailActivity's binding. Each non-null emission hides the loading view and switches between
 * the error and data layouts by success. When data is present, it fills the plan, expert, match
 * and payment sections, hiding the optional labels whose strings are null or empty. It also sets
 * the activity's matchInfo flag when the response has no match info. Every step touches views, so
 * collection must run on the main thread.
 */
package com.evtanix.sports.ui.paln

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.evtanix.sports.R
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.formatPlanTimeText
import com.evtanix.sports.response.PlanDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector reads the activity's binding and writes its matchInfo field, so it is only usable
 * while that activity and its binding exist.
 */
class PlanDetailCollector(private val planActivity: PlanDetailActivity) :
    FlowCollector<ApiResultEntity<PlanDetail>?> {
    override suspend fun emit(value: ApiResultEntity<PlanDetail>?) {
        // A null emission leaves every view unchanged, so the loading view stays visible.
        if (value == null) return

        planActivity.binding.loadView.isVisible = false
        planActivity.binding.errorView.isVisible = !value.isSuccess
        planActivity.binding.layoutData.isVisible = value.isSuccess

        // On success with null data, layoutData is already visible but none of its views are
        // filled.
        if (value.isSuccess && value.data != null) {
            val data = value.data

            // The right drawable is selected only when collect_type equals 1; a missing plan_info
            // or any other value shows it unselected.
            planActivity.binding.bar.setRightDrawableSelect(data!!.plan_info?.collect_type == 1)

            planActivity.binding.tvTitle.text = data!!.plan_info?.title ?: ""
            // A missing publish_time becomes 0L, which is still formatted and shown with the
            // suffix.
            planActivity.binding.tvPublishTime.text =
                "${(data!!.plan_info?.publish_time?.toLong() ?: 0L).formatPlanTimeText()} 发布"
            planActivity.binding.tvReadCount.text = data?.plan_info?.look_num?.toString() ?: "0"

            // A missing avatar loads an empty string, so the default head placeholder is what
            // stays visible.
            Glide.with(planActivity)
                .load(data?.expert_info?.avatar_url ?: "")
                .placeholder(R.drawable.ic_default_head)
                .into(planActivity.binding.ivHead)
            planActivity.binding.tvName.text = data?.expert_info?.expert_name ?: ""
            // The label is shown only for a non-null, non-empty string, so "" hides it just as
            // null does.
            if (data?.expert_info?.labels != null && data.expert_info.labels.isNotEmpty()) {
                planActivity.binding.tvLabels.isVisible = true
                planActivity.binding.tvLabels.text = data.expert_info.labels
            } else {
                planActivity.binding.tvLabels.isVisible = false
            }
            if (data?.expert_info?.win_str != null && data.expert_info.win_str.isNotEmpty()) {
                planActivity.binding.labelHitRate.isVisible = true
                planActivity.binding.labelHitRate.text = data.expert_info.win_str
            } else {
                planActivity.binding.labelHitRate.isVisible = false
            }

            // isLoading overrides follow_type: status 3 while loading, otherwise follow_type 1
            // gives status 1 and anything else, including null, gives status 2.
            if (data?.expert_info?.isLoading == true) {
                planActivity.binding.subscriptionGroup.setStatus(3)
            } else {
                planActivity.binding.subscriptionGroup.setStatus(if (data?.expert_info?.follow_type == 1) 1 else 2)
            }

            if (data?.expert_info?.cont_red_num != null && data.expert_info.cont_red_num.isNotEmpty()) {
                planActivity.binding.labelWinningStreak.isVisible = true
                planActivity.binding.labelWinningStreak.text = data.expert_info.cont_red_num
            } else {
                planActivity.binding.labelWinningStreak.isVisible = false
            }

            // The whole match group is shown or hidden on the presence of match_info alone, even
            // if its fields are null.
            if (data?.match_info != null) {
                planActivity.binding.matchInfoGroup.isVisible = true
                planActivity.binding.tvLeagueName.text = data.match_info?.competition_name ?: ""
                planActivity.binding.tvTime.text = data.match_info?.match_time_str ?: ""

                planActivity.binding.tvHostTeamName.text = data.match_info?.home_team_name ?: ""
                // match_type 1 picks the football image for both placeholder and error; any other
                // value, including null, picks basketball.
                Glide.with(planActivity)
                    .load(data.match_info?.home_team_logo ?: "")
                    .placeholder(
                        if (data.plan_info?.match_type == 1)
                            R.drawable.ic_default_football_red
                        else R.drawable.ic_default_basketball_red
                    )
                    .error(
                        if (data.plan_info?.match_type == 1)
                            R.drawable.ic_default_football_red
                        else R.drawable.ic_default_basketball_red
                    )
                    .into(planActivity.binding.ivHostTeam)

                planActivity.binding.tvVisitingTeamName.text = data.match_info?.away_team_name ?: ""
                Glide.with(planActivity)
                    .load(data.match_info?.away_team_logo ?: "")
                    .placeholder(
                        if (data.plan_info?.match_type == 1)
                            R.drawable.ic_default_football_red
                        else R.drawable.ic_default_basketball_red
                    )
                    .error(
                        if (data.plan_info?.match_type == 1)
                            R.drawable.ic_default_football_red
                        else R.drawable.ic_default_basketball_red
                    )
                    .into(planActivity.binding.ivVisitingTeam)
            } else {
                // The flag is only ever set to true here, never reset, so it stays true after a
                // later emission that does include match info.
                planActivity.matchInfo = true
                planActivity.binding.matchInfoGroup.isVisible = false
            }

            // The pay and lock groups appear only when neither is_free nor is_pay equals 1. For
            // example, is_free 0 and is_pay 0 shows them, while is_free 0 and is_pay 1 hides them.
            if (data?.plan_info?.is_free == 1) {
                planActivity.binding.payGroup.isVisible = false
                planActivity.binding.lockGroup.isVisible = false
            } else {
                if (data?.plan_info?.is_pay == 1) {
                    planActivity.binding.payGroup.isVisible = false
                    planActivity.binding.lockGroup.isVisible = false
                } else {
                    planActivity.binding.payGroup.isVisible = true
                    planActivity.binding.lockGroup.isVisible = true

                    // A missing price shows "0" and a missing balance shows 0.
                    planActivity.binding.tvPrice.text = data?.plan_info?.price ?: "0"
                    planActivity.binding.tvMoney.text =
                        "我的球币：${data?.user_info?.balance ?: 0}"
                }
            }
        }
    }
}
