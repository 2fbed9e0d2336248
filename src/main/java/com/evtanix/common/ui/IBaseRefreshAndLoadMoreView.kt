/*
 * Supplies default layouts and the wiring for screens that show a paged list inside a
 * SmartRefreshLayout. Each setup method connects the pull-to-refresh and load-more gestures to
 * viewModel.refresh() and viewModel.loadMore() and applies the enable flags. It then starts
 * coroutines tied to the owner's lifecycle that feed viewModel.dataList into the adapter and
 * viewModel.loadDataResult into a LoadStateCollector. List updates reach the adapter through
 * bindDataList, and the loading layout comes from getLoadLayoutId, so an implementer can override
 * either. Each call starts another set of collectors on the same owner.
 */
package com.evtanix.common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.example.common.R
import com.evtanix.common.view.skeleton.RecyclerViewSkeletonScreen
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch

interface IBaseRefreshAndLoadMoreView : IBaseView {
    /**
     * 加载布局id
     */
    fun getLoadLayoutId(): Int {
        // RefreshDataCollector inflates this layout whenever dataList emits null, and it looks
        // inside it for a view with id loading to play the GIF, so an override should keep that
        // id.
        return R.layout.common_layout_load;
    }

    /**
     * 失败布局id
     */
    fun getErrorLayoutId(): Int {
        return R.layout.common_layout_error;
    }

    /**
     * 空白布局id
     */
    fun getEmptyLayoutId(): Int {
        return R.layout.common_layout_empty;
    }

    /**
     *  设置列表数据适配
     */
    fun <R> bindDataList(adapter: IBaseAdapter<R, *>, it: List<R>) {
        // Called for every non-null emission by both RefreshDataCollector and
        // setupRefreshAndLoadMoreByScreen, so overriding it changes how both paths hand the list
        // to the adapter.
        adapter.setDataList(it);
    }


    /**
     * 设置上拉下拉刷新初始化相关信息
     * @param mRefreshLayout 刷新加载view
     * @param autoLoadMore 是否自动加载更多
     * @param loadMoreEnable 是否可加载更多
     * @param viewModel 列表数据viewModel
     * @param adapter 需要绑定的adapter
     */

    fun <R> setupRefreshAndLoadMore(
        mRefreshLayout: SmartRefreshLayout,
        viewModel: IBaseRefreshAndLoadMoreViewModel<R>,
        adapter: BaseViewBindingAdapter<R, *>,
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner,
        refreshEnable: Boolean = true,
        autoLoadMore: Boolean = false,
        loadMoreEnable: Boolean = true
    ) {
        // Neither listener finishes the refresh or load-more indicator itself; it only asks the
        // view model for data.
        mRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        mRefreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        // These flags are applied once. Later, an empty list from dataList turns load-more off in
        // RefreshDataCollector, and this method never turns it back on.
        mRefreshLayout.setEnableAutoLoadMore(autoLoadMore)
        mRefreshLayout.setEnableRefresh(refreshEnable)
        mRefreshLayout.setEnableLoadMore(loadMoreEnable)
        // Each flow gets its own coroutine because collect suspends for as long as the flow keeps
        // emitting. repeatOnLifecycle cancels collection when the owner drops below STARTED and
        // starts a fresh collect when it returns, so a new collector object is built each time.
        lifecycleOwner.lifecycleScope.launch() {
            lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.dataList.collect(
                    RefreshDataCollector(
                        recyclerView,
                        adapter,
                        mRefreshLayout,
                        this@IBaseRefreshAndLoadMoreView
                    )
                )
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.loadDataResult.collect(
                    LoadStateCollector(
                        adapter,
                        this@IBaseRefreshAndLoadMoreView,
                        mRefreshLayout,
                        refreshEnable,
                        loadMoreEnable,
                        recyclerView,
                        viewModel
                    )
                )
            }
        }
    }

    /**
     * Wires the layout, dataList and loadDataResult step for step as setupRefreshAndLoadMore does,
     * so a change to one should be matched in the other.
     */
    fun <R> setupRefreshAndLoadMoreAnd(
        mRefreshLayout: SmartRefreshLayout,
        viewModel: IBaseRefreshAndLoadMoreViewModel<R>,
        adapter: BaseViewBindingAdapter<R, *>,
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner,
        refreshEnable: Boolean = true,
        autoLoadMore: Boolean = false,
        loadMoreEnable: Boolean = true
    ) {
        mRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        mRefreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        mRefreshLayout.setEnableAutoLoadMore(autoLoadMore)
        mRefreshLayout.setEnableRefresh(refreshEnable)
        mRefreshLayout.setEnableLoadMore(loadMoreEnable)
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.dataList.collect(
                    RefreshDataCollector(
                        recyclerView,
                        adapter,
                        mRefreshLayout,
                        this@IBaseRefreshAndLoadMoreView
                    )
                )
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.loadDataResult.collect(
                    LoadStateCollector(
                        adapter,
                        this@IBaseRefreshAndLoadMoreView,
                        mRefreshLayout,
                        refreshEnable,
                        loadMoreEnable,
                        recyclerView,
                        viewModel
                    )
                )
            }
        }
    }


    /**
     * Handles a list whose RecyclerView may hold some other adapter until data arrives. A null
     * emission is skipped rather than shown as a loading view, and a separate collector installs
     * the real adapter on the first non-null list.
     */
    fun <T> setupRefreshAndLoadMoreByScreen(
        mRefreshLayout: SmartRefreshLayout,
        viewModel: IBaseRefreshAndLoadMoreViewModel<T>,
        adapter: BaseViewBindingAdapter<T, *>,
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner,
        refreshEnable: Boolean = true,
        autoLoadMore: Boolean = false,
        skeletonScreen: RecyclerViewSkeletonScreen,
        loadMoreEnable: Boolean = true
    ) {
        mRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        mRefreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        mRefreshLayout.setEnableAutoLoadMore(autoLoadMore)
        mRefreshLayout.setEnableRefresh(refreshEnable)
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.dataList.collect {
                    // For an empty list, load-more is disabled before binding. For example, a
                    // first page of 0 items switches the load-more footer off, and nothing in this
                    // method re-enables it.
                    if (it != null) {
                        if (it.isEmpty()) {
                            mRefreshLayout.setEnableLoadMore(false)
                        }
                        bindDataList(adapter, it)
                    }
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // 数据到达后换回列表的adapter
                viewModel.dataList.collect {
                    // Compares by identity, so the adapter is assigned only while a different
                    // instance is installed, normally on the first non-null emission. Later
                    // emissions leave the RecyclerView's adapter untouched.
                    if (it != null && recyclerView.adapter !== adapter.asRecyclerViewAdapter()) {
                        recyclerView.adapter = adapter.asRecyclerViewAdapter()
                    }
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.loadDataResult.collect(
                    LoadStateCollector(
                        adapter,
                        this@IBaseRefreshAndLoadMoreView,
                        mRefreshLayout,
                        refreshEnable,
                        loadMoreEnable,
                        recyclerView,
                        viewModel
                    )
                )
            }
        }
    }

}
