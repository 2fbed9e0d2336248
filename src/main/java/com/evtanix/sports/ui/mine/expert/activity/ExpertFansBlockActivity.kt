/*
 * Shows the expert's blocked fans in a paged list and lets the user unblock each one.
 * MineViewModel does the network work, and this screen reacts only through the LiveData observers
 * registered in observe. Every resume reloads the list through requestListData. Each list response
 * fills the adapter, ends any pull-to-refresh and hides the loading overlay. A successful unblock
 * posts RefreshExpertFansEvent and reloads the list.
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
import com.evtanix.sports.databinding.ActivityExpertFansBlockBinding
import com.evtanix.sports.event.RefreshExpertFansEvent
import com.evtanix.sports.https.bean.ExpertFansListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.mine.expert.adapter.ExpertFansBlockListAdapter

import org.greenrobot.eventbus.EventBus

/**
 *    描述：专家粉丝拉黑
 */
class ExpertFansBlockActivity : BaseListActivity<ActivityExpertFansBlockBinding, ExpertFansListBean>() {

    companion object {
        /**
         * 打开专家粉丝拉黑页面
         */
        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, ExpertFansBlockActivity::class.java))
        }

        private const val TAG = "ExpertFansBlockActivity-----"
    }

    /**
     * Assigned only in initViewModel, so initViewModel must run before observe and before any item
     * click, or the lateinit access throws.
     */
    private lateinit var mMineModel: MineViewModel

    override fun getAdapter(): BaseQuickAdapter<ExpertFansListBean, BaseViewHolder> {
        return ExpertFansBlockListAdapter()
    }

    override fun getRecyclerView(): RecyclerView = binding.rvFansList

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        updateStatusBar(false)

        binding.rlBackLayout.clickNoRepeat {
            finish()
        }
        binding.ivSearch.clickNoRepeat {
            ExpertFansBlockSearchActivity.start(mContext)
        }
        // The search hint text forwards to ivSearch's click, so both views open search through the
        // same clickNoRepeat guard.
        binding.root.findViewById<View>(R.id.tv_searchWord).setOnClickListener { binding.ivSearch.performClick() }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        Glide.with(mContext).asGif().load(R.drawable.home_loading).into(binding.ivLoading)

        mAdapter.addChildClickViewIds(R.id.tv_cancelBlockFans)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_cancelBlockFans) {
                // Takes the user id from the adapter row at the clicked position and passes the
                // literal argument unchanged. The result comes back through
                // expertFansBlockCallback or expertFansBlockErrorCallback.
                mMineModel.expertFansBlock("1", mAdapter.data[position].userId.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also covers returning from the search screen, so any changes made there
        // appear in this list.
        requestListData()
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mMineModel.getExpertFansListCallback.observe(this) {
            val data = it?.data()?.list
            // A null body, null list or empty list all show the "empty" layout with a total of 0.
            if (data.isNullOrEmpty()) {
                // 设置空页面
                setAdapterEmptyLayout("empty")
                setDataAuto(arrayListOf(), 0)
            } else {
                val totalSize = it?.data()?.totalSize
                setDataAuto(data, totalSize)
            }
            // finishRefresh is called only while a pull-to-refresh is running, so a load started
            // from onResume leaves the refresh header alone.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            Log.d(TAG, "getExpertFansListCallback---->${mAdapter.data.size}")
            // The loading overlay is hidden after the first response, whether it holds data or
            // not; the error observer below does the same.
            binding.llLoadingLayout.visibility = View.GONE
        }
        mMineModel.getExpertFansListErrorCallback.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // 设置空页面
            setAdapterEmptyLayout("error")
            setDataAuto(arrayListOf(), 0)
            binding.llLoadingLayout.visibility = View.GONE
        }
        mMineModel.expertFansBlockCallback.observe(this) {
            if (it.isSuccess) {
                Toast.makeText(mContext, "已取消拉黑", Toast.LENGTH_SHORT).show()
                // Other screens are told through EventBus, and onRefresh reloads this list so the
                // unblocked fan drops out of it.
                EventBus.getDefault().post(RefreshExpertFansEvent())
                onRefresh()
            } else {
                Toast.makeText(mContext, "取消拉黑失败", Toast.LENGTH_SHORT).show()
            }
        }
        mMineModel.expertFansBlockErrorCallback.observe(this) {
            Toast.makeText(mContext, "取消拉黑失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestListData() {
        super.requestListData()
        // Requests the page at mPageIndex with a page size of 20; the remaining arguments are
        // passed as literal values.
        mMineModel.getExpertFansList(mPageIndex, 20, 2, "")
    }

    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            // Passing rvFansList as parent with attachToRoot false gives the view correct layout
            // params without adding it; the adapter shows it as its empty view.
            val errorView = LayoutInflater.from(mContext).inflate(R.layout.adapter_error_layout, binding.rvFansList, false)
            errorView.findViewById<TextView>(R.id.retry).setOnClickListener {
                // Retry reloads the list through the same onRefresh path used by pull-to-refresh.
                onRefresh()
            }
            mAdapter.setEmptyView(errorView)
        } else {
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_layout, binding.rvFansList, false)
            mAdapter.setEmptyView(emptyView)
        }
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }
}
