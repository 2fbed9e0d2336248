/*
 * Handles a retry click by asking the fragment's view model to refresh.
 */
package com.evtanix.sports.ui.basketball

import android.view.View

internal class RetryClickListener(
    private val fragment: BasketballMatchListFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.viewModel.refresh()
    }
}
