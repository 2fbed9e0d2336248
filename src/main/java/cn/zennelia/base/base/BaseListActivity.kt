/*
 * Base for activities that show a paged list in a RecyclerView through a BaseQuickAdapter.
 * Subclasses supply the adapter and recycler view, and may add a SwipeRefreshLayout, an
 * InlineLoadingView, item decoration and load-more support. requestListData is expected to load
 * page mPageIndex and pass the result to setDataAuto or setError. Refresh and reload reset the
 * page to 1 before requesting, while load-more requests the current page. A loading-state LiveData
 * in InLineLoadingViewModel switches the inline loading view and stops the refresh spinner.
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

abstract class BaseListActivity<VB : ViewBinding, T> : BaseActivity<VB>(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener, InlineLoadingView.OnReloadListener {
    private var mTotalPage = 0
    private var mLoadingView: InlineLoadingView? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Scoped to this activity through ViewModelProvider(this), so every access returns the same
     * instance for the activity's lifetime.
     */
    protected val mInlineLoadingViewModel: InLineLoadingViewModel by lazy {
        ViewModelProvider(this).get(
            InLineLoadingViewModel::class.java
        )
    }

    /**
     * Built by getAdapter on first access and reused afterwards, so getAdapter runs once.
     */
    protected val mAdapter: BaseQuickAdapter<T, BaseViewHolder> by lazy {
        getAdapter()
    }

    private val mRecyclerView: RecyclerView by lazy {
        getRecyclerView()
    }

    protected var mPageIndex = 1

    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    abstract fun getRecyclerView(): RecyclerView

    override fun init(savedInstanceState: Bundle?) {
        mSwipeRefreshLayout = getSwipeRefreshLayout()
        mSwipeRefreshLayout?.apply {
            setOnRefreshListener(this@BaseListActivity)
        }
        mLoadingView = getLoadingView()
        mLoadingView?.setReloadListener(this@BaseListActivity)
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        val itemDecoration = getItemDecoration()
        itemDecoration?.let {
            mRecyclerView.addItemDecoration(itemDecoration)
        }
        mRecyclerView.adapter = mAdapter
        // Load-more is wired only here, so isLoadMoreEnable must already return true when init
        // runs.
        if (isLoadMoreEnable()) {
            mAdapter.loadMoreModule.loadMoreView = MyLoadMoreView()
            mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        }
    }

    override fun observe() {
        super.observe()
        observeLoading()
    }

    open fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    open fun getLoadingView(): InlineLoadingView? {
        return null
    }

    fun setError(exception: ApiException?) {
        // With an empty list the error replaces the list area. Otherwise the load-more footer
        // shows failure, and on page 1 (a refresh, since a full first page moves mPageIndex to 2)
        // the existing items are cleared before the error shows.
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

    fun setDataAuto(list: MutableList<T>?, totalCount: Int? = 0) {
        if (mPageIndex == FIRST_INDEX) {
            if (list.isNullOrEmpty()) {
                mAdapter.setNewInstance(null)
                // Passing true asks the load-more module to hide its end view for an empty first
                // page.
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                // Pages are assumed to hold 20 items: a shorter first page means no more data, so
                // load-more ends, while a full page advances mPageIndex to 2 when load-more is
                // enabled.
                if (list.size < 20) {
                    mAdapter.setNewInstance(list)
                    if (isLoadMoreEnable()) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    mAdapter.setNewInstance(list)
                    if (isLoadMoreEnable()) {
                        mAdapter.loadMoreModule.loadMoreComplete()
                        mPageIndex++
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
                // The count is checked before addData, so it excludes this page. Example: 20 items
                // shown, 20 received, totalCount 45 gives 20 < 45, so page 3 is next and the list
                // grows to 40. With the default totalCount of 0, any later page ends load-more.
                if (list.size >= 20 && mAdapter.data.size < (totalCount ?: 0)) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mPageIndex++
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                mAdapter.addData(list)
            }
        }
    }

    private fun setRefresh(refreshing: Boolean) {
        mSwipeRefreshLayout?.setRefreshing(refreshing)
    }

    override fun onRefresh() {
        resetPage()
        requestListData()
    }

    override fun onReload() {
        onRefresh()
    }

    override fun onLoadMore() {
        // While a swipe refresh is running the load-more request is skipped, so it does not run
        // alongside the refresh that just reset mPageIndex.
        if (mSwipeRefreshLayout != null) {
            if (!mSwipeRefreshLayout!!.isRefreshing) {
                requestListData()
            }
        } else {
            requestListData()
        }
    }

    open fun isLoadMoreEnable(): Boolean {
        return false
    }

    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    open fun requestListData() {}

    fun clearData() {
        mAdapter.setNewInstance(null)
    }

    fun resetPage() {
        mPageIndex = 1
    }

    fun checkEmpty() {
        // Shows the no-data message only on page 1 when the adapter holds no items.
        if (mPageIndex == FIRST_INDEX) {
            if (mAdapter.data.isEmpty()) {
                mLoadingView?.showEmpty(getString(R.string.no_data))
            }
        }
    }

    // type: 0 loading, 1 content, 2 empty, 3 error
    private fun observeLoading() {
        // When inlineLoadingLiveData is null, nothing is observed and the inline view is left
        // alone.
        mInlineLoadingViewModel.inlineLoadingLiveData?.observe(this) {
            when (it.type) {
                0 -> {
                    // The inline loader appears only for page 1 with an empty list and no swipe
                    // refresh in progress, so visible items and the refresh spinner are not
                    // replaced.
                    if (mPageIndex == FIRST_INDEX) {
                        if (!mAdapter.data.isEmpty()) return@observe
                        mSwipeRefreshLayout?.let {
                            if (it.isRefreshing) return@observe
                        }
                        clearData()
                        mLoadingView?.loading()
                    }
                }
                1 -> {
                    mLoadingView?.dismiss()
                    setRefresh(false)
                }
                2 -> {
                    // Empty and error states replace the list only when page 1 has no items; in
                    // every case the refresh spinner stops.
                    if (mPageIndex == FIRST_INDEX) {
                        if (mAdapter.data.isEmpty()) {
                            mLoadingView?.showEmpty("")
                        }
                    }
                    setRefresh(false)
                }
                3 -> {
                    if (mPageIndex == FIRST_INDEX) {
                        if (mAdapter.data.isEmpty()) {
                            mLoadingView?.showInternetError(it.content)
                        }
                    }
                    setRefresh(false)
                }
            }
        }
    }

    companion object {
        /**
         * resetPage writes the literal 1 rather than this constant, so the two must stay equal.
         */
        val FIRST_INDEX = 1
    }
}
