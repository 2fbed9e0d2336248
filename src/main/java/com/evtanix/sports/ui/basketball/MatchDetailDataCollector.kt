/*
 * Binds the basketball match-detail result to the activity's header, toolbar and tab pager. Each
 * emission first sets the loading view, then shows either the data layout or the error layout. A
 * successful result with detail data fills in team names, logos, the start time and the collect
 * state, and schedules the collect icon to appear. The tab fragments and titles live in lists
 * owned by the activity and are built only while the fragment list is empty. Later emissions
 * refresh the header but leave the pager as it is.
 */
package com.evtanix.sports.ui.basketball

import android.view.View

import androidx.core.os.bundleOf

import com.bumptech.glide.Glide
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.sports.R
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.response.BasketballMatchDetail
import com.evtanix.sports.ui.main.match.MatchDetailFragment
import com.evtanix.sports.ui.paln.MatchPlanFragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each detail result to the detailActivity's views; a null result means the request is still
 * loading.
 */
class MatchDetailDataCollector(private val detailActivity: BasketballMatchDetailActivity) :
    FlowCollector<ApiResultEntity<BasketballMatchDetail?>?> {

    override suspend fun emit(apiResultEntity: ApiResultEntity<BasketballMatchDetail?>?) {
        // Null is the loading state, so the loader hides as soon as any result arrives, whether it
        // succeeded or failed.
        detailActivity.binding.loadView.visibility =
            if (apiResultEntity == null) View.VISIBLE else View.GONE
        if (apiResultEntity != null) {
            // The data and error layouts are set as opposites, so exactly one of them is shown for
            // a non-null result.
            detailActivity.binding.layoutData.visibility =
                if (apiResultEntity.isSuccess) View.VISIBLE else View.GONE
            detailActivity.binding.errorView.visibility =
                if (apiResultEntity.isSuccess) View.GONE else View.VISIBLE
            if (apiResultEntity.isSuccess) {
                // A successful result with null data changes nothing beyond the layout visibility
                // set above.
                apiResultEntity.data?.let { matchDetail ->
                    detailActivity.handler.postDelayed(ShowCollectRunnable(detailActivity), 200)
                    detailActivity.binding.tvLeagueName.text = matchDetail.competition?.name ?: ""
                    // Week/date and time are joined by one space, and a missing part becomes
                    // empty, so a result with only a time still gets a leading space.
                    detailActivity.binding.tvMatchStartTime.text = String.format("%s %s",
                        matchDetail.match_time_arr?.date_week ?: "",
                        matchDetail.match_time_arr?.time ?: "")
                    // Only an is_collect of 1 marks the match as collected; null or any other
                    // value leaves the icon unselected.
                    detailActivity.binding.ivCollect.isSelected = matchDetail.is_collect == 1
                    //主队
                    Glide.with(detailActivity)
                        .load(matchDetail.home_team?.logo ?: "")
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(detailActivity.binding.ivHostTeam)
                    // The same home logo is loaded again into the toolbar copy of the header.
                    Glide.with(detailActivity)
                        .load(matchDetail.home_team?.logo ?: "")
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(detailActivity.binding.ivToolbarHostTeam)
                    detailActivity.binding.tvHostTeamName.text = matchDetail.home_team?.team_name ?: ""
                    //客队
                    Glide.with(detailActivity)
                        .load(matchDetail.away_team?.logo ?: "")
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(detailActivity.binding.ivVisitingTeam)
                    // The away logo is likewise loaded twice, once for the header and once for the
                    // toolbar.
                    Glide.with(detailActivity)
                        .load(matchDetail.away_team?.logo ?: "")
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(detailActivity.binding.ivToolbarVisitingTeam)
                    detailActivity.binding.tvVisitingTeamName.text =
                        matchDetail.away_team?.team_name ?: ""
                    //显示动画
                    detailActivity.binding.showAnimationGroup.visibility =
                        if (matchDetail.coverage_mlive == 1) View.VISIBLE else View.GONE
                    //初始化数据
                    if (!matchDetail.tab.isNullOrEmpty() && detailActivity.fragmentList.isEmpty()) {
                        matchDetail.tab?.forEach { tab ->
                            val matchDetailFragment = MatchDetailFragment().apply {
                                // Every tab fragment receives the same match id and classify type
                                // 2 and differs only by its tab URL.
                                arguments = bundleOf(
                                    "match_id" to detailActivity.viewModel.matchId,
                                    "url" to tab.url,
                                    "match_classify_type" to 2
                                )
                            }
                            detailActivity.fragmentList.add(matchDetailFragment)
                            // Titles are added alongside fragments, so title i labels fragment i;
                            // a null name becomes an empty title.
                            detailActivity.titles.add(tab.name ?: "")
                        }
                        //显示方案
                        if ((matchDetail.plan_num ?: 0) > 0) {
                            detailActivity.titles.add("方案")
                            detailActivity.fragmentList.add(
                                MatchPlanFragment(
                                    detailActivity.viewModel.matchId,
                                    2
                                )
                            )
                        }
                        // The adapter is created only after every fragment has been added, so it
                        // pages over the complete list.
                        detailActivity.binding.viewPage.adapter =
                            FragmentStatePagerAdapter(detailActivity, detailActivity.fragmentList)
                        // The navigator is created after the fragment and title lists are filled
                        // and the adapter is set.
                        detailActivity.binding.indicator.navigator = detailActivity.createNavigator()
                    }
                }
            }
        }
    }
}
