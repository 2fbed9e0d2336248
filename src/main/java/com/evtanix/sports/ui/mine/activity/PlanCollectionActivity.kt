/*
 * Shows the user's collected plans as a pull-to-refresh list. Each page request goes to
 * MineViewModel, whose success and error LiveData either feed rows to the base list class or swap
 * in an empty or error view. Tapping a row opens plan details, and tapping the collect icon sends
 * a collect request for that plan. PlanCollectionEvent from the event bus keeps the shown rows in
 * step with collect changes made elsewhere.
 */
package com.evtanix.sports.ui.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListActivity
import cn.zennelia.base.http.ListResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityPlanCollectionBinding
import com.evtanix.sports.event.PlanCollectionEvent
import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.mine.adapter.CollectPlanAdapter
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlanCollectionActivity : BaseListActivity<ActivityPlanCollectionBinding, PlanListBean>() {

    private lateinit var mViewModel: MineViewModel

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initView()
        updateStatusBar(false)
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // A null result counts as failure and shows the error view, and a non-null but empty list
        // shows the empty view. Anything else, including a null list, goes to setDataAuto with the
        // reported total size.
        mViewModel.getCollectPlanCallback.observe(this) {
            if(it != null) {
                val listResponse = it.data()
                val list = listResponse?.list
                if(list != null && list.isEmpty()) {
                    setAdapterEmptyLayout("empty")
                } else {
                    // Only a first-page load stops the refresh spinner here.
                    if (mPageIndex == FIRST_INDEX) {
                        binding.refreshLayout.finishRefresh()
                    }
                    setDataAuto(it.data()?.list, it.data()?.totalSize)
                }
            } else {
                setAdapterEmptyLayout("error")
            }
        }

        mViewModel.getCollectPlanErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }
    }

    override fun requestListData() {
        mViewModel.getCollectionPlan(mPageIndex)
    }

    override fun getAdapter(): BaseQuickAdapter<PlanListBean, BaseViewHolder> {
        return CollectPlanAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    private fun initView() {
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setEnableLoadMore(false)

        // Only the collect icon is handled, and a row with a null planId sends no request.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.iv_collect -> {
                    mAdapter.getItem(position)?.planId?.let {
                        mViewModel.collectPlan(it)
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Missing fields fall back to 0 or an empty string, so details are always started
                // with non-null arguments.
                PlanDetailsActivity.start(this, it.planId ?: 0, it.expert?.expertName?:"", it.title?:"", it.departmentId ?: 0)
            }
        }

        // Loads the first page as soon as the views are wired.
        requestListData()
    }

    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            // Inflated against the RecyclerView for its layout params but not attached, since the
            // adapter places it as its empty view.
            val errorView: View = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_error_layout,
                binding.recyclerView as ViewGroup, false
            )
            errorView.findViewById<TextView>(R.id.retry).setOnClickListener { onRefresh() }
            mAdapter.setEmptyView(errorView)

            showToast("网络错误")
        } else {
            val emptyView: View = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_empty_layout,
                binding.recyclerView as ViewGroup, false
            )
            mAdapter.setEmptyView(emptyView)
        }

        // Clears the rows with an empty list and a total of 0 so the empty view shows, then stops
        // any running refresh.
        setDataAuto(mutableListOf(), 0)
        binding.refreshLayout.finishRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlanCollectionEvent(event: PlanCollectionEvent) {
        // forEachIndexed is inline, so return leaves the whole handler at the first match, and no
        // index is read after removeAt shifts the list. A matching row is removed unless type is
        // 1. A type-1 event for a plan already listed changes nothing.
        mAdapter.data.forEachIndexed { index, bean ->
            if(bean.planId == event.id) {
                if(event.type != 1) {
                    mAdapter.removeAt(index)
                }
                return
            }
        }
        // A type-1 event for a plan not in the list reloads it through onRefresh.
        if(event.type == 1) {
            onRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the end call in onPause, so the show event covers only the time the screen
        // is in front.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MINE_PLAN)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MINE_PLAN)
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    /**
     * Opts this activity into the event bus, which onPlanCollectionEvent needs in order to receive
     * events.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
