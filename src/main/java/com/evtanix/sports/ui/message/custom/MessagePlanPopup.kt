/*
 * Bottom popup that pages through the expert's plan list and hands a chosen plan to the caller's
 * message callback. onCreate shows a loading dialog, wires the list and refresh layout, then gets
 * the activity-scoped MineViewModel and observes its success and error callbacks. onShow then
 * requests page 1. This order matters because mViewModel is lateinit and must be set before
 * getData runs. Each response goes through setDataAuto, which uses and advances the shared
 * mPageIndex to choose between replacing and appending rows, and to decide whether more pages
 * remain.
 */
package com.evtanix.sports.ui.message.custom

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.LoadingDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.PopupMessagePlanBinding
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tuikit.tuichat.TUIChatService

class MessagePlanPopup(context: Context, val message: ((MessagePlanBean) -> Unit)? = null): BottomPopupView(context) {

    companion object {
        const val TAG = "MessagePlanPopup"
        @JvmStatic
        fun show(context: Context, message: ((MessagePlanBean) -> Unit)? = null) : MessagePlanPopup {
            val popup = XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .dismissOnBackPressed(true)                 //按返回键是否关闭弹窗
                .dismissOnTouchOutside(true)                //点击外部是否关闭弹窗
                .autoOpenSoftInput(false)                   //自动弹出软键盘
                .isViewMode(true)
                .enableDrag(false)                          //是否启用拖动
                .asCustom(MessagePlanPopup(context, message)).show()
            // asCustom is given a MessagePlanPopup, so casting the value returned by show back to
            // that type holds.
            return popup as MessagePlanPopup
        }
    }

    private val mContext: Context = context

    /**
     * Taken from the hosting activity's ViewModelProvider, so it is the same instance as other
     * users of MineViewModel in that activity.
     */
    private lateinit var mViewModel: MineViewModel

    private var mLoadingDialog: LoadingDialog? = null

    private val binding by lazy { PopupMessagePlanBinding.bind(popupImplView) }

    private val mAdapter = MessagePlanAdapter()

    /**
     * Holds the page number of the next request. It is reset to 1 on refresh and advanced only
     * after a page that leaves more items to load.
     */
    private var mPageIndex = 1

    override fun onCreate() {
        super.onCreate()
        mLoadingDialog = LoadingDialog(mContext, "加载中...").apply { show() }
        initView()
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_message_plan
    }

    override fun onShow() {
        super.onShow()
        // The popup is kept after dismiss, so every reopen reloads the first page.
        getData(true)
    }

    private fun initView() {
        binding.recyclerView.adapter = mAdapter
        binding.ivClose.clickNoRepeat { dismiss() }
        binding.refreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // A row tap opens the plan details with the application context, defaulting planId to 0
        // and title to empty. Any exception is only logged.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            try {
                val bean = adapter.data[position] as MessagePlanBean
                PlanDetailsActivity.start(
                    context = TUIChatService.getAppContext(),
                    planId = bean.planId ?: 0,
                    name = SpManger.getUserBindExpertName(),
                    title = bean.title ?: "",
                    departmentId = bean.departmentId,
                )
            } catch (e: Exception) {
                Log.e(TAG, "setOnItemClickListener: $e")
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            message?.let {
                it(adapter.data[position] as MessagePlanBean)
            }
        }
    }

    private fun initData() {
        // The popup's context must be an AppCompatActivity, or this cast throws.
        mViewModel = ViewModelProvider(mContext as AppCompatActivity).get(MineViewModel::class.java)
        mViewModel.apply {
            getExpertPlanListErrorCallback.observe(this@MessagePlanPopup) {
                // Only a failed first page swaps the list for the error view. A failed later page
                // keeps the rows already shown.
                if (mPageIndex == 1) setAdapterEmptyLayout("error")
                if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
                if (binding.refreshLayout.isLoading) binding.refreshLayout.finishLoadMore()
                mLoadingDialog?.dismiss()
            }
            getExpertPlanListCallback.observe(this@MessagePlanPopup) {
                val data = it?.data()
                setDataAuto(data?.list, data?.totalSize)
            }
        }
    }

    private fun getData(isReset: Boolean = false) {
        if (isReset) mPageIndex = 1
        mViewModel.getExpertPlanList(mPageIndex)
    }

    fun setDataAuto(list: List<MessagePlanBean>?, totalCount: Int? = 0) {
        // First page example: 20 rows with totalSize 45 replace the list, and since 20 < 45 the
        // page index moves to 2.
        if (mPageIndex == 1) {
            if (list.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
                setAdapterEmptyLayout("empty") // 空数据展示
                binding.refreshLayout.finishRefreshWithNoMoreData() // 标记数据已全部加载，无更多数据
            } else {
                mAdapter.setList(list)
                mAdapter.also {
                    if (list.size < totalCount!!) {
                        // 增加页码
                        mPageIndex++
                        // 显示加载更多UI
                        it.loadMoreModule.loadMoreComplete()
                        binding.refreshLayout.finishRefresh() // 标记刷新完成
                    } else {
                        it.loadMoreModule.loadMoreEnd()
                        binding.refreshLayout.finishRefreshWithNoMoreData() // 标记数据已全部加载，无更多数据
                    }
                }
            }
        } else {
            if (list.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(list)
                // 判断单页个数是否小于每页设定的个数
                mAdapter.also {
                    // Later pages continue only when a full page of at least 20 arrives and the
                    // rows shown are still below the total. For example, page 2 brings 20 rows, 40
                    // < 45, so the index moves to 3. Page 3 then brings 5 rows and the list ends.
                    if (list.size >= 20 && (mAdapter.data.size) < (totalCount ?: 0)) {
                        it.loadMoreModule.loadMoreComplete() // 完成加载
                        binding.refreshLayout.finishLoadMore()
                        //增加页码
                        mPageIndex ++
                    } else {
                        it.loadMoreModule.loadMoreEnd()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData() // 标记数据已全部加载，无更多数据
                    }
                }
            }
        }
        // The loading dialog from onCreate is closed after every successful response, whichever
        // branch ran.
        mLoadingDialog?.dismiss()
    }

    private fun setAdapterEmptyLayout(type: String) {
        // Clearing the data first lets the adapter show the empty view, since that view appears
        // only when the list has no items.
        mAdapter.setNewInstance(ArrayList<MessagePlanBean>())
        if (type == "error") {
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_error_layout, binding.recyclerView, false)
            emptyView.findViewById<TextView>(R.id.retry).setOnClickListener {
                getData(true)
            }
            mAdapter.setEmptyView(emptyView)
        } else {
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_layout, binding.recyclerView, false)
            mAdapter.setEmptyView(emptyView)
        }
    }

}
