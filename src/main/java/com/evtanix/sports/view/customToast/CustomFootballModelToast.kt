/*
 * Shows a list of model entries as a temporary popup near the top of the screen, and each row
 * opens a detail screen. show() inflates the list layout and builds an inline adapter that fills
 * and colours each row from its ModelInfo. It then wraps the view in a PopupWindow nine tenths of
 * the screen wide. The popup closes after 6000 ms or when the anchor root view is detached from
 * its window, whichever comes first. Both paths go through hide(), which dismisses the popup and
 * clears popupWindow. Each call to show() builds a new popup, adapter and handler.
 */
package com.evtanix.sports.view.customToast

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemToastModelShowBinding
import com.evtanix.sports.response.SocketModelPopup
import com.evtanix.sports.ui.main.model.ModelDetailActivity

/**
 * The list is handed to the adapter as given, so rows appear in list order.
 */
class CustomFootballModelToast(private val context: Activity, private val list: List<SocketModelPopup.ModelInfo>) {
    /**
     * Null until show() creates the popup, and null again after hide().
     */
    private var popupWindow: PopupWindow? = null

    fun show(rootView: View) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.toast_list, null)
        val adapter = object : BaseViewBindingAdapter<SocketModelPopup.ModelInfo, ItemToastModelShowBinding>() {
            override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemToastModelShowBinding {
                return ItemToastModelShowBinding.inflate(inflater, parent, false)
            }

            override fun bindItem(
                item: SocketModelPopup.ModelInfo,
                viewBinding: ItemToastModelShowBinding,
                viewType: Int,
                position: Int
            ) {
                viewBinding.let { itemBinding ->
                    itemBinding.tvName.text = item.competition_name
                    // The minute gets a prime mark appended, so a start_min of 35 shows as "35′".
                    itemBinding.tvTime.text = item.start_min.toString() + "′"
                    itemBinding.tvLeft.text = item.home_team_name
                    itemBinding.tvRight.text = item.away_team_name
                    // For example, home 2 and away 1 give "2-1".
                    itemBinding.tvScore.text = item.home_team_bifen.toString() + "-" + item.away_team_bifen
                    itemBinding.tvStatus.text = item.model_name

                    Log.e("CustomFootballModelToast", item.model_goods_id.toString())

                    // model_goods_id is nullable. A null id, or any value other than 1 to 5,
                    // matches no branch, so the row keeps the background and text colours its item
                    // view already has.
                    when (item.model_goods_id?.toInt()) {
                        1 -> {
                            itemBinding.rlBg.background = ContextCompat.getDrawable(context, R.drawable.icon_over_bg)
                            itemBinding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.ff4e65dc))
                            itemBinding.tvScore.setTextColor(ContextCompat.getColor(context, R.color.ff4e65dc))
                        }
                        2 -> {
                            itemBinding.rlBg.background = ContextCompat.getDrawable(context, R.drawable.icon_center_bg)
                            itemBinding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.fff89b1d))
                            itemBinding.tvScore.setTextColor(ContextCompat.getColor(context, R.color.fff89b1d))
                        }
                        3 -> {
                            itemBinding.rlBg.background = ContextCompat.getDrawable(context, R.drawable.icon_san_bg)
                            itemBinding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.ffe72b59))
                            itemBinding.tvScore.setTextColor(ContextCompat.getColor(context, R.color.ffe72b59))
                        }
                        4 -> {
                            itemBinding.rlBg.background = ContextCompat.getDrawable(context, R.drawable.icon_say_bg)
                            itemBinding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.ff9373e6))
                            itemBinding.tvScore.setTextColor(ContextCompat.getColor(context, R.color.ff9373e6))
                        }
                        5 -> {
                            itemBinding.rlBg.background = ContextCompat.getDrawable(context, R.drawable.icon_run_bg)
                            itemBinding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.ff3b6a74))
                            itemBinding.tvScore.setTextColor(ContextCompat.getColor(context, R.color.ff3b6a74))
                        }
                    }
                }
            }
        }

        customView.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.setDataList(list)
        // A tap reads the row's item back from the adapter and opens ModelDetailActivity with that
        // model_goods_id and toast_model set to true.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf("model_goods_id" to adapter.getItem(position).model_goods_id, "toast_model" to true),
                ModelDetailActivity::class.java
            )
        }

        // The width uses integer math, so a 1080 px screen gives 1080 * 9 / 10 = 972 px; the
        // height wraps the list.
        popupWindow = PopupWindow(
            customView,
            ScreenUtils.getScreenWidth() * 9 / 10,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            animationStyle = R.style.custom_toast_animation
            isTouchable = true
            // The popup does not take input focus from the activity, while isTouchable keeps its
            // rows clickable.
            isFocusable = false
        }

        // The popup sits 70 dp, converted to pixels, below the top edge of rootView's window.
        val offsetY = ConvertUtils.dp2px(70f)
        if (BarUtils.isNavBarVisible(context)) {
            BarUtils.getNavBarHeight()
        }

        // 显示弹窗
        popupWindow?.showAtLocation(rootView, Gravity.TOP, 0, offsetY)

        // Handler() with no Looper argument binds to the calling thread's looper, so show() must
        // run on a thread that has one.
        val handler = Handler()
        // This is the early-close path. If rootView detaches before the timer fires, the listener
        // unregisters itself, cancels the pending timer and hides the popup.
        val detachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                // Passing null removes every pending callback on this handler, which here is the
                // single delayed dismiss.
                handler.removeCallbacksAndMessages(null)
                hide()
            }
        }
        rootView.addOnAttachStateChangeListener(detachListener)
        // This is the timer path. The detach listener is unregistered first so that a later detach
        // does not call hide() again.
        handler.postDelayed({
            rootView.removeOnAttachStateChangeListener(detachListener)
            hide()
        }, 6000)
    }

    /**
     * A second call finds popupWindow null and does nothing.
     */
    private fun hide() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
