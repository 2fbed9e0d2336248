package com.evtanix.common.ui

import android.view.View

/**
 * Used only by the retry button on the refresh-failure view; it runs a full refresh.
 */
internal class RetryClickListener(
    private val viewModel: IBaseRefreshAndLoadMoreViewModel<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.refresh()
    }
}
