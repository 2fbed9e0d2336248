/*
 * Shows a paged list of an expert's plans for the match type given in the fragment arguments. It
 * follows the same lifecycle as the order list: a loading GIF and the first request when first
 * visible, then MineViewModel success or error LiveData fed into setDataAuto with an empty or
 * retry view. Each request also sends the sale flag held in ExpertPlanActivity.mSale, so every
 * page reflects whatever value that field has at request time. Any ExpertSalePlanEvent refreshes
 * every live instance, whatever its match type, and tapping a row opens the plan's detail screen.
 */
package com.evtanix.sports.ui.mine.expert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.utils.SpManger

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMatchPlanListBinding
import com.evtanix.sports.event.ExpertSalePlanEvent
import com.evtanix.sports.https.bean.ExpertSalePlanListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.mine.expert.activity.ExpertPlanActivity
import com.evtanix.sports.ui.mine.expert.adapter.ExpertPlanListAdapter
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity

import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExpertSalePlanListFragment : BaseListLazyFragment<FragmentMatchPlanListBinding, ExpertSalePlanListBean>()  {

    private lateinit var mMineModel: MineViewModel
    /**
     * Set from the "matchType" argument in initView; -1 only if that key is missing.
     */
    private var mMatchType = -1

    companion object {
        private const val TAG = "ExpertSalePlanListFragment-----"

        /**
         * The argument key must match the one initView reads.
         */
        fun newInstance(matchType: Int): ExpertSalePlanListFragment {
            val bundle = Bundle()
            val fragment = ExpertSalePlanListFragment()
            bundle.putInt("matchType", matchType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onFirstUserVisible() {
        Glide.with(mContext)
            .asGif()
            .load(R.drawable.home_loading)
            .into(binding.ivLoading)
        requestListData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()

        // Requires the arguments bundle that newInstance sets, because `!!` throws when it is
        // null.
        mMatchType = arguments?.getInt("matchType", -1)!!
        // Type 2 selects header style 2, and all other types fall back to style 1.
        if (mMatchType == 2) {
            binding.refreshHeader.setMatchType(2)
        } else {
            binding.refreshHeader.setMatchType(1)
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // planId must be non-null, or `!!` throws on tap. A missing title is sent as "", a missing
        // departmentId as 0, and the expert name comes from SpManger rather than from the row.
        mAdapter.setOnItemClickListener { _, _, position ->
            PlanDetailsActivity.start(mContext, mAdapter.data[position].planId!!,
                SpManger.getUserBindExpertName(), mAdapter.data[position].title?:"", mAdapter.data[position].departmentId?: 0)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineModel = getFragmentViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mMineModel.getExpertSalePlanListCallback.observe(this) {
            // A null or empty list swaps in the empty view and clears the adapter with a total of
            // 0; otherwise the server's totalSize goes with the page.
            if (it?.data()?.list.isNullOrEmpty()) {
                setAdapterEmptyLayout("empty")
                setDataAuto(arrayListOf(), 0)
            } else {
                setDataAuto(it?.data()?.list, it?.data()?.totalSize)
            }
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            binding.llLoadingLayout.visibility = View.GONE
        }
        // On failure the list is cleared and the retry view is shown; retry reissues the request
        // for the current mPageIndex.
        mMineModel.getExpertSalePlanListErrorCallback.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            setAdapterEmptyLayout("error")
            setDataAuto(arrayListOf(), 0)
            binding.llLoadingLayout.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSalePlanEvent(event: ExpertSalePlanEvent?) {
        // Events that arrive while the host activity is finishing are ignored.
        if (activity?.isFinishing == true) {
            return
        }
        // Unlike the order list, there is no match-type check, so every plan tab reloads.
        onRefresh()
    }

    override fun requestListData() {
        super.requestListData()
        // mSale is read fresh on each call, so a change in the activity takes effect on the next
        // page or refresh.
        mMineModel.getExpertSalePlanList(mPageIndex, 20, mMatchType, ExpertPlanActivity.mSale)
    }

    override fun getAdapter(): BaseQuickAdapter<ExpertSalePlanListBean, BaseViewHolder> {
        return ExpertPlanListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvPlanList
    }

    /**
     * "error" gives the layout with a retry button wired to requestListData; anything else gives
     * the plain empty layout.
     */
    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            val errView =
                LayoutInflater.from(context)
                    .inflate(R.layout.adapter_error_layout, binding.rvPlanList, false)
            errView.findViewById<TextView>(R.id.retry).setOnClickListener {
                requestListData()
            }
            mAdapter.setEmptyView(errView)
        } else {
            val emptyView =
                LayoutInflater.from(context)
                    .inflate(R.layout.adapter_empty_layout, binding.rvPlanList, false)
            mAdapter.setEmptyView(emptyView)
        }
    }
}
