/*
 * Lists the plans the user has bought, inside a lazily loaded fragment with paging.
 * Pull-to-refresh, first visibility and the retry button all call onRefresh, and requestListData
 * asks MineViewModel for the page at mPageIndex. Results return on getBuyPlanCallback and
 * getBuyPlanErrorCallback. They either fill the adapter or put an empty or error view in place.
 * Tapping a row opens the plan details screen.
 */
package com.evtanix.sports.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.http.ListResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMyPlanBinding
import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.mine.adapter.BuyPlanAdapter
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity

class MyBuyPlanFragment : BaseListLazyFragment<FragmentMyPlanBinding, PlanListBean>() {

    private lateinit var mViewModel: MineViewModel
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // Rapid repeat taps are ignored. The row is read from mAdapter.data, and null fields are
        // passed as 0 or an empty string, so a row with no planId opens details with id 0.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) {
                return@setOnItemClickListener
            }
            val item = mAdapter.data[position]
            PlanDetailsActivity.start(
                mContext,
                item.planId ?: 0,
                item.expert?.expertName ?: "",
                item.title ?: "",
                item.departmentId ?: 0
            )
        }

    }

    override fun initViewModel() {
        mViewModel = getFragmentViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.getBuyPlanCallback.observe(this){
            if (it != null){
                // An empty list goes to setAdapterEmptyLayout, which clears the rows and ends the
                // refresh itself. That is why only the non-empty branch finishes the refresh here.
                if (it.data()?.list?.isEmpty() == true ){
                    setAdapterEmptyLayout("empty")
                }else{
                    setDataAuto(it.data()?.list,it.data()?.totalSize)
                    if (binding.refreshLayout.isRefreshing){
                        binding.refreshLayout.finishRefresh()
                    }
                }

            }else{
                // A null result is shown as the error view with a toast.
                setAdapterEmptyLayout("error")
            }
        }
        mViewModel.getBuyPlanErrorCallback.observe(this){
            setAdapterEmptyLayout("error")
        }
    }


    override fun getAdapter(): BaseQuickAdapter<PlanListBean, BaseViewHolder> {
        return BuyPlanAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onFirstUserVisible() {
        onRefresh()
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun requestListData() {
        super.requestListData()
        // Sends the current page number to the view model; the observers above handle the reply.
        mViewModel.getBuyPlanList(mPageIndex)
    }

    /**
     * Any type other than "error" gives the empty layout. Both paths reset the list to zero rows
     * with a total of 0 and end the refresh.
     */
    private fun setAdapterEmptyLayout(type: String){
        if (type == "error"){
            val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_error_layout, binding.recyclerView, false)
            view.findViewById<TextView>(R.id.retry).setOnClickListener {
                onRefresh()
            }
            mAdapter.setEmptyView(view)
            showToast("网络错误")
        }else{
            val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_empty_layout, binding.recyclerView, false)
            mAdapter.setEmptyView(view)
        }
        setDataAuto(ArrayList(),0)
        binding.refreshLayout.finishRefresh()
    }
}
