/*
 * Shows a refreshable list of the experts the user follows, and lets the user unfollow one after a
 * confirmation dialog. BaseListActivity drives the list: requestListData asks
 * PlanFootballViewModel for a page, and the observers in observe pass the result, or an empty list
 * on failure, to the adapter through setDataAuto. An unfollow sends collectExpert with 0 and shows
 * a loading dialog. Its callbacks hide that dialog and, on success, refresh the list. The list is
 * fetched again every time the activity resumes.
 */
package com.evtanix.sports.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListActivity
import cn.zennelia.base.http.ListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityMineFollowBinding
import com.evtanix.sports.databinding.DialogCancelSubscriptionBinding
import com.evtanix.sports.https.bean.SearchExpertListBean
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel
import com.evtanix.sports.ui.mine.adapter.MyFollowListAdapter
import com.evtanix.sports.ui.plan.activity.ExpertDetailsActivity
import com.evtanix.sports.utils.SportsUtils

class MyFollowActivity : BaseListActivity<ActivityMineFollowBinding, SearchExpertListBean>() {

    /**
     * Passed unchanged as the search key of every list request.
     */
    private val mSearchKey = ""

    lateinit var mViewModel: PlanFootballViewModel

    /**
     * Passed unchanged as the follow-type argument of every list request; nothing reassigns it.
     */
    private val mFollowType = "1"

    private var imUseId: String? = null

    companion object {
        private const val TAG = "MyFollowActivity-----"

        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, MyFollowActivity::class.java))
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        updateStatusBar(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // Tapping a row opens that expert's details page; a missing id is sent as 0 and a missing
        // name as an empty string.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            ExpertDetailsActivity.start(mContext, data.expertId ?: 0, data.expertName ?: "")
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_follow) {
                // A quick second tap is ignored, so only one confirmation dialog opens.
                if (SportsUtils.isDoubleClick()) return@setOnItemChildClickListener
                // The unfollow request runs only after the user confirms. The loading dialog is
                // hidden once the request reports a result.
                showCancelDialog(mAdapter.data[position]) {
                    val expertId = mAdapter.data[position].expertId
                    // The second argument 0 makes this the unfollow request; its result arrives in
                    // collectExpertCallback or collectExpertErrorCallback.
                    mViewModel.collectExpert(expertId!!, 0)
                    showLoadingDialog()
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel =
            getActivityViewModel(PlanFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.getSearchExpertListCallback.observe(this) {
            if (it != null) {
                // An empty page swaps in the follow-specific placeholder before the data is
                // applied.
                if (it.data()?.list?.isEmpty() == true) {
                    setAdapterEmptyLayout("empty")
                }
                // The page and the server's total size go to setDataAuto; a missing list or total
                // is passed on as null.
                setDataAuto(it.data()?.list, it.data()?.totalSize)
            } else {
                // A null response is treated the same as an empty result.
                setAdapterEmptyLayout("empty")
                setDataAuto(arrayListOf(), 0)
            }
            // The "data refreshed" toast appears only while the pull-to-refresh header is active,
            // and the header is then closed.
            if (binding.refreshLayout.isRefreshing) {
                Toast.makeText(mContext, "数据已刷新", Toast.LENGTH_SHORT).show();
                binding.refreshLayout.finishRefresh()
            }

            // The loading overlay is hidden whatever the outcome.
            binding.loadView.visibility = View.GONE
        }
        // On a request error the current rows are cleared and the error placeholder, with its
        // retry button, is shown.
        mViewModel.getSearchExpertListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
            clearData()
            setDataAuto(arrayListOf(), 0)
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }

            binding.loadView.visibility = View.GONE
        }

        mViewModel.collectExpertCallback.observe(
            this
        ) {
            // The loading dialog opened on confirm is closed on both success and failure.
            hideLoadingDialog()
            if (it.isSuccess) {
                // Reloads the list so it reflects the change.
                onRefresh()
            }
        }
        mViewModel.collectExpertErrorCallback.observe(this) {
            hideLoadingDialog()
        }
    }

    override fun requestListData() {
        super.requestListData()
        // Requests pages of 20 rows at the page index kept by BaseListActivity.
        mViewModel.getSearchExpertList(
            mPageIndex,
            20,
            mSearchKey,
            mFollowType,
            mInlineLoadingViewModel
        )
    }

    override fun getAdapter(): BaseQuickAdapter<SearchExpertListBean, BaseViewHolder> {
        return MyFollowListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    /**
     * Replaces the adapter's empty view. "error" gives a layout whose retry button refreshes the
     * list, plus a network-error toast. Any other value gives the empty-follow layout. Either way
     * it then empties the rows and ends a running refresh.
     */
    private fun setAdapterEmptyLayout(type: String) {
        val emptyView: View
        if (type == "error") {
            emptyView = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_error_layout,
                binding.recyclerView,
                false
            )
            emptyView.findViewById<TextView>(R.id.retry).setOnClickListener {
                onRefresh()
            }
            mAdapter.setEmptyView(emptyView)
            showToast("网络错误")
        } else {
            emptyView = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_follow_empty_layout,
                binding.recyclerView,
                false
            )
            mAdapter.setEmptyView(emptyView)
        }
        setDataAuto(mutableListOf(), 0)
        binding.refreshLayout.finishRefresh()
    }

    private fun showCancelDialog(item: SearchExpertListBean, function: () -> Unit) {
        val binding = DialogCancelSubscriptionBinding.inflate(layoutInflater)
        val viewRoot = binding.root
        // The returned dialog is kept so that both buttons can dismiss it.
        val dialog = AppDialog.showCustomDialog(mContext, viewRoot, true)
        val content = "确定取消关注 ${item.expertName ?: ""} ?"

        binding.tvCancelSubscription.text = "取消关注"
        binding.tvContinueSubscription.text = "继续关注"

        val spannableString = SpannableString(content)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white))
        val redColorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_main))

        // The first seven characters are the fixed prompt with its trailing space, and they are
        // coloured white.
        spannableString.setSpan(colorSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)),
            content.length - 1,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Everything between the prompt and the final "?" is red. For the name "AB" the content
        // has 11 characters, so the red range 7 to 10 covers "AB " and the "?" at index 10 stays
        // white. With no name, only the space at index 7 is red.
        spannableString.setSpan(redColorSpan, 7, content.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.title.text = spannableString

        // The confirm action runs first, then the dialog is dismissed.
        binding.tvCancelSubscription.setOnClickListener {
            function.invoke()
            dialog.dismiss()
        }
        binding.tvContinueSubscription.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Fetches the list again each time the activity comes to the foreground, including right after
     * it is created.
     */
    override fun onResume() {
        super.onResume()
        requestListData()
    }

    override fun onPause() {
        super.onPause()
    }

}
