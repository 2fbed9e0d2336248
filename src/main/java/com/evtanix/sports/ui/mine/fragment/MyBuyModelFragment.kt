/*
 * Shows the paged list of model items the user has bought, inside a lazily loaded fragment.
 * Loading starts from onRefresh on first visibility, on pull-to-refresh or on retry, and
 * requestListData asks MineViewModel for the page at mPageIndex. Replies arrive on two LiveData
 * callbacks observed in observe. These either fill the adapter through setDataAuto or put an empty
 * or error view in place, then stop the refresh animation.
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
import com.evtanix.sports.databinding.FragmentMyBuyBinding
import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.mine.adapter.BuyModelAdapter
import com.evtanix.sports.ui.model.activity.ModelDetailActivity

class MyBuyModelFragment : BaseListLazyFragment<FragmentMyBuyBinding, PlanListBean>() {

    private lateinit var mViewModel: MineViewModel
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // Rapid repeat taps are ignored. The !! means a row with a null modelGoodsId throws
        // instead of opening the detail screen.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (isDoubleClick()) {
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position) as PlanListBean
            ModelDetailActivity.start(mContext,item.modelGoodsId!!)
        }

    }

    override fun initViewModel() {
        mViewModel = getFragmentViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.getBuyModelCallback.observe(this){
            if (it != null){
                // If data() or its list is null, this check is not true, so the else branch passes
                // a null list and size to setDataAuto.
                if (it.data()?.list?.isEmpty() == true ){
                    setAdapterEmptyLayout("empty")
                    setDataAuto(ArrayList(),0)
                }else{
                    setDataAuto(it.data()?.list,it.data()?.totalSize)
                }
            }else{
                // A null result shows the error view and its toast.
                setAdapterEmptyLayout("error")
            }
            if (binding.refreshLayout.isRefreshing){
                binding.refreshLayout.finishRefresh()
            }
        }

        // An error event leaves zero rows behind the error view and stops any running refresh.
        mViewModel.getBuyModelErrorCallback.observe(this){
            setAdapterEmptyLayout("error")
            setDataAuto(ArrayList(),0)
            if (binding.refreshLayout.isRefreshing){
                binding.refreshLayout.finishRefresh()
            }
        }
    }


    override fun getAdapter(): BaseQuickAdapter<PlanListBean, BaseViewHolder> {
        return BuyModelAdapter()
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
        // Sends the current page number to the view model; the observers registered in observe
        // handle the reply.
        mViewModel.getBuyModelList(mPageIndex)
    }

    /**
     * Any type other than "error" gives the empty layout, and the error layout's retry button
     * restarts loading through onRefresh. Each call also resets the list to zero rows and ends the
     * refresh.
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
