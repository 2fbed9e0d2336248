/*
 * Shows a pull-to-refresh list of model items fetched through ModelViewModel and opens a detail
 * screen when one is tapped. A reload runs through onRefresh, which is triggered by first
 * visibility, pull-down, the error view's retry button and two EventBus events. The observers on
 * the view model's success and error LiveData either fill the adapter with a filtered list or swap
 * in an empty or error view. The balance from the last response is kept in a field and copied onto
 * the tapped item before the detail activity starts.
 */
package com.evtanix.sports.ui.model.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.http.ApiException
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentModelListBinding
import com.evtanix.sports.event.BuyModelRefreshEvent
import com.evtanix.sports.event.UpdateUserInfoEvent
import com.evtanix.sports.https.bean.ModelListBean
import com.evtanix.sports.https.viewmodel.ModelViewModel
import com.evtanix.sports.ui.model.activity.ModelDetailActivity
import com.evtanix.sports.ui.model.adapter.ModelListAdapter
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 模型列表
 */
class ModelListFragment : BaseListLazyFragment<FragmentModelListBinding, ModelListBean.Item>() {
    /**
     * Balance from the most recent non-null response; it stays null until the first one arrives
     * and is handed to the detail screen through the item.
     */
    private var mBalance : String? = null
    private lateinit var mViewModel : ModelViewModel

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.apply {
            topSevered.layoutParams = topSevered.layoutParams.apply {
                // The header height is 40dp plus the status bar height, so the content below it
                // clears the status bar.
                height = ConvertUtils.dp2px(40f) + BarUtils.getStatusBarHeight()
            }
            // Load-more is off because one request returns the whole list.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener { onRefresh() }
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as ModelListBean.Item).apply {
                // The tapped item itself is changed, so it carries the balance into
                // ModelDetailActivity.
                balance = mBalance
                // A null model_name becomes an empty string, which matches no analytics branch.
                onUMengClickEvent(model_name ?: "")
                ModelDetailActivity.start(mContext, this)
            }
        }

    }

    override fun initViewModel() {
        mViewModel = getFragmentViewModel(ModelViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.getModelListCallback.observe(this, Observer<ModelListBean> { bean ->
            if (bean != null) {
                mBalance = bean.balance
                val items = bean.list
                // A null or empty list shows the empty layout, not the error one;
                // setAdapterEmptyLayout also ends the refresh animation.
                if (items.isNullOrEmpty()) setAdapterEmptyLayout("empty")
                else {
                    binding.refreshLayout.finishRefresh()
                    // This is a new mutable copy, so the removeIf calls below leave bean.list
                    // untouched.
                    var list = items.toMutableList()
                    // Each enabled remote flag removes the items whose goods id is its number from
                    // 1 to 5. For example, ids [1, 2, 3] with only MODEL_LIST_MIDFIELD on become
                    // [1, 3]. Items with a null id are never removed.
                    if(CloudControl.isControl(CloudControl.Key.MODEL_LIST_WARNING))
                        list.removeIf { it.model_goods_id?.toInt() == 1 }
                    if(CloudControl.isControl(CloudControl.Key.MODEL_LIST_MIDFIELD))
                        list.removeIf { it.model_goods_id?.toInt() == 2 }
                    if(CloudControl.isControl(CloudControl.Key.MODEL_LIST_ABNORMAL))
                        list.removeIf { it.model_goods_id?.toInt() == 3 }
                    if(CloudControl.isControl(CloudControl.Key.MODEL_LIST_FORESEE))
                        list.removeIf { it.model_goods_id?.toInt() == 4 }
                    if(CloudControl.isControl(CloudControl.Key.MODEL_LIST_TRACK))
                        list.removeIf { it.model_goods_id?.toInt() == 5 }

                    setDataAuto(list, 0)
                }
            } else setAdapterEmptyLayout("error")
        })

        mViewModel.getModelListErrorCallback.observe(this, Observer<ApiException> {
            setAdapterEmptyLayout("error")
        })
    }

    override fun getAdapter(): BaseQuickAdapter<ModelListBean.Item, BaseViewHolder> {
        return ModelListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    /**
     * The first request waits until the fragment is first shown to the user.
     */
    override fun onFirstUserVisible() {
        onRefresh()
    }

    override fun requestListData() {
        mViewModel.getModelList(mGlobalLoadingViewModel)
    }

    /**
     * Any value other than "error" shows the empty layout.
     */
    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            // The parent is passed only for layout params; the view is not attached here.
            val errorView = LayoutInflater.from(mContext).inflate(R.layout.adapter_error_layout, binding.recycler as ViewGroup, false)
            errorView.findViewById<TextView>(R.id.retry).setOnClickListener {
                onRefresh()
            }
            mAdapter.setEmptyView(errorView)
            showToast("网络错误")
        } else {
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_layout, binding.recycler as ViewGroup, false)
            mAdapter.setEmptyView(emptyView)
        }
        // The adapter data is cleared so the empty view appears, and the pull-to-refresh spinner
        // is stopped in both cases.
        setDataAuto(arrayListOf(), 0)
        binding.refreshLayout.finishRefresh()
    }

    override fun useEventBus(): Boolean = true

    /**
     * Both subscribers run on the main thread and reload the list after a purchase or a user info
     * change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateModelData(event : BuyModelRefreshEvent){
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event : UpdateUserInfoEvent){
        onRefresh()
    }

    private fun onUMengClickEvent(name : String) {
        // Only these five names send a click event; any other name does nothing.
        when (name) {
            "异常扫描" -> {
                UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_ABNORMAL_CLICK)
            }
            "绝杀预警" -> {
                UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_WARNING_CLICK)
            }
            "中场推荐" -> {
                UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_MIDFIELD_CLICK)
            }
            "赛前先知" -> {
                UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_FORESEE_CLICK)
            }
            "智能追踪" -> {
                UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_TRACK_CLICK)
            }
        }
    }


}
