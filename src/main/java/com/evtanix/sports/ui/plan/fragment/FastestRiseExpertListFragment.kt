/*
 * Shows a ranked list of experts for one match type, with the first three entries in fixed header
 * slots (avatar, name, follow icon) and the remaining entries in a RecyclerView adapter. initView
 * wires up the clicks and a top bar that fades in as the page scrolls, and observe reacts to the
 * view model's list, error and follow results. Header slots use indexes 0–2, list rows are offset
 * by 3, and both index into mList, which each list response replaces. A successful follow change
 * posts an ExpertSubscriptionEvent and refreshes, and receiving that event also refreshes.
 */
package com.evtanix.sports.ui.plan.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.CommonItemDecoration

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.DialogCancelSubscriptionBinding
import com.evtanix.sports.databinding.FragmentFastestRiseExpertListBinding
import com.evtanix.sports.event.ExpertSubscriptionEvent
import com.evtanix.sports.https.bean.RiseExpertListBean
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel
import com.evtanix.sports.ui.plan.activity.ExpertDetailsActivity
import com.evtanix.sports.ui.plan.adapter.FastestRiseExpertListAdapter
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  <pre>
 *      desc   : 最快上升 专家列表
 *  </pre>
 */
class FastestRiseExpertListFragment : BaseListLazyFragment<FragmentFastestRiseExpertListBinding, RiseExpertListBean>() {

    companion object {
        private const val TAG = "FastestRiseExpertListFragment-----"
        /**
         * Stores matchType in the arguments bundle under the key "matchType", which initView reads
         * back.
         */
        fun newInstance(matchType: Int): FastestRiseExpertListFragment {
            val args = Bundle()
            val fragment = FastestRiseExpertListFragment()
            args.putInt("matchType", matchType)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mViewModel: PlanFootballViewModel
    /**
     * Stays -1 until initView runs; from then on it is sent with every list request.
     */
    private var mMatchType: Int = -1
    /**
     * Holds the full response including the top three, so adapter position p corresponds to
     * mList[p + 3]; it is null before the first response.
     */
    private var mList: List<RiseExpertListBean>? = null

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun initView() {
        super.initView()
        // Falls back to 1 when the key is absent, but the !! throws if the fragment has no
        // arguments at all.
        mMatchType = arguments?.getInt("matchType", 1)!!
        binding.refreshHeader.setMatchType(mMatchType)
        binding.refreshLayout.setOnRefreshListener { requestListData() }
        binding.ivTopOneFollow.clickNoRepeat { subscription(0) }
        // Each label forwards its tap to its icon, so label and icon share the same no-repeat
        // guard and handler.
        binding.root.findViewById<TextView>(R.id.tv_topOneFollowWord).setOnClickListener { binding.ivTopOneFollow.performClick() }
        binding.ivTopTwoFollow.clickNoRepeat { subscription(1) }
        binding.root.findViewById<TextView>(R.id.tv_topTwoFollowWord).setOnClickListener { binding.ivTopTwoFollow.performClick() }
        binding.ivTopThreeFollow.clickNoRepeat { subscription(2) }
        binding.root.findViewById<TextView>(R.id.tv_topThreeFollowWord).setOnClickListener { binding.ivTopThreeFollow.performClick() }
        binding.ivTopOneHead.clickNoRepeat { goExpertDetails(0) }
        binding.ivTopTwoHead.clickNoRepeat { goExpertDetails(1) }
        binding.ivTopThreeHead.clickNoRepeat { goExpertDetails(2) }
        // 列表项点击
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            // The adapter holds mList from index 3 onward, so row 0 is the fourth expert.
            goExpertDetails(position + 3)
        }
        mAdapter.addChildClickViewIds(R.id.tv_follow)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemChildClickListener
            subscription(position + 3)
        }
        // 监听滚动
        binding.nestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY <= 0) {
                binding.vTopView.setBackgroundColor(Color.argb(0, 27, 28, 30))
            } else if (scrollY in 1..binding.vTopView.height) {
                // Alpha grows linearly with scroll depth: with a height of 200 and scrollY of 50,
                // 50/200*255 = 63.75, which truncates to 63; past the height the bar is opaque.
                val alpha = (scrollY / binding.vTopView.height.toDouble() * 255).toInt()
                binding.vTopView.setBackgroundColor(Color.argb(alpha, 27, 28, 30))
            } else {
                binding.vTopView.setBackgroundColor(Color.argb(255, 27, 28, 30))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        super.observe()
        mViewModel.getRiseExpertListCallback.observe(this) {
            val names = listOf(binding.tvTopOneName, binding.tvTopTwoName, binding.tvTopThreeName)
            var head = listOf(binding.ivTopOneHead, binding.ivTopTwoHead, binding.ivTopThreeHead)
            var follow = listOf(binding.ivTopOneFollow, binding.ivTopTwoFollow, binding.ivTopThreeFollow)
            // Only elements from min(3, size) onward go to the adapter: 5 experts give sublist
            // 3..5 (two rows), and 2 experts give an empty adapter.
            mList = it

            // 前三名单独展示，其余进入列表
            setDataAuto(mList?.let { list -> list.subList(minOf(3, list.size), list.size) }?.toMutableList(), 0)
            binding.loadView.visibility = View.GONE
            if (binding.refreshLayout.isRefreshing) { binding.refreshLayout.finishRefresh() }
            if (!mList.isNullOrEmpty()) {
                // With fewer than three entries, the unused header slots keep whatever they showed
                // before.
                for (index in 0 until minOf(3, mList!!.size)) {
                    Glide.with(mContext).load(mList!![index].avatarUrl).into(head[index])
                    names[index].text = mList!![index].expertName.toString()
                    // The icon is selected only when followType is exactly 1; null or any other
                    // value shows as not followed.
                    follow[index].isSelected = mList!![index].followType != null && mList!![index].followType == 1
                }
            } else {
                // A null or empty response clears the adapter and shows the plain empty layout.
                setDataAuto(arrayListOf(), 0)
                setAdapterEmptyLayout("empty")
            }
            hideLoadingDialog()
        }

        // 列表请求失败
        mViewModel.getRiseExpertListErrorCallback.observe(this) {
            // Unlike the success path, this path does not call hideLoadingDialog.
            setAdapterEmptyLayout("error")
            setDataAuto(arrayListOf(), 0)
            binding.loadView.visibility = View.GONE
            if (binding.refreshLayout.isRefreshing) { binding.refreshLayout.finishRefresh() }
        }

        mViewModel.collectExpertCallback.observe(this) {
            if (it.isSuccess) {
                EventBus.getDefault().post(ExpertSubscriptionEvent())
                // Posts the event so other subscribers refresh too, then reloads this list.
                onRefresh()
            } else {
                // Only failed results dismiss the loading dialog here; on success the dialog stays
                // up until the list callback hides it.
                hideLoadingDialog()
            }
        }
        mViewModel.collectExpertErrorCallback.observe(this) {
            hideLoadingDialog()
        }
    }

    override fun getRecyclerView(): RecyclerView = binding.rvExpertList

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // All six spacing values are zero, so the list rows get no extra gaps.
        return CommonItemDecoration(0,0,0,0,0,0)
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(PlanFootballViewModel::class.java)
    }

    /**
     * The first load waits until the fragment first becomes visible to the user.
     */
    override fun onFirstUserVisible() {
        requestListData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun getAdapter(): BaseQuickAdapter<RiseExpertListBean, BaseViewHolder> = FastestRiseExpertListAdapter()

    override fun requestListData() {
        super.requestListData()
        // The result arrives through getRiseExpertListCallback or getRiseExpertListErrorCallback,
        // which observe handles.
        mViewModel.getRiseExpertList(mMatchType)
    }

    private fun setAdapterEmptyLayout(type: String) {
        // "error" shows a layout whose retry button re-requests the list; any other string shows
        // the plain empty layout.
        if (type == "error") {
            val errorLayout = LayoutInflater.from(context).inflate(R.layout.adapter_error_layout, binding.rvExpertList, false)
            val retry = errorLayout.findViewById<TextView>(R.id.retry)
            retry.setOnClickListener { requestListData() }
            mAdapter.setEmptyView(errorLayout)
        } else {
            val emptyLayout = LayoutInflater.from(context).inflate(R.layout.adapter_empty_layout, binding.rvExpertList, false)
            mAdapter.setEmptyView(emptyLayout)
        }
    }

    /**
     * The whole ranking comes in one response, so paging is off.
     */
    override fun isLoadMoreEnable() = false

    /**
     * Builds a confirm dialog; the given function runs only when the cancel button is tapped,
     * before the dialog is dismissed.
     */
    private fun showCancelDialog(item: RiseExpertListBean, function: () -> Unit) {
        val dialogViewBinding = DialogCancelSubscriptionBinding.inflate(layoutInflater)
        val customDialog = AppDialog.showCustomDialog(requireContext(), dialogViewBinding.root, true)
        val text = "确定取消关注 ${item.expertName ?: ""} ?"
        dialogViewBinding.tvCancelSubscription.text = "取消关注"
        dialogViewBinding.tvContinueSubscription.text = "继续关注"
        val ss = SpannableString(text)
        val styleSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white))
        val styleSpan2 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_main))
        // The fixed prefix before the name is 7 characters long and stays white, the name is red,
        // and the trailing "?" is white; for a two-letter name the text is 11 characters, red
        // covers 7..10 and white covers 10..11.
        ss.setSpan(styleSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white)), text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(styleSpan2, 7, text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogViewBinding.title.text = ss
        dialogViewBinding.tvCancelSubscription.setOnClickListener {
            function()
            customDialog.dismiss()
        }
        dialogViewBinding.tvContinueSubscription.setOnClickListener { customDialog.dismiss() }
    }

    private fun subscription(position: Int) {
        // Needs at least three entries; with fewer, taps on the header and the rows do nothing.
        if (mList.isNullOrEmpty() || mList!!.size < 3) return
        val item = mList!![position]
        // 友盟统计：关注点击（专家昵称）
        UMengUtil.onClickEvent(mContext, UMengEnum.EXPERT_RANKING_SUBSCRIBE, "${item.expertName}")

        // followType 0 sends a follow (1), 1 asks for confirmation before sending an unfollow (0),
        // and any other value, including null, only shows a toast asking the user to unblock
        // first.
        when (mList!![position].followType) {
            0 -> {
                showLoadingDialog()
                mViewModel.collectExpert(mList!![position].expertId!!, 1)
            }
            1 -> showCancelDialog(mList!![position]) {
                showLoadingDialog()
                // The !! throws if the expert has no id.
                mViewModel.collectExpert(item.expertId!!, 0)
            }
            else -> { Toast.makeText(mContext, "关注失败，请先取消屏蔽", Toast.LENGTH_SHORT).show() }
        }
    }

    private fun goExpertDetails(position: Int) {
        if (mList.isNullOrEmpty() || mList!!.size < 3) return
        val item = mList!![position]
        // A missing id or name is passed on as 0 or an empty string.
        ExpertDetailsActivity.start(mContext, item.expertId ?: 0, item.expertName ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertSubscriptionEvent?) {
        // Events that arrive while the host activity is finishing are ignored.
        if (this.activity?.isFinishing == true) return
        if (null != event) {
            onRefresh()
        }
    }

    /**
     * Opts this fragment into EventBus so that onExpertSubscriptionEvent can receive posted
     * events.
     */
    override fun useEventBus() = true
}
