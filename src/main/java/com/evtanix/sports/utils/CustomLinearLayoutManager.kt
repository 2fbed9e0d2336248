/*
 * A LinearLayoutManager, vertical by default, that logs and swallows index errors thrown while
 * laying out children instead of letting them crash the app.
 */
package com.evtanix.sports.utils

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表数据在别处被增删（如弹窗列表的定时移除）时，布局过程中可能出现下标越界，这里吞掉该异常避免崩溃
 */
class CustomLinearLayoutManager(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("CustomLinearLayoutManager", "onLayoutChildren: ${e.message}")
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        // Returning false turns off predictive item animations, so RecyclerView skips the
        // pre-layout pass those animations need.
        return false
    }
}
