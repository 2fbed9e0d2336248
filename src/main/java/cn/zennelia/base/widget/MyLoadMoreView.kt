package cn.zennelia.base.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.zennelia.base.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The load-more footer of the V1 lists (layout widget_load_more_view): a spinner while the next
 * page loads, "tap to retry" when it failed, "no more data" at the end, and an empty footer
 * between pages.
 */
class MyLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.widget_load_more_view, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_fail_view)
}
