/*
 * Shows a paged list of plan search results that reloads whenever a PlanSearchEvent brings a
 * keyword. onSearchEvent stores the keyword in mSearchKey and calls onRefresh. requestListData
 * sends the page index, a page size of 20 and the keyword to PlanFootballViewModel. The two
 * observers in observe pass results or errors to the adapter through setDataAuto.
 * setAdapterEmptyLayout picks which empty view appears: before any search, after an empty result,
 * or after a failed request.
 */
package com.evtanix.sports.ui.plan.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.widget.CommonItemDecoration
import cn.zennelia.base.widget.InlineLoadingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentPlanSearchListBinding
import com.evtanix.sports.event.PlanSearchEvent
import com.evtanix.sports.https.bean.SearchPlanListBean
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity
import com.evtanix.sports.ui.plan.adapter.SearchPlanListAdapter
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@className : PlanSearchListFragment
 *@packageName : com.evtanix.sports.ui.plan.fragment.search
 *@description Plan列表fragment
 */
class PlanSearchListFragment :
    BaseListLazyFragment<FragmentPlanSearchListBinding, SearchPlanListBean>() {

    /**
     * Assigned in initViewModel; because it is lateinit, requestListData and observe throw if they
     * run before that.
     */
    private lateinit var mViewModel: PlanFootballViewModel

    /**
     * Stays empty until the first PlanSearchEvent arrives, which is how onFirstUserVisible tells
     * that no search has run yet.
     */
    private var mSearchKey: String = ""


    companion object {
        private const val TAG = "PlanSearchListFragment-----"

        /**
         * The argument bundle is left empty because the keyword arrives only through events.
         */
        fun newInstance(): PlanSearchListFragment {
            val args = Bundle()
            val fragment = PlanSearchListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onFirstUserVisible() {
        if (mSearchKey.isEmpty()) {
            // "first" picks adapter_search_first_empty_layout, the view shown before any keyword
            // has been searched.
            setAdapterEmptyLayout("first")
            // An empty list with total 0 makes the adapter show the empty view chosen above instead of
            // a blank list; results a search already gave stay.
            setDataAuto(arrayListOf(), 0)
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        //禁用下拉刷新
        binding.refreshLayout.setEnableRefresh(false)
        // The result observer turns refresh back on, so this listener can fire only after the
        // first response has arrived.
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        //列表条目点击跳转
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) {
                return@setOnItemClickListener
            }
            val item: SearchPlanListBean = mAdapter.data[position]
            // Missing fields fall back to 0 or "", so a result with no planId still opens details
            // with id 0.
            PlanDetailsActivity.start(
                mContext, item.planId?.toInt() ?: 0, item.expert?.expertName ?: "",
                item.title ?: "", item.departmentId?.toInt() ?: 0
            )
        }
    }

    override fun requestListData() {
        super.requestListData()
        // mInlineLoadingViewModel is passed along so the ViewModel's request can drive this
        // screen's loading view.
        mViewModel.getSearchPlanList(mPageIndex, 20, mSearchKey, mInlineLoadingViewModel)
    }


    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(PlanFootballViewModel::class.java)
    }


    override fun observe() {
        super.observe()

        mViewModel.getSearchPlanListCallback.observe(this, Observer {
            //处理刷新
            val refreshLayout = binding.refreshLayout
            refreshLayout.setEnableRefresh(true)
            // The toast appears only when the response ends a pull refresh, not on the first load.
            if (refreshLayout.isRefreshing) {
                refreshLayout.finishRefresh()
                //刷新完成toast
                Toast.makeText(mContext, "数据已刷新", Toast.LENGTH_SHORT).show()
            }

            //获取条目数据
            if (it?.data()?.list?.isEmpty() == true) {
                setAdapterEmptyLayout("empty")
            }

            setDataAuto(it?.data()?.list, it?.data()?.totalSize)

            //空界面埋点
            val list = it?.data()?.list
            if(list.isNullOrEmpty()){
                UMengUtil.onShowEventEnd(UMengEnum.PLAN_SEARCH_RESULTS)
            }else{
                UMengUtil.onShowEventEnd(UMengEnum.PLAN_SEARCH_NOTHING)
            }
        })
        // Shows the error view with a retry button; clearData drops the old results so they do not
        // stay under it, and the empty set with total 0 brings the view up.
        mViewModel.getSearchPlanListErrorCallback.observe(this) {
            //处理空界面显示
            setAdapterEmptyLayout("error")
            clearData()
            setDataAuto(arrayListOf(), 0)
        }
    }


    override fun getAdapter(): BaseQuickAdapter<SearchPlanListBean, BaseViewHolder> {
        return SearchPlanListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvPlanList
    }

    override fun getLoadingView(): InlineLoadingView {
        return binding.loadingView
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    /**
     * onSearchEvent relies on this flag to have the fragment registered with EventBus.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val pMargin = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        return CommonItemDecoration(0, pMargin, 0, pMargin, 0, pMargin)
    }


    /**
     * 设置空界面（请求出错和没拥有）
     */
    private fun setAdapterEmptyLayout(type: String) {
        // Any type other than "error" or "first", such as "empty", gets the no-results layout.
        if (type == "error") {
            // Inflated with the list as parent but not attached, so it gets layout params while
            // the adapter decides where it goes.
            val emptyView = LayoutInflater.from(context).inflate(
                R.layout.adapter_error_layout,
                binding.rvPlanList as ViewGroup?, false
            )
            // Retry calls requestListData directly, repeating the same page index and keyword that
            // failed.
            emptyView.findViewById<TextView>(R.id.retry).setOnClickListener { requestListData() }
            mAdapter.setEmptyView(emptyView)
        } else if (type == "first") {
            val emptyView = LayoutInflater.from(context).inflate(
                R.layout.adapter_search_first_empty_layout,
                binding.rvPlanList as ViewGroup?, false
            )
            mAdapter.setEmptyView(emptyView)
        } else {
            val emptyView = LayoutInflater.from(context).inflate(
                R.layout.adapter_search_empty_layout,
                binding.rvPlanList as ViewGroup?, false
            )
            mAdapter.setEmptyView(emptyView)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEvent(event: PlanSearchEvent?) {
        // Ignores events while the host activity is finishing, so no request starts on a screen
        // that is closing.
        if (activity != null && activity?.isFinishing == true) {
            return
        }
        // A null event is ignored; any other event replaces the keyword, even if it is unchanged,
        // and reloads the list.
        event?.let {
            mSearchKey = it.searchKeyWords
            onRefresh()
        }
    }
}
