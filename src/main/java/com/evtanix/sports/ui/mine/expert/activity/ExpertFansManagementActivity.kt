/*
 * Shows an expert's fans as a paged, pull-to-refresh list where each row can open a one-to-one
 * chat or block that fan. requestListData asks MineViewModel for a page, and the observers in
 * observe feed the result into setDataAuto. Those observers also swap the adapter's empty view
 * between an empty and an error layout, end any running refresh and hide the loading GIF. Blocking
 * goes through a confirmation popup, then the view model; on success it broadcasts
 * RefreshExpertFansEvent and reloads the list. mMineModel is lateinit, so initViewModel must
 * assign it before observe or requestListData use it.
 */
package com.evtanix.sports.ui.mine.expert.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListActivity
import cn.zennelia.base.common.clickNoRepeat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.BlockFansTipsPopup
import com.evtanix.sports.databinding.ActivityExpertFansBinding
import com.evtanix.sports.event.RefreshExpertFansEvent
import com.evtanix.sports.https.bean.ExpertFansListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.message.ui.MessageChatActivity
import com.evtanix.sports.ui.mine.expert.adapter.ExpertFansListAdapter
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

import org.greenrobot.eventbus.EventBus

class ExpertFansManagementActivity : BaseListActivity<ActivityExpertFansBinding, ExpertFansListBean>() {

    /**
     * Assigned in initViewModel; reading it before then throws.
     */
    private lateinit var mMineModel: MineViewModel

    companion object {

        private const val TAG = "ExpertFansManagementActivity-----"

        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, ExpertFansManagementActivity::class.java))
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        updateStatusBar(false)

        //返回
        binding.rlBackLayout.clickNoRepeat {
            finish()
        }

        //搜索
        binding.ivSearch.clickNoRepeat {
            ExpertFansSearchActivity.start(mContext)
        }
        // Forwards taps on the search text to the search icon, so both open search through the
        // same clickNoRepeat handler.
        binding.root.findViewById<View>(R.id.tv_searchWord).setOnClickListener { binding.ivSearch.performClick() }

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // The GIF keeps playing until the first success or error response hides llLoadingLayout.
        Glide.with(mContext)
            .asGif()
            .load(R.drawable.home_loading)
            .into(binding.ivLoading)

        //子控件的点击事件
        mAdapter.addChildClickViewIds(
            R.id.rl_chat,
            R.id.tv_blackoutFans
        )

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //聊天
                R.id.rl_chat -> {
                    // Builds a C2C, non-group conversation from the tapped row's IM user id, name
                    // and avatar to open the chat screen.
                    val conversationInfo = ConversationInfo()
                    conversationInfo.id = mAdapter.data[position].imUserId
                    conversationInfo.title = mAdapter.data[position].userName
                    conversationInfo.type = V2TIMConversation.V2TIM_C2C
                    conversationInfo.isGroup = false
                    conversationInfo.isTop = false
                    conversationInfo.iconPath = mAdapter.data[position].avatar

                    MessageChatActivity.start(mContext, conversationInfo)
                }
                //拉黑粉丝
                R.id.tv_blackoutFans -> {
                    // The block request is sent only when the popup reports confirmation (true); a
                    // false result does nothing.
                    BlockFansTipsPopup.show(mContext) {
                        if (it) {
                            mMineModel.expertFansBlock(
                                "2",
                                mAdapter.data[position].userId.toString()
                            )

                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is current after returning from search or chat.
        requestListData()
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        mMineModel.getExpertFansListCallback.observe(this) {
            // A null response, null data or an empty list all count as empty: the empty layout is
            // shown and setDataAuto gets an empty list with total 0.
            if (it?.data()?.list.isNullOrEmpty()) {
                setAdapterEmptyLayout("empty")
                setDataAuto(ArrayList<ExpertFansListBean>(), 0)
            } else {
                val totalSize = it?.data()?.totalSize
                setDataAuto(it?.data()?.list, totalSize)

            }
            //判断刷新是否结束
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            Log.d(TAG, "getExpertFansListCallback---->${mAdapter.data.size}")
            binding.llLoadingLayout.visibility = View.GONE

        }

        mMineModel.getExpertFansListErrorCallback.observe(this) {
            //请求失败时清除已有数据
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            setAdapterEmptyLayout("error")
            // On failure the rows already shown are cleared, so the error view with its retry
            // button becomes visible.
            setDataAuto(ArrayList<ExpertFansListBean>(), 0)
            binding.llLoadingLayout.visibility = View.GONE
        }

        //拉黑专家粉丝数据返回
        mMineModel.expertFansBlockCallback.observe(this) {

            if (it.isSuccess) {
                Toast.makeText(mContext, "已拉黑", Toast.LENGTH_SHORT)
                    .show()

                //刷新专家粉丝列表
                EventBus.getDefault().post(RefreshExpertFansEvent())

                // Reloads this list so the blocked fan disappears.
                onRefresh()
            } else {
                Toast.makeText(mContext, "拉黑失败", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        mMineModel.expertFansBlockErrorCallback.observe(this) {
            Toast.makeText(mContext, "拉黑失败", Toast.LENGTH_SHORT)
                .show()

        }


    }

    override fun getAdapter(): BaseQuickAdapter<ExpertFansListBean, BaseViewHolder> =
        ExpertFansListAdapter()

    override fun getRecyclerView(): RecyclerView = binding.rvFansList

    override fun requestListData() {
        super.requestListData()
        mMineModel.getExpertFansList(
            mPageIndex, 20, 1, ""
        )
    }

    /**
     * "error" gives the layout with a retry button; any other value, such as "empty", gives the
     * plain empty layout.
     */
    private fun setAdapterEmptyLayout(type: String) {
        when (type) {
            "error" -> {
                //网络或接口异常
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_error_layout, binding.rvFansList, false)
                view.findViewById<TextView>(R.id.retry)
                    .setOnClickListener { onRefresh() }
                mAdapter.setEmptyView(view)
            }

            else -> {
                //数据为空
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_empty_layout, binding.rvFansList, false)
                mAdapter.setEmptyView(view)


            }
        }
    }

    /**
     * Turns on paging, so reaching the end of the list requests further pages through
     * requestListData.
     */
    override fun isLoadMoreEnable(): Boolean {
        return true
    }


}
