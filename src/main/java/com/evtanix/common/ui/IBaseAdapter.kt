/*
 * Interface that adapters implement so callers can set data, set an empty layout and view type,
 * and get the underlying RecyclerView adapter.
 */
package com.evtanix.common.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 基础Adapter接口
 */
interface IBaseAdapter<T, VB : ViewBinding> {

    /** ------------------  Adapter 辅助扩展 -------------------- */

    fun setEmptyLayout(layoutId: Int)

    fun setDataList(list: List<T>)

    /**
     * Returning 0 for every position means one item type unless overridden.
     */
    fun getViewType(position: Int): Int = 0

    /** ------------------  Adapter 类型转换 -------------------- */

    /**
     * 表面自己是个RecyclerViewAdapter
     */
    fun asRecyclerViewAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>
}
