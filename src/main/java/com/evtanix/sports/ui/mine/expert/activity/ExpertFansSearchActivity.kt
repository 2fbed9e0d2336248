/*
 * Searches an expert's fans by name, then lets the user open a chat with a result or block that
 * fan. Tapping search stores the typed name, shows a GIF loading overlay and starts the base
 * list's refresh, which calls requestListData to fetch a page filtered by that name. LiveData
 * callbacks registered in observe() fill the adapter, swap the empty view between its first, empty
 * and error layouts, and hide the overlay. A successful block posts RefreshExpertFansEvent and
 * reruns the current search.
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
import com.evtanix.sports.databinding.ActivityExpertFansSearchBinding
import com.evtanix.sports.event.RefreshExpertFansEvent
import com.evtanix.sports.https.bean.ExpertFansListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.message.ui.MessageChatActivity
import com.evtanix.sports.ui.mine.expert.adapter.ExpertFansListAdapter
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

import org.greenrobot.eventbus.EventBus

class ExpertFansSearchActivity : BaseListActivity<ActivityExpertFansSearchBinding, ExpertFansListBean>() {

    /**
     * Assigned in initViewModel; observe, requestListData and the block action all read it, and a
     * lateinit read before assignment throws.
     */
    lateinit var mMineModel: MineViewModel

    /**
     * Sent with every page request, load-more pages included, and changed only by a search tap, so
     * paging keeps using the last submitted name even after the text field is edited.
     */
    private var mKeywords = ""

    private val TAG = "ExpertFansSearchActivity-----"

    companion object {

        @JvmStatic
        fun start(context: Context) {
            startActivity(
                Intent(context, ExpertFansSearchActivity::class.java)
            )
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        updateStatusBar(false)

        binding.rlBackLayout.clickNoRepeat {
            finish()
        }

        binding.tvSearch.clickNoRepeat {
            mKeywords = binding.etKeyWords.text.toString()
            // Checks the raw field text, so the overlay and request are skipped only when the
            // field holds no characters at all.
            if (mKeywords.isEmpty()) {
                Toast.makeText(mContext, "请输入粉丝名", Toast.LENGTH_SHORT).show()
                return@clickNoRepeat
            }
            binding.llLoadingLayout.visibility = View.VISIBLE
            Glide.with(mContext).asGif()  //<target>配置到gif上
                .load(R.drawable.home_loading)
                .into(binding.ivLoading)

            // Goes through the base refresh path rather than calling requestListData directly, so
            // the list restarts from the base class's first page.
            onRefresh()
        }

        // Before any search the list is empty with the "first" placeholder; total 0 makes the
        // adapter show that empty view.
        setAdapterEmptyLayout("first")
        setDataAuto(ArrayList(), 0)

        mAdapter.addChildClickViewIds(R.id.rl_chat, R.id.tv_blackoutFans)
        // Both actions read the row from mAdapter.data at the clicked position: chat builds a
        // ConversationInfo from that row's IM id, name and avatar.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_chat -> {
                    val info = ConversationInfo()
                    info.id = mAdapter.data[position].imUserId
                    info.title = mAdapter.data[position].userName
                    info.type = 1
                    info.isGroup = false
                    info.isTop = false
                    info.iconPath = mAdapter.data[position].avatar
                    MessageChatActivity.start(mContext, info)
                }
                R.id.tv_blackoutFans -> {
                    BlockFansTipsPopup.show(
                        mContext
                    ) { isOk ->
                        if (isOk) mMineModel.expertFansBlock(
                            "2", mAdapter.data[position].userId.toString()
                        )
                    }
                }
            }
        }

    }


    override fun initViewModel() {
        super.initViewModel()
        mMineModel = getActivityViewModel(
            MineViewModel::class.java
        )
    }

    override fun observe() {
        super.observe()
        mMineModel.getExpertFansListCallback.observe(this) {
            // A null response, null data or a missing list is handled the same as an empty one:
            // "empty" placeholder and total reset to 0.
            if (it?.data()?.list.isNullOrEmpty()) {
                setAdapterEmptyLayout("empty")
                setDataAuto(ArrayList(), 0)
            } else {
                setDataAuto(it?.data()?.list, it?.data()?.totalSize)
            }
            Log.d(TAG, "getExpertFansListCallback---->${mAdapter.data.size}")
            // Runs after both branches so the overlay is hidden whether or not results came back.
            binding.llLoadingLayout.visibility = View.GONE
        }

        mMineModel.getExpertFansListErrorCallback.observe(this) {
            // The error placeholder's retry button calls requestListData with the current page
            // index and keyword.
            setAdapterEmptyLayout("error")
            setDataAuto(ArrayList(), 0)
            binding.llLoadingLayout.visibility = View.GONE
        }

        mMineModel.expertFansBlockCallback.observe(this) {
            if (it.isSuccess) {
                Toast.makeText(mContext, "已拉黑", Toast.LENGTH_SHORT).show()
                // The event is posted before the local reload so any subscriber can refresh its
                // own list; onRefresh then reruns the same search.
                EventBus.getDefault().post(RefreshExpertFansEvent())

                onRefresh()
            } else {
                Toast.makeText(mContext, "拉黑失败", Toast.LENGTH_SHORT).show()
            }
        }

        mMineModel.expertFansBlockErrorCallback.observe(this) {
            Toast.makeText(mContext, "拉黑失败", Toast.LENGTH_SHORT).show()
        }

    }

    override fun getAdapter(): BaseQuickAdapter<ExpertFansListBean, BaseViewHolder> {
        return ExpertFansListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvFansList
    }

    override fun requestListData() {
        super.requestListData()
        // Page size is fixed at 20; mPageIndex is kept by BaseListActivity and advanced on
        // load-more.
        mMineModel.getExpertFansList(mPageIndex, 20, 1, mKeywords)
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    /**
     * Any type other than "error" or "first" falls through to the generic search-empty layout.
     * Each view is inflated against the RecyclerView but not attached, so its layout params apply
     * while the adapter owns it.
     */
    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            val emptyView = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_error_layout, binding.rvFansList, false
            )
            emptyView.findViewById<TextView>(R.id.retry).setOnClickListener {
                requestListData()
            }
            mAdapter.setEmptyView(emptyView)
        } else if (type == "first") {
            val emptyView = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_search_first_expert_order_empty_layout, binding.rvFansList, false
            )
            mAdapter.setEmptyView(emptyView)
        } else {
            val emptyView = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_search_empty_layout, binding.rvFansList, false
            )
            mAdapter.setEmptyView(emptyView)
        }
    }

}
