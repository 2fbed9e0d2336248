/*
 * Maps each league request result onto the activity's loading, error and data views, and reapplies
 * the view model's selected option page after a success.
 */
package com.evtanix.sports.ui.main.match

import android.view.View
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.response.LeagueResponse
import kotlinx.coroutines.flow.FlowCollector

class LeagueFiltrateResultCollector(
    private val activity: LeagueFiltrateActivity
) : FlowCollector<ApiResultEntity<LeagueResponse>?> {
    override suspend fun emit(value: ApiResultEntity<LeagueResponse>?) {
        // A null value stands for loading, so only the loading view changes and the error and data
        // views keep their previous visibility.
        activity.binding.loadView.visibility = if (value == null) View.VISIBLE else View.GONE
        value ?: return
        activity.binding.errorView.visibility = if (value.isSuccess) View.GONE else View.VISIBLE
        activity.binding.layoutData.visibility = if (value.isSuccess) View.VISIBLE else View.GONE
        if (value.isSuccess) {
            activity.setOptionPage(activity.viewModel.selectOptionPage)
        }
    }
}
