/*
 * Renders one detail-request result onto the activity's binding and builds the pager pages the
 * first time a successful result arrives with tabs. A null value is the loading state. A non-null
 * value shows either the data layout or the error view, chosen by its success flag. Successful
 * data fills in the league, the start time, the collect state, and each team's logos, name and
 * ranking. It then appends one detail fragment per tab and an optional plan page to the activity's
 * shared fragment and title lists.
 */
package com.evtanix.sports.ui.football

import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.sports.R
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.response.FootballMatchDetail
import com.evtanix.sports.ui.main.match.MatchDetailFragment
import com.evtanix.sports.ui.paln.MatchPlanFragment
import kotlinx.coroutines.flow.FlowCollector

class FootballMatchDetailDataCollector(private val detailActivity: FootballMatchDetailActivity) :
    FlowCollector<ApiResultEntity<FootballMatchDetail>?> {

    override suspend fun emit(value: ApiResultEntity<FootballMatchDetail>?) {
        val entity = value
        with(detailActivity.binding) {
            // Any non-null result, successful or not, hides the loading view.
            loadView.visibility = if (entity == null) View.VISIBLE else View.GONE
            entity?.let {
                layoutData.visibility = if (it.isSuccess) View.VISIBLE else View.GONE
                errorView.visibility = if (it.isSuccess.not()) View.VISIBLE else View.GONE

                if (entity.isSuccess) {
                    // A success with no data leaves the layout visible but unfilled, and skips the
                    // delayed icon task and the tab setup.
                    val data = entity.data ?: return@with
                    // The collect-icon task is posted on the activity handler to run 200 ms later,
                    // not run immediately.
                    detailActivity.handler.postDelayed(ShowCollectIconRunnable(detailActivity), 200)

                    // Missing parts become empty strings, so a null round still leaves a trailing
                    // space after the league name.
                    tvLeagueName.text = String.format(
                        "%s %s",
                        data.competition?.name ?: "",
                        data.round_str ?: ""
                    )
                    tvMatchStartTime.text = String.format(
                        "%s %s",
                        data.match_time_arr?.date_week ?: "",
                        data.match_time_arr?.time ?: ""
                    )
                    // Only is_collect equal to 1 selects the collect icon.
                    ivCollect.isSelected = data.is_collect == 1

                    // Each team logo goes to both the header view and the toolbar view, and a null
                    // logo is loaded as an empty string.
                    Glide.with(detailActivity).load(data.home_team?.logo ?: "")
                        .placeholder(R.drawable.ic_default_football).into(ivHostTeam)
                    Glide.with(detailActivity).load(data.home_team?.logo ?: "")
                        .placeholder(R.drawable.ic_default_football).into(ivToolbarHostTeam)

                    tvHostTeamName.text = data.home_team?.team_name ?: ""
                    // INVISIBLE rather than GONE keeps the ranking's space when there is no
                    // position, yet the text is still set, giving "[]" for a null position.
                    tvHostTeamRanking.visibility =
                        if (data.home_team?.position?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
                    tvHostTeamRanking.text = String.format("[%s]", data.home_team?.position ?: "")

                    Glide.with(detailActivity).load(data.away_team?.logo ?: "")
                        .placeholder(R.drawable.ic_default_football).into(ivVisitingTeam)
                    Glide.with(detailActivity).load(data.away_team?.logo ?: "")
                        .placeholder(R.drawable.ic_default_football).into(ivToolbarVisitingTeam)

                    tvVisitingTeamName.text = data.away_team?.team_name ?: ""
                    tvVisitingTeamRanking.visibility =
                        if (data.away_team?.position?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
                    tvVisitingTeamRanking.text =
                        String.format("[%s]", data.away_team?.position ?: "")

                    // The animation group is shown only when coverage_mlive is 1.
                    showAnimationGroup.visibility =
                        if (data.coverage_mlive == 1) View.VISIBLE else View.GONE

                    // Pages are built only while the shared fragment list is empty, so later
                    // emissions add no duplicate tabs or titles.
                    if (!data.tab.isNullOrEmpty() && detailActivity.fragmentList.isEmpty()) {
                        data.tab?.forEach { it ->
                            val fragment = MatchDetailFragment(
                                FindAiTabLambda(detailActivity)
                            ).apply {
                                // Every tab page gets the same match id and classify type 1, and
                                // differs only in its tab url.
                                val bundle = bundleOf(
                                    "match_id" to detailActivity.viewModel.matchId,
                                    "url" to it?.url,
                                    "match_classify_type" to 1
                                )
                                arguments = bundle
                            }
                            detailActivity.fragmentList.add(fragment)
                            // A title is added alongside each fragment, with a null name becoming
                            // an empty string, so titles and pages stay index-aligned.
                            detailActivity.titles.add(it?.name ?: "")
                        }
                        //方案tab
                        if ((data.plan_num ?: 0) > 0) {
                            detailActivity.titles.add("方案")
                            detailActivity.fragmentList.add(
                                MatchPlanFragment(
                                    detailActivity.viewModel.matchId,
                                    1
                                )
                            )
                        }
                        // The adapter is set only after the list is complete, including any plan
                        // page.
                        viewPage.adapter = FragmentStatePagerAdapter(
                            detailActivity,
                            detailActivity.fragmentList
                        )
                        indicator.navigator = detailActivity.createNavigator()
                    }
                }
            }
        }
    }
}
