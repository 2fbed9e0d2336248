/*
 * Shows a refreshable list of coin detail records that MineViewModel loads by page index. init
 * runs the base list setup, then initView wires pull-to-refresh, turns off load-more on the
 * refresh layout and starts the first load through onRefresh. requestListData asks the view model
 * for the page at mPageIndex. observe turns each response into rows through setDataAuto, or into
 * an error or empty placeholder built by setAdapterEmptyLayout, which also clears the rows and
 * stops the spinner.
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
import com.evtanix.sports.databinding.ActivityCoinDetailBinding
import com.evtanix.sports.https.bean.CoinDetailBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.mine.adapter.CoinDetailAdapter

class CoinDetailActivity : BaseListActivity<ActivityCoinDetailBinding, CoinDetailBean>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initView()
    }

    /**
     * Assigned only in initViewModel, and observe and requestListData dereference it, so neither
     * may run before initViewModel.
     */
    private lateinit var mViewModel : MineViewModel

    override fun initViewModel() {
        mViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // A null response counts as an error, and data with a non-null empty list counts as empty.
        // Anything else goes to setDataAuto, including a null data or a null list.
        mViewModel.getCoinDetailCallback.observe(this, Observer {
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
                        // Only the first page stops the refresh spinner here; later pages leave it
                        // alone.
                        binding.refreshLayout.finishRefresh()
                    }
                    setDataAuto(
                        it.data()?.list,
                        it.data()?.totalSize
                    )
                }
            }
        })

        mViewModel.getCoinDetailsErrorCallback.observe(this, Observer {
            // 加载失败
            setAdapterEmptyLayout("error")
        })
    }

    override fun requestListData() {
        mViewModel.getCoinDetail(mPageIndex)
    }

    override fun getAdapter(): BaseQuickAdapter<CoinDetailBean, BaseViewHolder> {
        return CoinDetailAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    private fun initView() {
        // 刷新
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        // 关闭加载更多
        binding.refreshLayout.setEnableLoadMore(false)

        // 初始化加载
        onRefresh()

        // 设置状态
        updateStatusBar(false)
    }

    /**
     * 设置空布局
     */
    private fun setAdapterEmptyLayout(type: String) {
        val view: View
        // Only the exact string "error" picks the error layout with a retry button; any other
        // value gets the empty layout.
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

        // Clearing the rows with a zero total lets the adapter's empty view appear, and
        // finishRefresh ends any spinner left by a pull or a retry.
        setDataAuto(arrayListOf(), 0)
        binding.refreshLayout.finishRefresh()
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }
}
