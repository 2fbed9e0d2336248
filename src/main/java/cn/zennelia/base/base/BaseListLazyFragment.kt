/*
 * Base for lazily loaded, paged list fragments: it wires a RecyclerView, an optional swipe-refresh
 * layout and an optional inline loading view to one adapter. Refresh and reload go back to the
 * first page, then call requestListData, which subclasses override to fetch a page. Subclasses
 * report the result through setDataAuto or setError, which fill the adapter and set the load-more
 * state from the page index, a page size of 20 and the total count. observeLoading turns the view
 * model's loading states into loading-view and refresh-spinner updates.
 */
package cn.zennelia.base.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import cn.zennelia.base.R
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.widget.InlineLoadingView
import cn.zennelia.base.widget.MyLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 列表懒加载基类
 */
abstract class BaseListLazyFragment<VB : ViewBinding, T> : BaseLazyFragment<VB>(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener, InlineLoadingView.OnReloadListener {
    companion object {
        /**
         * Number of the first page; mPageIndex starts here and resetPage sets it back to this
         * value.
         */
        val FIRST_INDEX = 1
    }

    /**
     * Scoped to this fragment; subclasses post loading states to it and observeLoading reacts to
     * them.
     */
    protected val mInlineLoadingViewModel by lazy {
        ViewModelProvider(this).get(InLineLoadingViewModel::class.java)
    }

    open fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    open fun getLoadingView(): InlineLoadingView? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mLoadingView: InlineLoadingView? = null

    /**
     * getRecyclerView and getAdapter are first called here through the lazy fields, so both must
     * be ready when init runs. The load-more view and listener are attached only when
     * isLoadMoreEnable returns true.
     */
    override fun init(savedInstanceState: Bundle?) {
        mSwipeRefreshLayout = getSwipeRefreshLayout()
        mSwipeRefreshLayout?.setOnRefreshListener(this)
        mLoadingView = getLoadingView()
        mLoadingView?.setReloadListener(this)
        mRecyclerView.setItemAnimator(DefaultItemAnimator())
        mRecyclerView.setLayoutManager(LinearLayoutManager(mContext))
        getItemDecoration()?.let {
            mRecyclerView.addItemDecoration(it)
        }
        mRecyclerView.adapter = mAdapter
        if (isLoadMoreEnable()) {
            mAdapter.loadMoreModule.loadMoreView = MyLoadMoreView()
            mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        }
    }

    abstract fun getRecyclerView(): RecyclerView

    open fun isLoadMoreEnable() = false

    open fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /**
     * 请求列表数据
     */
    open fun requestListData() {}

    val mAdapter by lazy { getAdapter() }

    private val mRecyclerView by lazy { getRecyclerView() }

    /**
     * Page that requestListData should fetch next; only setDataAuto increments it, and only after
     * a full page.
     */
    protected var mPageIndex = 1

    var mTotalCount = 0

    override fun observe() {
        super.observe()
        observeLoading()
    }

    /**
     * With an empty list the error fills the loading view; otherwise the load-more footer is
     * marked failed, and on the first page the list is also cleared so the error can show.
     */
    fun setError(exception: ApiException?) {
        if (mAdapter.data.isEmpty()) {
            mLoadingView?.showInternetError(exception?.errorMessage)
        } else {
            mAdapter.loadMoreModule.loadMoreFail()
            if (mPageIndex == FIRST_INDEX) {
                mAdapter.setNewInstance(null)
                mLoadingView?.showInternetError(exception?.errorMessage)
            }
        }
    }

    /**
     * 设置列表数据并自动处理分页状态
     * totalCount 分页的数据总条数用来控制加载更多的状态
     */
    fun setDataAuto(
        list: MutableList<T>?,
        totalCount: Int? = 0
    ) {
        // A null totalCount counts as 0, so a full first page with no total ends load-more.
        val nonNullTotalCount = totalCount ?: 0
        if (mPageIndex == FIRST_INDEX) {
            if (list.isNullOrEmpty()) {
                mAdapter.setNewInstance(null)
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                // 20 is taken as the page size, so fewer rows mean the last page. Example: a first
                // page of 15 rows calls loadMoreEnd and mPageIndex stays 1.
                if (list.size < 20) {
                    mAdapter.setNewInstance(list)
                    if (isLoadMoreEnable()) {
                        //加载完成
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    mAdapter.setNewInstance(list)
                    if (isLoadMoreEnable()) {
                        if (nonNullTotalCount != 0) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                            mPageIndex++
                        } else {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
                mLoadingView?.dismiss()
            }
        } else {
            if (list.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // data.size is read before addData, so it excludes this page. Example: total 40,
                // 20 rows shown, 20 arrive; 20 >= 40 is false, so the state is complete and
                // mPageIndex becomes 3.
                if (list.size < 20 || mAdapter.data.size >= nonNullTotalCount) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mPageIndex++
                }
                mAdapter.addData(list)
            }
        }
    }


    private fun setRefresh(refreshing: Boolean) {
        mSwipeRefreshLayout?.isRefreshing = refreshing
    }

    override fun onRefresh() {
        resetPage()
        requestListData()
    }

    override fun onReload() {
        onRefresh()
    }

    override fun onLoadMore() {
        // Skips loading more while a pull-to-refresh is running, since that refresh has reset the
        // page index.
        if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout!!.isRefreshing) {
            requestListData()
        }
    }

    fun clearData() {
        mAdapter.setNewInstance(null)
    }

    fun resetPage() {
        mPageIndex = 1
    }

    fun checkEmpty() {
        if (mAdapter.data.isEmpty()) {
            mLoadingView?.showEmpty(getString(R.string.no_data))
        }
    }

    /**
     * 监听 viewModel 的加载状态
     * 0 加载中, 1 成功, 2 空数据, 3 出错
     */
    private fun observeLoading() {
        mInlineLoadingViewModel.inlineLoadingLiveData?.observe(this) { info: InLineLoadingViewModel.LoadingInfo ->
            when (info.type) {
                0 -> {
                    // The full loader shows only for an empty first page not started by
                    // pull-to-refresh, so the refresh spinner and any list already loaded stay in
                    // place.
                    if (mPageIndex == FIRST_INDEX && mAdapter.data.isEmpty() && mSwipeRefreshLayout?.isRefreshing != true) {
                        clearData()
                        mLoadingView?.loading()
                    }
                }
                1 -> {
                    mLoadingView?.dismiss()
                    setRefresh(false)
                }
                // On later pages only the refresh spinner is stopped; rows already loaded stay
                // visible.
                2 -> {
                    if (mPageIndex == FIRST_INDEX && mAdapter.data.isEmpty()) {
                        mLoadingView?.showEmpty(info.content)
                    }
                    setRefresh(false)
                }
                3 -> {
                    if (mPageIndex == FIRST_INDEX && mAdapter.data.isEmpty()) {
                        mLoadingView?.showInternetError(info.content)
                    }
                    setRefresh(false)
                }
                else -> {}
            }
        }
    }

}
