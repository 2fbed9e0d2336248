/*
 * Shows a paged list of plans, either for one match or for a feed that can be filtered by a free
 * flag, loaded through PlanFootballViewModel and drawn by MatchPlanListAdapter inside
 * BaseListLazyFragment. newInstance puts matchId and searchType into the arguments, initView reads
 * them back, and requestListData sends them with the current page. observe turns each response
 * into list rows or into an empty or error view. Becoming visible again and two EventBus events
 * call onRefresh, and the free-only event first stores its flag in mFree.
 */
package com.evtanix.sports.ui.plan.fragment.basketball

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.CommonItemDecoration
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMatchPlanListBinding
import com.evtanix.sports.event.BasketballWatchOnlyForFreeEvent
import com.evtanix.sports.event.PlanRefreshEvent
import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity
import com.evtanix.sports.ui.plan.adapter.MatchPlanListAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketballMatchPlanListFragment :
    BaseListLazyFragment<FragmentMatchPlanListBinding, PlanListBean>() {

    companion object {
        private const val TAG = "BasketballMatchPlanListFragment-----"
        /**
         * Both values go through the arguments Bundle so that initView can read them back under
         * the same keys.
         */
        fun newInstance(matchId: Int, searchType: Int): BasketballMatchPlanListFragment {
            val args = Bundle()
            val fragment = BasketballMatchPlanListFragment()
            args.putInt("matchId", matchId)
            args.putInt("searchType", searchType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Free flag from the last BasketballWatchOnlyForFreeEvent. It starts at 0 and is sent only in
     * the request made when mMatchId is 0.
     */
    private var mFree = 0
    /**
     * Stays -1 until initView runs. A value of 0 selects the request that has no match id.
     */
    private var mMatchId = -1
    private var mSearchType = -1
    private lateinit var mViewModel: PlanFootballViewModel

    /**
     * The first time the fragment is visible it loads directly and starts the GIF in ivLoading.
     * That GIF shows until a response hides llLoadingLayout.
     */
    override fun onFirstUserVisible() {
        requestListData()
        Glide.with(mContext).asGif().load(R.drawable.home_loading).into(binding.ivLoading)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // On later visits the list reloads only when mMatchId is not 0, so the match-0 feed keeps
        // its current rows.
        if (mMatchId != 0) {
            onRefresh()
        }
    }

    override fun initView() {
        super.initView()
        // The `!!` needs arguments to be set, as newInstance does. A missing key gives -1.
        mMatchId = arguments?.getInt("matchId", -1)!!
        mSearchType = arguments?.getInt("searchType", -1)!!
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(PlanFootballViewModel::class.java)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            val item: PlanListBean = mAdapter.data[position]
            PlanDetailsActivity.start(
                mContext,
                item.planId ?: 0,
                item.expert?.expertName ?: "",
                item.title ?: "",
                item.departmentId ?: 0
            )
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.getPlanListCallback.observe(this, Observer {
            // A success with a null or empty list shows the empty view. A success with rows passes
            // the list and totalSize to setDataAuto. A failed result shows the error view.
            if (it.isSuccess) {
                if (it.data()?.list.isNullOrEmpty()) {
                    setAdapterEmptyLayout("empty")
                } else {
                    setDataAuto(
                        it.data()?.list,
                        it.data()?.totalSize
                    )
                    mAdapter.notifyDataSetChanged()
                    // Loading is hidden here only on the path with rows, because
                    // setAdapterEmptyLayout hides it on every other path.
                    hideLoadingDialog()
                    binding.llLoadingLayout.visibility = View.GONE
                }
            } else {
                setAdapterEmptyLayout("error")
            }
        })

        // This separate error stream also ends in the error view, so the loading indicators are
        // cleared on failure too.
        mViewModel.getPlanListErrorCallback.observe(this, Observer {
            setAdapterEmptyLayout("error")
        })

    }

    override fun requestListData() {
        super.requestListData()
        if (mMatchId != 0) {
            // The page size is 20, and this fragment passes 2 where the football list passes 1.
            // With a match id, the free argument is fixed at 0. For example, mMatchId 0 with mFree
            // 1 sends (mPageIndex, 20, 2, mSearchType, 1, 0, 0, null, "").
            mViewModel.getPlanList(
                mPageIndex,
                20,
                2,
                mSearchType,
                0,
                0,
                0,
                mMatchId,
                ""
            )
        } else {
            mViewModel.getPlanList(
                mPageIndex,
                20,
                2,
                mSearchType,
                mFree,
                0,
                0,
                null,
                ""
            )
        }
    }

    override fun getAdapter(): BaseQuickAdapter<PlanListBean, BaseViewHolder> {
        return MatchPlanListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvPlanList
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return CommonItemDecoration(0, 0, 0, 0, 0, 0);
    }

    override fun useEventBus(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: PlanRefreshEvent?) {
        // Events are ignored while the host activity is finishing. With no activity attached, the
        // method carries on.
        if (activity != null && activity?.isFinishing == true) return
        if (event != null) {
            onRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballWatchOnlyForFreeEvent(event: BasketballWatchOnlyForFreeEvent?) {
        if (activity != null && activity?.isFinishing == true) return
        if (event != null) {
            // A loading dialog appears only on the instance whose searchType matches the tab
            // selected in BasketballPlanFragment (1 with 0, 2 with 1, 4 with 2), and only when the
            // stored match type is 2. Every other instance refreshes without a dialog.
            if (mSearchType == 1 && BasketballPlanFragment.mCurrentIndex == 0) {
                if (SpManger.getMatchType() == 2)
                    showLoadingDialog()
            } else if (mSearchType == 2 && BasketballPlanFragment.mCurrentIndex == 1) {
                if (SpManger.getMatchType() == 2)
                    showLoadingDialog()
            } else if (mSearchType == 4 && BasketballPlanFragment.mCurrentIndex == 2) {
                if (SpManger.getMatchType() == 2)
                    showLoadingDialog()
            }
            // mFree is set before onRefresh so that the reload uses the new flag. The flag only
            // changes requests when mMatchId is 0.
            mFree = event.free
            onRefresh()
        }
    }

    private fun setAdapterEmptyLayout(type: String) {
        // "error" inflates the layout that has a retry button and shows a toast. Any other string
        // shows the empty layout.
        if ("error" == type) {
            val errorView = LayoutInflater.from(context)
                .inflate(R.layout.plan_error_layout, binding.rvPlanList, false)
            errorView.findViewById<TextView>(R.id.retry).setOnClickListener {
                onRefresh()
            }
            mAdapter.setEmptyView(errorView)
            showToast("网络错误")
        } else {
            val emptyView = LayoutInflater.from(context)
                .inflate(R.layout.home_plan_empty_layout, binding.rvPlanList, false)
            mAdapter.setEmptyView(emptyView)
        }
        // Clearing the data with a total of 0 keeps rows from an earlier load from staying behind
        // the empty view.
        setDataAuto(arrayListOf(), 0)
        hideLoadingDialog()
        binding.llLoadingLayout.visibility = View.GONE
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

}
