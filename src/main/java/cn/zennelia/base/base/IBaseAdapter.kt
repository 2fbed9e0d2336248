/*
 * Sets the contract adapters share: replacing data, an empty layout, a view type per position that
 * defaults to 0, and a way to return themselves as a RecyclerView adapter.
 */
package cn.zennelia.base.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

interface IBaseAdapter<T, VB : ViewBinding> {
    fun getViewType(position: Int): Int {
        return 0
    }

    fun setDataList(list: List<T>)

    /**
     * 自定义空布局
     */
    fun setEmptyLayout(layoutId: Int)

    /**
     * 为了让Adapter们统统变为RecyclerView的Adapter
     */
    fun asRecyclerViewAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>
}
