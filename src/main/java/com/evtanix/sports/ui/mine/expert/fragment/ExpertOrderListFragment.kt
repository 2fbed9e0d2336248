/*
 * Shows one page-by-page list of expert orders for the match type passed in the arguments. The
 * first time the fragment becomes visible it starts a loading GIF and calls requestListData, which
 * asks MineViewModel for the page in mPageIndex, 20 rows at a time, filtered by match type,
 * keyword and date range. The two LiveData observers in observe take the success or error result,
 * pass it to setDataAuto with a matching empty view, stop the pull-to-refresh and hide the loading
 * layout. A date chosen elsewhere arrives through EventBus, replaces the date filter and refreshes
 * only the fragment whose match type equals ExpertOrderActivity.mCurrentIndex.
 */
package com.evtanix.sports.ui.mine.expert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.zennelia.base.base.BaseListLazyFragment

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMatchOrderListBinding
import com.evtanix.sports.event.ExpertOrderDateSelectedEvent
import com.evtanix.sports.https.bean.ExpertOrderListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.message.ui.MessageChatActivity
import com.evtanix.sports.ui.mine.expert.activity.ExpertOrderActivity
import com.evtanix.sports.ui.mine.expert.adapter.ExpertOrderListAdapter
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExpertOrderListFragment : BaseListLazyFragment<FragmentMatchOrderListBinding, ExpertOrderListBean>()  {

    private lateinit var mMineModel: MineViewModel
    /**
     * Stays -1 until initView reads the "matchType" argument.
     */
    private var mMatchType = -1
    private var mKeyWords = ""
    /**
     * Empty until the first date event; after that it holds the value the date handler builds.
     */
    private var mDateRange = ""

    companion object {
        private const val TAG = "ExpertOrderListFragment-----"

        /**
         * Stores matchType under the same "matchType" key that initView reads back, so the
         * fragment needs to be created here.
         */
        fun newInstance(matchType: Int): ExpertOrderListFragment {
            val bundle = Bundle()
            val fragment = ExpertOrderListFragment()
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

    /**
     * The GIF plays until one of the observers hides llLoadingLayout.
     */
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

        // The default of -1 covers a missing key, but `!!` throws if the fragment has no arguments
        // at all.
        mMatchType = arguments?.getInt("matchType", -1)!!
        // Only type 2 gets header style 2; every other value, including 0 and -1, gets style 1.
        if (mMatchType == 2) {
            binding.refreshHeader.setMatchType(2)
        } else {
            binding.refreshHeader.setMatchType(1)
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // The chat icon has to be registered here, or the child-click listener below never fires
        // for it.
        mAdapter.addChildClickViewIds(R.id.iv_chat)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val conversationInfo = ConversationInfo()
            conversationInfo.id = mAdapter.data[position].imUserId
            conversationInfo.title = mAdapter.data[position].userName
            conversationInfo.type = V2TIMConversation.V2TIM_C2C
            conversationInfo.isGroup = false
            conversationInfo.isTop = false
            conversationInfo.iconPath = mAdapter.data[position].avatar
            MessageChatActivity.start(mContext, conversationInfo)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineModel = getFragmentViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mMineModel.getExpertOrderListCallback.observe(this) {
            // A null response, null data or an empty list all show the plain empty view and pass
            // an empty list with a total of 0.
            if (it?.data()?.list.isNullOrEmpty()) {
                setAdapterEmptyLayout("empty")
                setDataAuto(arrayListOf(), 0)
            } else {
                setDataAuto(it?.data()?.list, it?.data()?.totalSize)
            }
            // finishRefresh runs only when a pull-to-refresh is in progress, not for the first
            // load or load-more.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            binding.llLoadingLayout.visibility = View.GONE
        }
        mMineModel.getExpertOrderListErrorCallback.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // Shows the error view, whose retry button calls requestListData again.
            setAdapterEmptyLayout("error")
            setDataAuto(arrayListOf(), 0)
            binding.llLoadingLayout.visibility = View.GONE
        }
    }

    override fun requestListData() {
        super.requestListData()
        mMineModel.getExpertOrderList(mPageIndex, 20, mMatchType, mKeyWords, mDateRange)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertOrderDateSelectedEvent(event: ExpertOrderDateSelectedEvent?) {
        if (activity?.isFinishing == true) {
            return
        }
        mDateRange = event?.date.toString()
        // A date value d becomes "d,d", so the same value is sent as both ends of the range.
        // Values of length 0 or 1 are sent unchanged.
        if (mDateRange.length > 1) {
            mDateRange = "$mDateRange,$mDateRange"
        }
        // Each open tab gets the event, so only the tab whose match type matches the activity's
        // current index reloads. Any other match type, such as -1, never refreshes here.
        when (mMatchType) {
            0 -> {
                if (ExpertOrderActivity.mCurrentIndex == 0) {
                    onRefresh()
                }
            }
            1 -> {
                if (ExpertOrderActivity.mCurrentIndex == 1) {
                    onRefresh()
                }
            }
            2 -> {
                if (ExpertOrderActivity.mCurrentIndex == 2) {
                    onRefresh()
                }
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<ExpertOrderListBean, BaseViewHolder> {
        return ExpertOrderListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvOrderList
    }

    /**
     * "error" inflates the retry layout, and any other string inflates the plain empty layout.
     * Both are inflated against the RecyclerView without being attached to it.
     */
    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            val errView =
                LayoutInflater.from(context)
                    .inflate(R.layout.adapter_error_layout, binding.rvOrderList, false)
            errView.findViewById<TextView>(R.id.retry).setOnClickListener {
                requestListData()
            }
            mAdapter.setEmptyView(errView)
        } else {
            val emptyView =
                LayoutInflater.from(context)
                    .inflate(R.layout.adapter_empty_layout, binding.rvOrderList, false)
            mAdapter.setEmptyView(emptyView)
        }
    }
}
