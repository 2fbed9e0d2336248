/*
 * Narrows MatchPlanListFragment for use inside another page. Only the layouts and the refresh
 * switch change; list setup, loading and everything else are inherited.
 */
package com.evtanix.sports.ui.paln

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * 首页方案列表（arguments: search_type, match_classify_type）：行、加载与 [changeIsFree] 同比赛方案列表。
 * 下拉刷新由首页的刷新控件负责（调用 [refresh]），本页只上拉加载更多；空白与失败显示首页的布局。
 */
@AndroidEntryPoint
class PlanListFragment : Hilt_PlanListFragment() {

    override fun getEmptyLayoutId(): Int = R.layout.home_plan_empty_layout

    override fun getErrorLayoutId(): Int = R.layout.plan_error_layout

    override fun <T> setupRefreshAndLoadMore(
        mRefreshLayout: SmartRefreshLayout,
        viewModel: IBaseRefreshAndLoadMoreViewModel<T>,
        adapter: BaseViewBindingAdapter<T, *>,
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner,
        refreshEnable: Boolean,
        autoLoadMore: Boolean,
        loadMoreEnable: Boolean,
    ) {
        // Forces refreshEnable to false whatever the caller passes, so this list's own
        // SmartRefreshLayout never starts a pull refresh. All other arguments pass through
        // unchanged.
        super.setupRefreshAndLoadMore(
            mRefreshLayout, viewModel, adapter, recyclerView, lifecycleOwner,
            false, autoLoadMore, loadMoreEnable
        )
    }
}
