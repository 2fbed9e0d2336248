/*
 * Shows expert search results in a paged list and lets the user follow or unfollow an expert from
 * each row. A PlanSearchEvent stores the keyword and triggers a refresh, which goes through
 * requestListData to the shared PlanFootballViewModel. The results then come back through
 * observe(), which hands each page to the base class with setDataAuto and keeps mList in step with
 * the adapter data. Follow taps read mList by position and call collectExpert. A successful follow
 * posts ExpertSubscriptionEvent and refreshes, so the list shows the new follow state.
 */
package com.evtanix.sports.ui.plan.fragment.search

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.widget.CommonItemDecoration
import cn.zennelia.base.widget.InlineLoadingView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.DialogCancelSubscriptionBinding
import com.evtanix.sports.databinding.FragmentExpertSearchListBinding
import com.evtanix.sports.event.ExpertSubscriptionEvent
import com.evtanix.sports.event.PlanSearchEvent
import com.evtanix.sports.https.bean.SearchExpertListBean
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel
import com.evtanix.sports.ui.plan.activity.ExpertDetailsActivity
import com.evtanix.sports.ui.plan.adapter.SearchExpertListAdapter
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExpertSearchListFragment :
    BaseListLazyFragment<FragmentExpertSearchListBinding, SearchExpertListBean>() {
    private lateinit var mViewModel: PlanFootballViewModel
    /**
     * Stays null until the first successful result arrives; onFirstUserVisible uses that null to
     * tell whether anything has loaded yet.
     */
    private var mList: List<SearchExpertListBean>? = null

    /**
     * Empty until a PlanSearchEvent arrives; it is sent as the keyword on every page request.
     */
    private var mSearchKey = ""

    private var mFollowType = ""

    /**
     * The placeholder is shown only when nothing has loaded and no search has started. Otherwise
     * the search result or its empty layout is left in place. The empty list with total 0 puts the
     * adapter in its empty state so the placeholder view appears.
     */
    override fun onFirstUserVisible() {
        if (mList != null || mSearchKey.isNotEmpty()) return
        setAdapterEmptyLayout("first")
        setDataAuto(ArrayList(), 0)
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    /**
     * Pull-to-refresh starts disabled and is switched on by the first result callback, so an empty
     * fragment cannot refresh with no keyword.
     */
    override fun initView() {
        super.initView()
        //下拉刷新 是否支持
        binding.refreshLayout.setEnableRefresh(false)
        //监听刷新
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                // The double-click guard stops repeated taps from opening several detail screens.
                if (isDoubleClick()) return@setOnItemClickListener
                val item = mAdapter.data[position]
                ExpertDetailsActivity.start(mContext, item.expertId!!, item.expertName!!)
            }
        }
        // Only the follow button is registered, so every child click handled below is a follow
        // toggle.
        mAdapter.addChildClickViewIds(R.id.tv_follow)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (isDoubleClick()) return@setOnItemChildClickListener
            subscription(position)
        }
    }

    /**
     * Shows a confirm dialog for unfollowing and runs function only if the user confirms; both
     * buttons close the dialog.
     */
    private fun showCancelDialog(item: SearchExpertListBean, function: () -> Unit) {
        val dialogView = DialogCancelSubscriptionBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(requireContext(), dialogView.root, true)
        val expertName = item.expertName.orEmpty()
        val str = "确定取消关注 $expertName ?"

        dialogView.tvCancelSubscription.text = "取消关注"
        dialogView.tvContinueSubscription.text = "继续关注"

        val spannableString = SpannableString(str)
        val colorWhite = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        val colorRed = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(), R.color.red_main
            )
        )

        // The fixed 7 is the length of the prefix text and the trailing space. For the name "Lee",
        // str has 12 characters: 0..7 is white, 7..11 ("Lee ") is red, and 11..12 ("?") is white.
        spannableString.setSpan(colorWhite, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white)),
            str.length - 1, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(colorRed, 7, str.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogView.title.text = spannableString

        dialogView.tvCancelSubscription.setOnClickListener {
            function()
            dialog.dismiss()
        }
        dialogView.tvContinueSubscription.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Reads the row from mList by adapter position, so it relies on mList being set to
     * mAdapter.data after each load.
     */
    private fun subscription(position: Int) {
        val item = mList!![position]
        UMengUtil.onClickEvent(mContext, UMengEnum.EXPERT_RANKING_SUBSCRIBE, item.expertName.toString())
        if (mList == null || mList!!.isEmpty()) return
        // Follow state 0 follows straight away with flag 1. State 1 unfollows with flag 0, but
        // only after confirmation. Any other state shows a toast telling the user to unblock
        // first.
        when (mList!![position].followType) {
            0 -> {
                showLoadingDialog()
                mViewModel.collectExpert(mList!![position].expertId!!, 1)
            }

            1 -> {
                //关注取消
                showCancelDialog(mList!![position]) {
                    showLoadingDialog()
                    mViewModel.collectExpert(item.expertId!!, 0)
                }
            }

            else -> {
                Toast.makeText(mContext, "关注失败，请先取消屏蔽", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun requestListData() {
        super.requestListData()
        // The page size is fixed at 20; mPageIndex comes from the base list fragment's paging.
        mViewModel.getSearchExpertList(
            mPageIndex, 20, mSearchKey, mFollowType, mInlineLoadingViewModel
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(PlanFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.getSearchExpertListCallback.observe(this) {
            // Any result, even an empty one, enables pull-to-refresh, and a refresh in progress is
            // closed with a toast.
            binding.refreshLayout.setEnableRefresh(true)
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
                Toast.makeText(mContext, "数据已刷新", Toast.LENGTH_SHORT).show()
            }

            if (it != null) {
                // An empty page switches the empty view to the no-results layout before
                // setDataAuto shows it.
                if (it.data()?.list?.isEmpty() == true) {
                    setAdapterEmptyLayout("empty")
                }

                // mList mirrors the adapter's loaded data across pages. Child clicks index into it by
                // adapter position.

                setDataAuto(
                    it.data()?.list, it.data()?.totalSize
                )
                mList = mAdapter.data
            }

            // A null response, a null list or an empty list all count as a search with no results
            // for analytics.
            if (it == null || it.data()?.list == null || it.data()?.list!!.isEmpty()) {
                UMengUtil.onClickEvent(
                    mContext, UMengEnum.PLAN_SEARCH_NOTHING
                )
            } else {
                UMengUtil.onClickEvent(
                    mContext, UMengEnum.PLAN_SEARCH_RESULTS
                )
            }

            // This also closes the loading dialog opened by subscription(), because a successful
            // follow reloads the list through onRefresh.
            hideLoadingDialog()
        }
        // On failure the list is cleared and the error layout is shown; its retry button calls
        // requestListData again.
        mViewModel.getSearchExpertListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
            clearData()
            setDataAuto(ArrayList(), 0)
        }
        // A failed follow hides the dialog here. A successful one keeps it until the reload
        // finishes.
        mViewModel.collectExpertCallback.observe(this) {
            if (it.isSuccess) {
                EventBus.getDefault().post(ExpertSubscriptionEvent())
                onRefresh()
            } else {
                hideLoadingDialog()
            }
        }
        mViewModel.collectExpertErrorCallback.observe(this) {
            hideLoadingDialog()
        }
    }

    override fun isLoadMoreEnable(): Boolean = true

    override fun useEventBus(): Boolean = true


    override fun getAdapter(): BaseQuickAdapter<SearchExpertListBean, BaseViewHolder> =
        SearchExpertListAdapter()

    override fun getRecyclerView(): RecyclerView = binding.rvExpertList

    override fun getLoadingView(): InlineLoadingView = binding.loadingView

    /**
     * "error" adds a retry view, "first" shows the before-search placeholder, and any other value
     * shows the no-results layout.
     */
    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            val view = LayoutInflater.from(context).inflate(
                R.layout.adapter_error_layout, binding.rvExpertList, false
            )
            val reTry = view.findViewById<TextView>(R.id.retry)
            reTry.setOnClickListener {
                requestListData()
            }
            mAdapter.setEmptyView(view)
        } else if (type == "first") {
            val view = LayoutInflater.from(context).inflate(
                R.layout.adapter_search_first_empty_layout, binding.rvExpertList, false
            )
            mAdapter.setEmptyView(view)
        } else {
            val view = LayoutInflater.from(context).inflate(
                R.layout.adapter_search_empty_layout, binding.rvExpertList, false
            )
            mAdapter.setEmptyView(view)
        }
    }

    /**
     * Delivered on the main thread because useEventBus() returns true; it is ignored once the host
     * activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEvent(event: PlanSearchEvent?) {
        if (activity?.isFinishing == true) {
            return
        }
        event?.let {
            mSearchKey = event.searchKeyWords
            // Each new search resets the follow filter to "0" before the refresh reloads from the
            // first page.
            mFollowType = "0"
            onRefresh()
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val space = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        // Spaces items by the 10dp dimension, using the argument order that CommonItemDecoration
        // expects.
        return CommonItemDecoration(0, space, 0, space, 0, space)
    }


    companion object {
        private const val TAG = "ExpertSearchListFragment-----"

        /**
         * The arguments Bundle is empty; all state comes from events and the view model.
         */
        fun newInstance() = ExpertSearchListFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
