/*
 * Replaces the basketball fragment's adapter contents with the given match list in one call.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import com.evtanix.sports.https.bean.BasketballMatchListBean

internal suspend fun applyMatchList(
    fragment: BasketballAllFragment,
    list: List<BasketballMatchListBean>
) {
    fragment.mAdapter.setList(list)
}
