/*
 * Click handler for the error view's retry button; asks the fragment's view model to reload the
 * list.
 */
package com.evtanix.sports.ui.football

import android.view.View

class RetryClickListener(
    private val fragment: FootballMatchListFragment
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.refresh()
    }
}
