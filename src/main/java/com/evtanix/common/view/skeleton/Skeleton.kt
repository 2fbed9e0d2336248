package com.evtanix.common.view.skeleton

import androidx.recyclerview.widget.RecyclerView

/**
 * Entry point of the list skeletons: Skeleton.bind(recyclerView).adapter(adapter)
 * .load(R.layout.skeleton_item).show() covers the list with placeholder rows until hide().
 */
object Skeleton {
    @JvmStatic
    fun bind(recyclerView: RecyclerView): RecyclerViewSkeletonScreen.Builder =
        RecyclerViewSkeletonScreen.Builder(recyclerView)
}
