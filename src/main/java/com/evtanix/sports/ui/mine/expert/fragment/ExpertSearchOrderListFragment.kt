/*
 * Shows a paged list of expert orders for one match type, but only after a search event supplies
 * keywords. The fragment starts with an empty list and a first-search hint. An
 * ExpertOrderSearchEvent stores the keywords, shows a GIF loader and calls onRefresh to reload.
 * MineViewModel's success and error callbacks then pass rows to setDataAuto, switch the empty view
 * between "empty" and "error", and hide the loader. mMineModel is lateinit, so initViewModel must
 * assign it before observe or requestListData use it.
 */
package com.evtanix.sports.ui.mine.expert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.http.ListResponse

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMatchPlanListBinding
import com.evtanix.sports.event.ExpertOrderSearchEvent
import com.evtanix.sports.https.bean.ExpertOrderListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.message.ui.MessageChatActivity
import com.evtanix.sports.ui.mine.expert.adapter.ExpertOrderListAdapter
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExpertSearchOrderListFragment : BaseListLazyFragment<FragmentMatchPlanListBinding, ExpertOrderListBean>() {
    private lateinit var mMineModel: MineViewModel

    /**
     * Stays -1 when no argument is given, and is sent as the match-type filter on every request.
     */
    private var mMatchType = -1
    /**
     * An empty value means no search has run yet, and the event handler reloads only when a search
     * brings non-empty keywords.
     */
    private var mKeyWords = ""
    /**
     * Nothing in this class reassigns it, so every request sends an empty date range.
     */
    private var mDateRange = ""

    companion object {

        private const val TAG = "ExpertSearchOrderListFragment-----"

        /**
         * The match type goes into the arguments bundle, so it survives when the system recreates
         * the fragment.
         */
        fun newInstance(matchType: Int): ExpertSearchOrderListFragment {
            val bundle = Bundle()
            val fragment = ExpertSearchOrderListFragment()
            bundle.putInt("matchType", matchType)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onUserVisible() {
        super.onUserVisible()

    }

    override fun initView() {
        super.initView()
        // If the key is missing, the value falls back to -1, but the arguments bundle itself must
        // not be null.
        mMatchType = arguments?.getInt("matchType", -1)!!
        binding.llLoadingLayout.visibility = View.GONE
        mAdapter.addChildClickViewIds(R.id.iv_chat)
        // Tapping a row's chat icon opens a one-to-one chat that is neither a group nor pinned. It
        // uses that row's IM user id, name and avatar.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            //  跳转聊天页面
            val conversationInfo = ConversationInfo()
            conversationInfo.id = mAdapter.data[i]?.imUserId
            conversationInfo.title = mAdapter.data[i]?.userName
            conversationInfo.type = 1
            conversationInfo.isGroup = false
            conversationInfo.isTop = false
            conversationInfo.iconPath = mAdapter.data[i]?.avatar

            MessageChatActivity.start(mContext, conversationInfo)
        }
        // Seeding an empty list with total 0 makes the adapter show the first-search hint before
        // any query runs.
        setAdapterEmptyLayout("first")
        setDataAuto(arrayListOf<ExpertOrderListBean>(), 0)
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineModel = getFragmentViewModel(MineViewModel::class.java)
    }

    override fun onFirstUserVisible() {

    }


    override fun observe() {
        super.observe()
        mMineModel.getExpertOrderListCallback.observe(this, {
            // A null list and a list of size 0 are handled the same way. For example, a response
            // with 0 items shows the "empty" view and clears the rows.
            if ((it?.data()?.list == null) || (it?.data()?.list?.size == 0)) {
                setAdapterEmptyLayout("empty")
                setDataAuto(arrayListOf<ExpertOrderListBean>(), 0)
            } else {
                val data =  it?.data()?.list
                val totalSize =  it?.data()?.totalSize
                setDataAuto(data, totalSize)
            }
            // The loader is hidden on every response, whether rows came back or not.
            binding.llLoadingLayout.visibility = View.GONE
        })

        mMineModel.getExpertOrderListErrorCallback.observe(this, {
            setAdapterEmptyLayout("error")
            setDataAuto(arrayListOf<ExpertOrderListBean>(), 0)
            binding.llLoadingLayout.visibility = View.GONE
        })
    }

    override fun requestListData() {
        super.requestListData()
        // The page size is fixed at 20, and mPageIndex is the current page kept by the base class.
        mMineModel.getExpertOrderList(mPageIndex, 20, mMatchType, mKeyWords, mDateRange)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertOrderSearchEvent(eventBus: ExpertOrderSearchEvent?) {
        // Events that arrive while the host activity is finishing are ignored, so no views are
        // touched.
        if (activity != null && requireActivity().isFinishing) {
            return
        }
        mKeyWords = eventBus?.kyeWords.toString()
        // Blank keywords leave the current list as it is.
        if (mKeyWords.isNotEmpty()) {
            binding.llLoadingLayout.visibility = View.VISIBLE
            Glide.with(mContext).asGif().load(R.drawable.home_loading).into(binding.ivLoading)
            onRefresh()
        }
    }

    override fun getAdapter(): BaseQuickAdapter<ExpertOrderListBean, BaseViewHolder> {
        return ExpertOrderListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvPlanList
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    /**
     * Any type other than "error" or "first" falls through to the no-results view. The retry
     * button on the error view reloads the current page.
     */
    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            val errorLayout = LayoutInflater.from(context)
                .inflate(R.layout.adapter_error_layout, binding.rvPlanList, false)
            val currentIsLayout = errorLayout.findViewById<TextView>(R.id.retry)
            currentIsLayout.setOnClickListener {
                requestListData()
            }
            mAdapter.setEmptyView(errorLayout)
        } else if (type == "first") {
            val errorLayout = LayoutInflater.from(context).inflate(
                R.layout.adapter_search_first_expert_order_empty_layout,
                binding.rvPlanList,
                false
            )
            mAdapter.setEmptyView(errorLayout)
        } else {
            val errorLayout = LayoutInflater.from(context)
                .inflate(R.layout.adapter_search_empty_layout, binding.rvPlanList, false)
            mAdapter.setEmptyView(errorLayout)
        }

    }


}
