/*
 * Searches the expert's blocked fans by keyword and lets each result be unblocked. Tapping search
 * stores the typed keyword, shows a loading GIF and calls onRefresh, and requestListData sends the
 * page request to MineViewModel. The observers in observe fill the adapter, pick the empty-view
 * layout and hide the loading layer. An unblock tap calls expertFansBlock, and a successful reply
 * posts a RefreshExpertFansEvent and reloads the results. mMineModel is lateinit and is read by
 * observe and the click handler, so initViewModel has to assign it before they run.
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

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityExpertFansBlockSearchBinding
import com.evtanix.sports.event.RefreshExpertFansEvent
import com.evtanix.sports.https.bean.ExpertFansListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.mine.expert.adapter.ExpertFansBlockListAdapter

import org.greenrobot.eventbus.EventBus

class ExpertFansBlockSearchActivity : BaseListActivity<ActivityExpertFansBlockSearchBinding, ExpertFansListBean>() {

    private val TAG = "ExpertFansBlockSearchActivity-----"

    private lateinit var mMineModel: MineViewModel

    /**
     * Keyword sent with every page request. It stays empty until search is tapped and changes only
     * on that tap, so load-more pages keep using it even if the text field is edited afterwards.
     */
    private var mKeywords = ""

    companion object{
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ExpertFansBlockSearchActivity::class.java))
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        updateStatusBar(false)

        binding.rlBackLayout.clickNoRepeat {
            this.finish()
        }

        // The keyword is read at tap time. An empty field is sent as an empty keyword rather than
        // being blocked here.
        binding.tvSearch.clickNoRepeat {
            mKeywords = binding.etKeyWords.text.toString()
            binding.llLoadingLayout.isVisible = true
            Glide.with(mContext).asGif().load(R.drawable.home_loading).into(binding.ivLoading)
            this.onRefresh()
        }

        // Before any search the list is empty and shows the pre-search placeholder. setDataAuto
        // with an empty list and a total of 0 is what makes that placeholder show.
        setAdapterEmptyLayout("first")

        setDataAuto(ArrayList(), 0)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_cancelBlockFans -> {
                    // position indexes mAdapter.data, and the row's userId is converted to a
                    // string for the request.
                    mMineModel.expertFansBlock("1", mAdapter.data[position].userId.toString())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mMineModel.getExpertFansListCallback.observe(this){ it ->
            if (it?.data()?.list.isNullOrEmpty()){
                setAdapterEmptyLayout("empty")
                setDataAuto(ArrayList(), 0)

            }else{
                setDataAuto(it?.data()?.list, it?.data()?.totalSize)

            }
            Log.d("ExpertFansBlockSearchActivity-----", "getExpertFansListCallback---->" + mAdapter.data.size)
            // The loading layer is hidden on both the success path and the error path, so it never
            // stays up after a reply.
            binding.llLoadingLayout.isVisible = false
        }

        mMineModel.getExpertFansListErrorCallback.observe(this){
            setAdapterEmptyLayout("error")
            setDataAuto(ArrayList(), 0)
            binding.llLoadingLayout.isVisible = false
        }

        mMineModel.expertFansBlockCallback.observe(this){
            if (it.isSuccess){
                Toast.makeText(mContext, "已取消拉黑", Toast.LENGTH_SHORT).show()
                // Any listener for RefreshExpertFansEvent is notified, and onRefresh then reloads
                // the results for the current keyword.
                EventBus.getDefault().post(RefreshExpertFansEvent())
                this.onRefresh()
            }else{
                Toast.makeText(mContext, "取消拉黑失败", Toast.LENGTH_SHORT).show()
            }
        }

        mMineModel.expertFansBlockErrorCallback.observe(this){
            // A failed request gives the same toast as an unsuccessful reply.
            Toast.makeText(mContext, "取消拉黑失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getAdapter(): BaseQuickAdapter<ExpertFansListBean, BaseViewHolder> {
        return ExpertFansBlockListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvFansList
    }

    override fun requestListData() {
        super.requestListData()

        // Requests page mPageIndex with 20 rows per page, for the keyword last searched.
        mMineModel.getExpertFansList(mPageIndex, 20, 2, mKeywords)
    }

    /**
     * "error" shows a layout whose retry button calls requestListData directly, using the current
     * mPageIndex and keyword. "first" shows the pre-search layout, and any other string shows the
     * no-results layout.
     */
    private fun setAdapterEmptyLayout(string: String) {
        when(string) {
            "error" -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_error_layout, binding.rvFansList, false)
                view.findViewById<TextView>(R.id.retry).setOnClickListener {
                    this.requestListData()
                }
                mAdapter.setEmptyView(view)
            }
            "first" -> { // 搜索框未输入内容的时候
                val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_first_expert_order_empty_layout, binding.rvFansList, false)

                mAdapter.setEmptyView(view)
            }
            else->{
                val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_empty_layout, binding.rvFansList, false)

                mAdapter.setEmptyView(view)
            }
        }
    }

    /**
     * With load-more on, scrolling to the end leads the base list to request further pages through
     * requestListData.
     */
    override fun isLoadMoreEnable(): Boolean {
        return true
    }
}
