/*
 * Builds the footer for the BRVAH load-more module in code rather than from a layout. The four
 * state views are stacked in one centred 44dp frame, and each carries a fixed id. The getters find
 * the views again by those ids through the view holder, so the base class can switch the view that
 * matches the load state. Label text comes from string resources, and label styling comes from one
 * helper.
 */
package cn.zennelia.base.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import cn.zennelia.base.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The load-more footer of the V1 lists: a small spinner with "loading" while the next page
 * loads, "load failed, tap to retry" when it failed (BRVAH retries on a tap), "no more data" at
 * the end, and an empty footer between pages.
 */
class MyLoadMoreView : BaseLoadMoreView() {

    /**
     * The root has a fixed height of 44dp. For example, 44dp at density 2.75 becomes 121px,
     * because dp truncates toward zero.
     */
    override fun getRootView(parent: ViewGroup): View {
        val context = parent.context
        val root = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44f))
        }
        val loading = LinearLayout(context).apply {
            id = R.id.load_more_loading_view
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            // The spinner is held to 16dp square, so it stays level with the 13sp label beside it.
            addView(ProgressBar(context), LinearLayout.LayoutParams(dp(context, 16f), dp(context, 16f)))
            addView(label(context, R.string.global_loading), LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginStart = dp(context, 8f) })
        }
        val fail = label(context, R.string.load_failed_click_to_retry).apply { id = R.id.load_more_load_fail_view }
        val end = label(context, R.string.no_more_data).apply { id = R.id.load_more_load_end_view }
        val complete = View(context).apply { id = R.id.load_more_load_complete_view }
        // All four children share the same centred spot. That only works because the base class
        // shows one state view at a time.
        for (child in listOf(loading, fail, end, complete)) {
            root.addView(child, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        }
        return root
    }

    /**
     * Each getter must use the same id that getRootView assigned, or holder.getView will not find
     * the view.
     */
    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_fail_view)

    /**
     * This gives the fail and end texts, and the loading label, the same grey 13sp centred style.
     */
    private fun label(context: Context, textRes: Int) = TextView(context).apply {
        setText(textRes)
        setTextColor(Color.parseColor("#999999"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        gravity = Gravity.CENTER
    }

    /**
     * The fraction is truncated, so a result such as 16.5px becomes 16.
     */
    private fun dp(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
}
