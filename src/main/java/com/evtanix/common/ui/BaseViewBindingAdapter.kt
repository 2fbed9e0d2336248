/*
 * Adapts BaseQuickAdapter to ViewBinding. The layout id 0 passed to the base adapter is unused:
 * onCreateDefViewHolder inflates through the subclass's createViewBinding and wraps the result in
 * a ViewBindingViewHolder. When the library calls convert, the call is routed to bindItem with a
 * header-adjusted position and a view type resolved through getViewType. Subclasses supply
 * createViewBinding and bindItem and may override getViewType. The type-lookup methods are final,
 * so getViewType is the only point where a type can be chosen.
 */
package com.evtanix.common.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 基于ViewBinding的adapter
 *
 * VB是根布局的ViewBinding类型
 */
abstract class BaseViewBindingAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, ViewBindingViewHolder<VB>>(0, data), IBaseAdapter<T, VB> {

    /**
     * 创建ViewBinding对象
     */
    abstract fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): VB

    /**
     * 绑定Item的数据到ViewBinding上
     */
    abstract fun bindItem(item: T, viewBinding: VB, viewType: Int, position: Int)

    /**
     * 绑定Item的数据到ViewBinding上(支持局部更新)
     */
    open fun bindItem(
        item: T,
        viewBinding: VB,
        viewType: Int,
        position: Int,
        payloads: List<Any>,
    ) {
    }

    /** ------------------  Adapter 多Type支持 -------------------- */

    override fun getViewType(position: Int): Int {
        // Resolves to IBaseAdapter's default, which returns 0, so the adapter has a single type
        // until a subclass overrides this.
        return super.getViewType(position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        // The viewType passed here is the same value getViewType returned for the position.
        val viewBinding = createViewBinding(inflater, parent, viewType)
        return ViewBindingViewHolder(viewBinding)
    }

    override fun convert(holder: ViewBindingViewHolder<VB>, item: T) {
        // The position is taken from the holder, less any header views.
        val position = holder.layoutPosition - headerLayoutCount
        // For example, layoutPosition 3 with one header gives position 2, which is used for both
        // the type lookup and bindItem.
        bindItem(item, holder.viewBinding, getDefItemViewType(position), position)
    }

    override fun convert(holder: ViewBindingViewHolder<VB>, item: T, payloads: List<Any>) {
        val position = holder.layoutPosition - headerLayoutCount
        // Empty payloads call for a full rebind. Otherwise the payload overload runs, and its
        // default body does nothing, so a subclass that posts payloads must override it.
        if (payloads.isEmpty()) {
            bindItem(item, holder.viewBinding, getDefItemViewType(position), position)
        } else {
            bindItem(item, holder.viewBinding, getDefItemViewType(position), position, payloads)
        }
    }

    final override fun getDefItemViewType(position: Int): Int {
        // Routes the library's per-item type lookup to getViewType.
        return getViewType(position)
    }

    final override fun getItemViewType(position: Int): Int {
        // Final so subclasses cannot replace the base adapter's own type resolution.
        return super.getItemViewType(position)
    }

    /** ------------------  Adapter 辅助扩展 -------------------- */

    override fun setEmptyLayout(layoutId: Int) {
        setEmptyView(layoutId)
    }

    override fun setDataList(list: List<T>) {
        // Replaces the whole data set rather than appending to it.
        setList(list)
    }

    /**
     * 表面自己是个RecyclerViewAdapter
     */
    override fun asRecyclerViewAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return this
    }
}
