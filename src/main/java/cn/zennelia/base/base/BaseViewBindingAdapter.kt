/*
 * Connects BaseQuickAdapter to ViewBinding-based rows. The superclass gets layout id 0 because
 * holders are built from createViewBinding instead. Each bind is forwarded to bindItem with the
 * item's data-list position. Subclasses supply the binding and the full bind, and may override the
 * payload bindItem for partial refresh, which does nothing by default. Per-position view types
 * come from getViewType.
 */
package cn.zennelia.base.base

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 自定义BaseQuickAdapter
 */
abstract class BaseViewBindingAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, ViewBindingViewHolder<VB>>(0, data),
    IBaseAdapter<T, VB> {
    private var lastClickTime: Long = 0
    /**
     * Returns true for a click within DELAY_TIME of the last accepted click, and only accepted
     * clicks move lastClickTime. For example, clicks at 5000, 5600 and 6100 ms give false, true,
     * false, because 6100 is measured from 5000.
     */
    fun isDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        return if (time - lastClickTime < DELAY_TIME) {
            true
        } else {
            lastClickTime = time
            false
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<VB> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = createViewBinding(layoutInflater, parent, viewType)
        return ViewBindingViewHolder(viewBinding)
    }

    override fun convert(holder: ViewBindingViewHolder<VB>, item: T) {
        // The position is taken from the holder, not looked up from the item.
        val itemPosition = holder.layoutPosition - headerLayoutCount
        bindItem(item, holder.viewBinding, holder.itemViewType, itemPosition)
    }

    override fun convert(holder: ViewBindingViewHolder<VB>, item: T, payloads: List<Any>) {
        val itemPosition = holder.layoutPosition - headerLayoutCount
        // Empty payloads mean a full rebind, so the four-argument bindItem runs; otherwise only
        // the payload overload is called.
        if (payloads.isEmpty()) {
            bindItem(
                item,
                holder.viewBinding,
                holder.itemViewType,
                itemPosition
            )
        } else {
            bindItem(
                item,
                holder.viewBinding,
                holder.itemViewType,
                itemPosition,
                payloads
            )
        }
    }

    /**
     * Final, so per-position types come only from getViewType, which IBaseAdapter defaults to 0.
     */
    final override fun getDefItemViewType(position: Int): Int {
        return getViewType(position)
    }

    final override fun getItemViewType(position: Int): Int {
        return super<BaseQuickAdapter>.getItemViewType(position)
    }

    /**
     * 创建 ViewBinding
     */
    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB

    /**
     * 绑定数据到 ViewBinding
     */
    abstract fun bindItem(
        item: T,
        viewBinding: VB,
        viewType: Int,
        position: Int,
    )

    /**
     * 绑定数据到 ViewBinding 局部刷新
     */
    open fun bindItem(
        item: T,
        viewBinding: VB,
        viewType: Int,
        position: Int,
        payloads: List<Any>
    ) {

    }

    /**
     * 自定义占位布局
     */
    override fun setEmptyLayout(layoutId: Int) {
        setEmptyView(layoutId)
    }

    override fun setDataList(list: List<T>) {
        Log.e("setDataList", list.toString())
        setList(list)
    }

    /**
     * 添加头部列表
     */
    private var headerView: View? = null
    private var headerPosition = -1
    fun setHeaderView_2(headerView: View?, headerPosition: Int) {
        this@BaseViewBindingAdapter.headerView = headerView
        this@BaseViewBindingAdapter.headerPosition = headerPosition
    }

    /**
     * Through BaseQuickAdapter the adapter already is a RecyclerView.Adapter, so it returns
     * itself.
     */
    override fun asRecyclerViewAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return this
    }

    companion object {
        // 两次点击按钮之间的点击间隔不能少于1000毫秒
        const val DELAY_TIME = 1000L
    }
}
