/*
 * Declares the view-model contract for a paged list: a nullable item list, a refreshing flag and a
 * flow of integer outcome codes, with the flow driven by refresh and loadMore calls.
 */
package com.evtanix.common.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface IBaseRefreshAndLoadMoreViewModel<R> : IBaseViewModel {
    /**
     * 文本信息列表 @[StateFlow]
     */
    val dataList: StateFlow<List<R>?>

    /**
     * 是否在刷新中 @[StateFlow]
     */
    val isRefreshing: StateFlow<Boolean>

    /**
     * Emits the companion codes below: refresh outcomes are 0, 1 or -1, and load-more outcomes are
     * 2, 3 or -2.
     */
    val loadDataResult: Flow<Int>

    /**
     * 数据请求 刷新 调用
     */
    fun refresh()

    /**
     * 数据请求 加载更多 调用
     */
    fun loadMore()

    companion object {
        const val FINISH_REFRESH = 0
        const val FINISH_REFRESH_ERROR = -1
        const val FINISH_REFRESH_WITH_N0_MORE_DATA = 1
        const val FINISH_LOAD_MORE = 2
        const val FINISH_LOAD_MORE_ERROR = -2
        const val FINISH_LOAD_MORE_WITH_N0_MORE_DATA = 3
    }
}
