/*
 * Lists the experts the user has blocked, loaded page by page from MineViewModel, and lets the
 * user open an expert or unblock one. init wires refresh and the two click handlers, then starts
 * the first load; observe turns each list response into rows or into an error or empty
 * placeholder. The unblock button only calls collectExpert. Rows change when an
 * ExpertCollectionEvent arrives over EventBus: a matching row is removed locally, and an unlisted
 * expert who gets blocked triggers a full refresh. onResume and onPause bracket the screen's
 * analytics show event.
 */
package com.evtanix.sports.ui.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListActivity
import cn.zennelia.base.http.ListResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityExpertShieldManageBinding
import com.evtanix.sports.event.ExpertCollectionEvent
import com.evtanix.sports.https.bean.SearchExpertListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.mine.adapter.ExpertShieldAdapter
import com.evtanix.sports.ui.plan.activity.ExpertDetailsActivity
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 专家屏蔽
 */
class ExpertShieldManageActivity : BaseListActivity<ActivityExpertShieldManageBinding, SearchExpertListBean>() {

    private lateinit var mViewModel : MineViewModel

    override fun initViewModel() {
        mViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // 设置状态
        updateStatusBar(false)
        // 关闭上拉加载
        binding.refreshLayout.setEnableLoadMore(false)
        // 刷新
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        // 设置条目点击事件
        mAdapter.setOnItemClickListener { _,_,position ->
            val expertId = mAdapter.data[position].expertId?: 0
            // With these fallbacks, a null expertId becomes 0 and a null expertName becomes an
            // empty string, so the details screen still opens.
            val expertName = mAdapter.data[position].expertName?: ""
            ExpertDetailsActivity.start(mContext,expertId,expertName)
        }

        // 设置子条目点击事件
        mAdapter.setOnItemChildClickListener { _,view,position ->
            when (view.id) {
                // 取消屏蔽
                R.id.tv_cancelHide -> {
                    // A row without an expertId does nothing. The row stays on screen until
                    // onExpertSubscriptionEvent removes it.
                    mAdapter.data[position].expertId?.let {
                        mViewModel.collectExpert(it)
                    }
                }
            }
        }

        // 初始化加载
        onRefresh()
    }

    override fun observe() {
        super.observe()
        // A null response means error, and a non-null empty list means empty. Otherwise the rows
        // are set, and a null data or list still falls through to setDataAuto.
        mViewModel.getExpertListCallback.observe(this, Observer {
            if (it == null) {
                setAdapterEmptyLayout("error")
            } else {
                // 列表数据为空
                val realData = it.data()
                val list = realData?.list
                if (realData != null && list != null && list.isEmpty()) {
                    // 空布局
                    setAdapterEmptyLayout("empty")
                } else {
                    // 有数据
                    if (mPageIndex == FIRST_INDEX) {
                        // Only the first page stops the spinner here.
                        binding.refreshLayout.finishRefresh()
                    }
                    setDataAuto(
                        it.data()?.list,
                        it.data()?.totalSize
                    )
                }
            }
        })

        mViewModel.getExpertListErrorCallback.observe(this, Observer {
            // 加载失败
            setAdapterEmptyLayout("error")
        })
    }

    override fun requestListData() {
        mViewModel.getExpertList(mPageIndex)
    }

    override fun getAdapter(): BaseQuickAdapter<SearchExpertListBean, BaseViewHolder> {
        return ExpertShieldAdapter()
    }

    /**
     * Enables EventBus delivery, which onExpertSubscriptionEvent needs to receive
     * ExpertCollectionEvent.
     */
    override fun useEventBus(): Boolean = true

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * 设置空布局
     */
    private fun setAdapterEmptyLayout(type: String) {
        val view: View
        // Any type other than "error" falls back to the empty layout.
        if (type == "error") {
            // 错误布局
            view =
                LayoutInflater.from(mContext).inflate(R.layout.adapter_error_layout, binding.recyclerView, false)
            view.findViewById<TextView>(R.id.retry).setOnClickListener {
                // 重试
                onRefresh()
            }
            mAdapter.setEmptyView(view)
        } else {
            // 空布局
            view =
                LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_layout, binding.recyclerView, false)
            mAdapter.setEmptyView(view)
        }

        // A zero total with no rows makes the empty view show, and finishRefresh ends a pending
        // pull or retry spinner.
        setDataAuto(arrayListOf(), 0)
        binding.refreshLayout.finishRefresh()
    }

    /**
     * 收藏专家事件订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertCollectionEvent) {
        // Stays false when no row carries the event's id, and the refresh branch below depends on
        // that.
        var isExistence = false
        val expertId = event.id
        for (index in mAdapter.data.indices) {
            if (mAdapter.data[index].expertId == expertId) {
                isExistence = true
                // 如果是取消屏蔽，则本地减少
                if (event.type != 1) { // 取消屏蔽
                    // Any type other than 1 drops the matched row. For example, with rows for ids
                    // 5 and 9, an event with id 9 and type 0 removes index 1 and leaves only 5.
                    // The same event with type 1 changes nothing.
                    mAdapter.removeAt(index)
                    // Removing the last row swaps in the empty placeholder.
                    if (mAdapter.data.isEmpty()) {
                        setAdapterEmptyLayout("empty")
                    }
                }
                // Stopping at the first match means the loop never reads indices that removeAt has
                // just shifted.
                break
            }
        }
        // 如果没有该专家，则刷新屏蔽列表
        if (!isExistence) {
            // An unlisted id with type 1, such as 7, reloads the list through onRefresh. An
            // unlisted id with any other type is ignored.
            if (event.type == 1) {  // 屏蔽
                onRefresh()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Paired with the end call in onPause, so each visible period of the screen is reported as
        // one show event.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MINE_SHIELD)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MINE_SHIELD)
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }
}
