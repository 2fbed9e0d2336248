/*
 * Click listener that ignores the clicked view and asks the view model to refresh.
 */
package com.evtanix.common.ui

import android.view.View

/**
 * 重试点击监听器 - 封装重试功能
 */
internal class RetryClickListener(
    private val viewModel: IBaseRefreshAndLoadMoreViewModel<*>
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        viewModel.refresh()
    }
}
