/*
 * Shows a paged, lazily loaded list of followed experts and lets the user unfollow one after a
 * confirmation dialog. On first visibility it shows a loading dialog and asks
 * PlanFootballViewModel for a page. LiveData observers then fill the adapter, choose an empty or
 * error view, end any pull-to-refresh and hide the loading dialog. Confirming the dialog calls
 * collectExpert with 0. Success posts ExpertSubscriptionEvent and reloads the list, and this
 * fragment also reloads whenever that event reaches its subscriber.
 */
package com.evtanix.sports.ui.plan.fragment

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
import cn.zennelia.base.widget.CommonItemDecoration

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.DialogCancelSubscriptionBinding
import com.evtanix.sports.databinding.FragmentSubscriptionedExpertBinding
import com.evtanix.sports.event.ExpertSubscriptionEvent
import com.evtanix.sports.https.bean.SearchExpertListBean
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel
import com.evtanix.sports.ui.plan.activity.ExpertDetailsActivity
import com.evtanix.sports.ui.plan.adapter.SubscribedExpertListAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubscribedExpertListFragment : BaseListLazyFragment<FragmentSubscriptionedExpertBinding, SearchExpertListBean>() {
    companion object {
        /**
         * The bundle is empty, and nothing in this fragment reads its arguments.
         */
        fun newInstance(): SubscribedExpertListFragment {
            val args = Bundle()
            val fragment = SubscribedExpertListFragment()
            fragment.arguments = args
            return fragment
        }

        private const val TAG = "SubscribedExpertListFragment-----"
    }

    /**
     * Both values are fixed and passed unchanged into every page request in requestListData.
     */
    private val mSearchKey = ""
    private val mFollowType = "1"

    /**
     * Must be assigned by initViewModel before observe or requestListData use it, or access
     * throws.
     */
    lateinit var mViewModel: PlanFootballViewModel

    override fun initView() {
        super.initView()
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        // A missing id or name falls back to 0 or an empty string, so the details screen still
        // opens.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            ExpertDetailsActivity.start(
                context = mContext,
                expertId = bean.expertId ?: 0,
                expertName = bean.expertName ?: ""
            )
        }
        mAdapter.addChildClickViewIds(
            R.id.tv_follow
        )
        // Returns early when isDoubleClick reports a repeat tap, so the tap opens no dialog.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (isDoubleClick()) {
                return@setOnItemChildClickListener
            }
            // Confirming unfollows the item shown in the dialog. expertId must be non-null here, or
            // the !! throws.
            val item = mAdapter.data[position]
            showCancelDialog(item) {
                mViewModel.collectExpert(item.expertId!!, 0)
                // The loading dialog opened here is closed by whichever of the two collect
                // callbacks fires.
                showLoadingDialog()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(PlanFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // A null result is handled like an empty page. A non-empty page keeps whatever empty view
        // was set before, and a null list inside a non-null result sets no empty view.
        mViewModel.getSearchExpertListCallback.observe(this) {
            if (it != null) {
                if (it.data()?.list?.isEmpty() == true) {
                    setAdapterEmptyLayout("empty")
                }
                setDataAuto(it.data()?.list, it.data()?.totalSize)
            } else {
                setAdapterEmptyLayout("empty")
                setDataAuto(ArrayList(), 0)
            }
            // The toast appears only while the refresh layout is still refreshing, and finishing
            // it stops the spinner.
            if (binding.refreshLayout.isRefreshing) {
                Toast.makeText(mContext, "数据已刷新", Toast.LENGTH_SHORT).show()
                binding.refreshLayout.finishRefresh()
            }
            hideLoadingDialog()
        }
        // On error the adapter is cleared and given an empty list with total 0, so only the error
        // view with its retry button remains.
        mViewModel.getSearchExpertListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
            clearData()
            setDataAuto(ArrayList(), 0)
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            hideLoadingDialog()
        }

        // On success the event is posted before the reload. On failure the toast is shown, and the
        // error callback below only hides the loading dialog.
        mViewModel.collectExpertCallback.observe(this) {
            if (it.isSuccess) {
                EventBus.getDefault().post(ExpertSubscriptionEvent())
                onRefresh()
                hideLoadingDialog()
            } else {
                hideLoadingDialog()
                Toast.makeText(mContext, "取消关注失败", Toast.LENGTH_SHORT).show()
            }
        }
        mViewModel.collectExpertErrorCallback.observe(this) {
            hideLoadingDialog()
        }
    }

    /**
     * Only the first visibility loads data, because onUserVisible adds nothing beyond the base
     * call.
     */
    override fun onFirstUserVisible() {
        showLoadingDialog()
        requestListData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun requestListData() {
        super.requestListData()
        // Requests 20 items for the page at mPageIndex, which comes from the base list fragment.
        mViewModel.getSearchExpertList(
            mPageIndex,
            20,
            mSearchKey,
            mFollowType,
            mInlineLoadingViewModel,
        )
    }

    override fun getAdapter(): BaseQuickAdapter<SearchExpertListBean, BaseViewHolder> = SubscribedExpertListAdapter()
    override fun getRecyclerView(): RecyclerView = binding.rvSubscribedList
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // The dp_10 spacing is passed to three of the decoration's six slots, and the others get
        // 0.
        val spaceSize = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        return CommonItemDecoration(0, spaceSize, 0, spaceSize, 0, spaceSize)
    }

    override fun isLoadMoreEnable(): Boolean = true
    override fun useEventBus(): Boolean = true

    /**
     * Any type other than "error" gets the follow-empty layout. The retry button re-requests the
     * current page.
     */
    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            val view = LayoutInflater.from(context).inflate(R.layout.adapter_error_layout, binding.rvSubscribedList, false)
            view.findViewById<TextView>(R.id.retry).setOnClickListener {
                requestListData()
            }
            mAdapter.setEmptyView(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.adapter_follow_empty_layout, binding.rvSubscribedList, false)
            mAdapter.setEmptyView(view)
        }
    }


    private fun showCancelDialog(item: SearchExpertListBean, function: () -> Unit) {
        // The dialog is built and shown at once. Only the cancel button runs the callback, and
        // both buttons dismiss the dialog.
        val mCancelDialogBinding = DialogCancelSubscriptionBinding.inflate(
            layoutInflater
        )

        val mCancelDialog = AppDialog.showCustomDialog(requireContext(), mCancelDialogBinding.root, true)
        val mName = item.expertName ?: ""

        val s = "确定取消关注 $mName ?"
        mCancelDialogBinding.tvCancelSubscription.text = "取消关注"
        mCancelDialogBinding.tvContinueSubscription.text = "继续关注"

        // The prefix and trailing "?" use the plain color, the expert name is highlighted in red
        val spannableString = SpannableString(s)
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white))
        val foregroundRedColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_main))
        // The prefix "确定取消关注 " is 7 characters, so the name starts at index 7. For name "Li" the
        // string has length 11: white covers 0–7, red covers 7–10 ("Li" plus the space before
        // "?"), and white covers 10–11.
        spannableString.setSpan(foregroundColorSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white)), s.length - 1, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(foregroundRedColorSpan, 7, s.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mCancelDialogBinding.title.text = spannableString

        mCancelDialogBinding.tvCancelSubscription.setOnClickListener {
            function()
            mCancelDialog.dismiss()
        }

        mCancelDialogBinding.tvContinueSubscription.setOnClickListener {
            mCancelDialog.dismiss()
        }
    }

    /**
     * Delivered on the main thread. Events are ignored while the host activity is finishing or
     * when the event is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertSubscriptionEvent?) {
        if (activity?.isFinishing == true) return
        if (event != null) {
            onRefresh()
        }
    }

}
