/*
 * Opens the match detail screen for the tapped row, but only after MainActivity's view model
 * confirms the user is logged in, passing the row's match_id and the fragment's three feature
 * flags as extras.
 */
package com.evtanix.sports.ui.football

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.evtanix.sports.response.FootballMatchList
import com.evtanix.sports.ui.main.MainActivity

suspend inline fun FootballMatchListFragment.openMatchDetail(position: Int) {
    if ((activity as MainActivity).mainActivityViewModel.checkLogin()) {
        ActivityUtils.startActivity(
            bundleOf(
                "match_id" to adapter.getItem(position).match_id,
                "hasAi" to hasAi,
                "hasZhengRong" to hasZhenRong,
                "hasFangAn" to hasFangAn
            ), FootballMatchDetailActivity::class.java
        )
    }
}
