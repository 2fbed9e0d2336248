/*
 * Shows a ranked list of experts for one match type: the first three entries fill a fixed header
 * (avatar, name, follow icon) and the rest go to a RecyclerView adapter. A refresh asks the view
 * model for up to 50 entries, and the list observer keeps the whole result in mList. Header slots
 * 0–2 and adapter row n + 3 both index into mList. Follow and unfollow go through collectExpert,
 * and a successful change posts ExpertSubscriptionEvent and refreshes. The fragment also
 * subscribes to that event, so changes made on other screens reload this list too.
 */
package com.evtanix.sports.ui.plan.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.evtanix.sports.databinding.FragmentMostPopularExpertListBinding
import com.evtanix.sports.event.ExpertSubscriptionEvent
import com.evtanix.sports.https.bean.HotExpertListBean
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel
import com.evtanix.sports.ui.plan.activity.ExpertDetailsActivity
import com.evtanix.sports.ui.plan.adapter.MostPopularExpertListAdapter
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MostPopularExpertListFragment : BaseListLazyFragment<FragmentMostPopularExpertListBinding, HotExpertListBean>() {
    /**
     * Stays -1 until initView reads the "matchType" argument, which falls back to 1 when the key
     * is absent; the !! throws if the fragment has no arguments at all.
     */
    private var mMatchType: Int = -1
    /**
     * Full result, header experts included, so indexes 0–2 are the header and index n + 3 is
     * adapter row n.
     */
    private var mList: List<HotExpertListBean>? = null
    private lateinit var mViewModel: PlanFootballViewModel

    /**
     * Only the first time the fragment becomes visible loads data; after that, reloads come from
     * pull-to-refresh, the retry button and subscription events.
     */
    override fun onFirstUserVisible() {
        requestListData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        mMatchType = arguments?.getInt("matchType", 1)!!
        binding.refreshHeader.setMatchType(mMatchType)
        binding.refreshLayout.setOnRefreshListener { requestListData() }
        binding.ivTopOneFollow.clickNoRepeat { subscription(0) }
        // The label forwards to the icon's click so both share the repeat-click guard set by
        // clickNoRepeat.
        binding.root.findViewById<TextView>(R.id.tv_topOneFollowWord).setOnClickListener { binding.ivTopOneFollow.performClick() }
        binding.ivTopTwoFollow.clickNoRepeat { subscription(1) }
        binding.root.findViewById<TextView>(R.id.tv_topTwoFollowWord).setOnClickListener { binding.ivTopTwoFollow.performClick() }
        binding.ivTopThreeFollow.clickNoRepeat { subscription(2) }
        binding.root.findViewById<TextView>(R.id.tv_topThreeFollowWord).setOnClickListener { binding.ivTopThreeFollow.performClick() }
        binding.ivTopOneHead.clickNoRepeat { goExpertDetails(0) }
        binding.ivTopTwoHead.clickNoRepeat { goExpertDetails(1) }
        binding.ivTopThreeHead.clickNoRepeat { goExpertDetails(2) }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            // The adapter holds entries from index 3 onward, so row positions are shifted by 3 to
            // reach the same expert in mList.
            goExpertDetails(position + 3)
        }
        mAdapter.addChildClickViewIds(R.id.tv_follow)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemChildClickListener
            subscription(position + 3)
        }
        // Fades the top bar in as the page scrolls, e.g. with a bar 200 px high, scrollY 50 gives
        // 50 / 200 × 255 = 63.75, so alpha 63. Past the bar's height it stays opaque, and at 0 or
        // above it is transparent.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= 0) {
                binding.vTopView.setBackgroundColor(Color.argb(0, 27, 28, 30))
            } else if (scrollY in 1..binding.vTopView.height) {
                val progress = scrollY.toDouble() / binding.vTopView.height * 255
                binding.vTopView.setBackgroundColor(Color.argb(progress.toInt(), 27, 28, 30))
            } else {
                binding.vTopView.setBackgroundColor(Color.argb(255, 27, 28, 30))
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(PlanFootballViewModel::class.java)
    }


    override fun observe() {
        super.observe()
        mViewModel.getHotExpertListCallback.observe(this) { list ->
            val tvName = listOf(binding.tvTopOneName, binding.tvTopTwoName, binding.tvTopThreeName)
            val ivHead = listOf(binding.ivTopOneHead, binding.ivTopTwoHead, binding.ivTopThreeHead)
            val ivFollow = listOf(binding.ivTopOneFollow, binding.ivTopTwoFollow, binding.ivTopThreeFollow)
            mList = list
            // The first three experts are shown in the header, the rest in the list
            setDataAuto(list?.subList(minOf(3, list.size), list.size)?.toMutableList(), 0)
            binding.loadView.isVisible = false
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
            if (!list.isNullOrEmpty()) {
                // Only min(3, size) header slots are filled; any remaining slots keep whatever
                // they showed before.
                for (i in 0 until minOf(3, list.size)) {
                    Glide.with(mContext).load(list[i].avatarUrl).into(ivHead[i])
                    tvName[i].text = list[i].expertName.toString()
                    ivFollow[i].isSelected = list[i].followType == 1
                }
            } else {
                // A null or empty result clears the adapter and shows the "empty" placeholder
                // instead of the list.
                setDataAuto(mutableListOf(), 0)
                setAdapterEmptyLayout("empty")
            }
            // This also closes the loading dialog opened by subscription(), because a successful
            // follow change ends in a refresh whose result arrives here.
            hideLoadingDialog()
        }
        // On a failed load the adapter is emptied and shows the retry layout; mList and the header
        // keep their previous contents.
        mViewModel.getHotExpertListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
            setDataAuto(mutableListOf(), 0)
            binding.loadView.isVisible = false
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
        }
        mViewModel.collectExpertCallback.observe(this) {
            // On success the event is posted to other subscribers and this list reloads; the
            // loading dialog stays open until that reload is delivered.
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

    override fun isLoadMoreEnable() = false
    override fun useEventBus() = true

    override fun requestListData() {
        super.requestListData()
        Log.d(TAG, "requestListData--->$mMatchType")
        // Asks for at most 50 experts of the current match type.
        mViewModel.getHotExpertList(mMatchType, 50)
    }

    override fun getAdapter(): BaseQuickAdapter<HotExpertListBean, BaseViewHolder> = MostPopularExpertListAdapter()
    override fun getRecyclerView() = binding.rvExpertList
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_8)
        return CommonItemDecoration(0, 0, 0, 0, 0, 0)
    }

    //显示空白页面
    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            val view = LayoutInflater.from(context).inflate(R.layout.adapter_error_layout, binding.rvExpertList, false)
            val retry: TextView = view.findViewById(R.id.retry)
            retry.setOnClickListener { requestListData() }
            mAdapter.setEmptyView(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.adapter_empty_layout, binding.rvExpertList, false)
            mAdapter.setEmptyView(view)
        }
    }

    /**
     * 取消关注确认弹窗
     */
    private fun showCancelDialog(item: HotExpertListBean, function: () -> Unit) {
        val dialogBinding = DialogCancelSubscriptionBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(requireContext(), dialogBinding.root, true)
        val content = "确定取消关注 ${item.expertName ?: ""} ?"
        dialogBinding.tvCancelSubscription.text = "取消关注"
        dialogBinding.tvContinueSubscription.text = "继续关注"
        val spannable = SpannableString(content)
        val whiteSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white))
        val redSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_main))
        // The fixed prefix "确定取消关注 " is 7 characters, so with the name "AB" the content is 10
        // long: white covers 0–7, red covers 7–9 (the name plus the trailing space) and white
        // covers the final "?" at 9–10.
        spannable.setSpan(whiteSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white)), content.length - 1, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(redSpan, 7, content.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogBinding.title.text = spannable

        dialogBinding.tvCancelSubscription.setOnClickListener {
            function()
            dialog.dismiss()
        }
        dialogBinding.tvContinueSubscription.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Out-of-range positions return before anything happens; the analytics event is then recorded
     * before the follow state is checked. followType 0 sends a follow request (flag 1), 1 asks for
     * confirmation and sends an unfollow (flag 0), and any other value only shows a toast.
     */
    private fun subscription(position: Int) {
        val bean = mList?.getOrNull(position) ?: return
        UMengUtil.onClickEvent(mContext, UMengEnum.EXPERT_RANKING_SUBSCRIBE,bean.expertName.toString())
        if (!mList.isNullOrEmpty() && mList!!.size >= 3) {
            when (mList!![position].followType) {
                0 -> { //关注
                    showLoadingDialog()
                    mViewModel.collectExpert(mList!![position].expertId!!, 1)
                }
                1 -> {//取消
                    showCancelDialog(mList!![position]) {
                        showLoadingDialog()
                        // The entry is taken when the dialog opens, so a refresh in between does
                        // not change which entry is sent.
                        mViewModel.collectExpert(bean.expertId!!, 0)
                    }
                }
                else -> {//屏蔽
                    Toast.makeText(mContext, "关注失败，请先取消屏蔽", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun goExpertDetails(position: Int) {
        // Opens details only when at least three experts are loaded; a missing id is passed as 0
        // and a missing name as an empty string.
        if (!mList.isNullOrEmpty() && mList!!.size >= 3) {
            mList!![position].let {
                ExpertDetailsActivity.start(mContext, it.expertId ?: 0, it.expertName ?: "")
            }
        }
    }

    /**
     * Runs on the main thread and reloads the list unless the host activity is finishing, a case
     * where a refresh would have no screen to update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertSubscriptionEvent?) {
        if (activity != null && activity!!.isFinishing) return
        event?.let { onRefresh() }
    }

    companion object {
        private const val TAG = "MostPopularExpertListFragment-----"
        /**
         * Puts the match type under the "matchType" key that initView reads back.
         */
        fun newInstance(matchType: Int): MostPopularExpertListFragment {
            val bundle = Bundle()
            val fragment = MostPopularExpertListFragment()
            bundle.putInt("matchType", matchType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
