/*
 * Shows a list of match-event items as a popup near the bottom of the screen, over the window of a
 * given root view, and dismisses it after six seconds or when that root view detaches. show builds
 * a RecyclerView adapter that picks one of two row layouts from each item's type, fills in team
 * names, scores and the minute, and opens the match detail screen on tap. It then creates and
 * positions the PopupWindow. The popupWindow field is shared by show and hide. A delayed handler
 * callback and an attach-state listener both lead to hide, and whichever runs first removes the
 * other.
 */
package com.evtanix.sports.view.customToast

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemToastGoalBinding
import com.evtanix.sports.databinding.ItemToastGoalCancelBinding
import com.evtanix.sports.response.SocketFootballPopup.DataList
import com.evtanix.sports.ui.football.FootballMatchDetailActivity

class CustomFootballGoalToast {

    /**
     * Set by show and reset to null by hide, so a later hide call finds nothing to dismiss.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Handed to the adapter once, in show, and not read again by this class.
     */
    private val list: List<DataList>
    private val context: Activity

    constructor(context: Activity, list: List<DataList>) {
        this.context = context
        this.list = list
    }

    /**
     * rootView supplies the window the popup is attached to, so it must already be attached when
     * this is called. Its detachment also triggers early dismissal.
     */
    fun show(rootView: View) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the popup's size comes from the PopupWindow constructor
        // below rather than from layout params in toast_list.
        val view = inflater.inflate(R.layout.toast_list, null)
        val adapter = object : BaseViewBindingAdapter<DataList, ViewBinding>() {
            // Cancelled events use the second layout, everything else the first
            override fun getViewType(position: Int): Int {
                val data = getItem(position)
                return when (data.type) {
                    "red_back", "jq_back" -> 2
                    else -> 1
                }
            }

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int,
            ): ViewBinding {
                // The view type values 1 and 2 must match those returned by getViewType, or the
                // cast in bindItem fails.
                return if (viewType == 1) {
                    ItemToastGoalBinding.inflate(inflater, parent, false)
                } else {
                    ItemToastGoalCancelBinding.inflate(inflater, parent, false)
                }
            }

            override fun bindItem(
                item: DataList, viewBinding: ViewBinding, viewType: Int, position: Int,
            ) {
                // Both branches fill the same fields from the item and differ only in colours and
                // drawables.
                if (viewType == 1) {
                    (viewBinding as ItemToastGoalBinding).apply {
                        group.background = ContextCompat.getDrawable(context, R.drawable.bg_football_goal1)
                        tvTime.setTextColor(ContextCompat.getColor(context, R.color.white))
                        line.background = ContextCompat.getDrawable(context, R.drawable.bg_4bffffff_round_2dp)
                        tvHostTeamName.setTextColor(ContextCompat.getColor(context, R.color.white))
                        tvVisitingTeamName.setTextColor(ContextCompat.getColor(context, R.color.white))
                        tvType.setTextColor(ContextCompat.getColor(context, R.color.white))
                        // The score colours are state lists and the backgrounds are selectors, so
                        // the isSelected flags set below highlight the score of whichever team has
                        // change set to true.
                        tvHostTeamScore.setTextColor(ContextCompat.getColorStateList(context, R.color.text_color_toast_score))
                        tvVisitingTeamScore.setTextColor(ContextCompat.getColorStateList(context, R.color.text_color_toast_score))
                        tvHostTeamScore.background = ContextCompat.getDrawable(context, R.drawable.select_bg_toast_score)
                        tvVisitingTeamScore.background = ContextCompat.getDrawable(context, R.drawable.select_bg_toast_score)
                        // For example, start_min 12 shows as 12' and a null minute shows as empty
                        // text.
                        tvTime.text = if (item.start_min != null) String.format("%d\'", item.start_min) else ""
                        tvHostTeamName.text = item.home_team?.name ?: ""
                        tvVisitingTeamName.text = item.away_team?.name ?: ""
                        // A missing team or a null num gives empty score text.
                        tvHostTeamScore.text = item.home_team?.num?.toString() ?: ""
                        tvVisitingTeamScore.text = item.away_team?.num?.toString() ?: ""
                        // A null change flag is treated as false, so the score is not highlighted.
                        tvHostTeamScore.isSelected = item.home_team?.change ?: false
                        tvVisitingTeamScore.isSelected = item.away_team?.change ?: false
                        // The animated GIF is requested again on every bind. The placeholder
                        // drawable is shown while it loads and if loading fails.
                        Glide
                            .with(context).asGif()
                            .load(R.drawable.ic_in_gif)
                            .placeholder(R.drawable.ic_default_basketball)
                            .error(R.drawable.ic_default_basketball)
                            .into(ivInGif)
                        // A type outside these four leaves the tvType text unchanged.
                        when (item.type) {
                            "red" -> { tvType.text = "红牌" }
                            "jq" -> { tvType.text = "进球" }
                            "red_back" -> { tvType.text = "红牌\n取消" }
                            "jq_back" -> { tvType.text = "进球\n取消" }
                        }
                    }
                } else {
                    (viewBinding as ItemToastGoalCancelBinding).apply {
                        group.background = ContextCompat.getDrawable(context, R.drawable.bg_football_goal_cancel1)
                        tvTime.setTextColor(ContextCompat.getColor(context, R.color.red_cc1736))
                        line.background = ContextCompat.getDrawable(context, R.drawable.bg_19cc1736_round_2dp)
                        tvHostTeamName.setTextColor(ContextCompat.getColor(context, R.color.black_33))
                        tvVisitingTeamName.setTextColor(ContextCompat.getColor(context, R.color.black_33))
                        tvType.setTextColor(ContextCompat.getColor(context, R.color.red_cc1736))
                        tvHostTeamScore.setTextColor(ContextCompat.getColorStateList(context, R.color.text_color_toast_score_cancel))
                        tvVisitingTeamScore.setTextColor(ContextCompat.getColorStateList(context, R.color.text_color_toast_score_cancel))
                        tvHostTeamScore.background = ContextCompat.getDrawable(context, R.drawable.select_bg_toast_score_cancel)
                        tvVisitingTeamScore.background = ContextCompat.getDrawable(context, R.drawable.select_bg_toast_score_cancel)
                        tvTime.text = if (item.start_min != null) String.format("%d\'", item.start_min) else ""
                        tvHostTeamName.text = item.home_team?.name ?: ""
                        tvVisitingTeamName.text = item.away_team?.name ?: ""
                        tvHostTeamScore.text = item.home_team?.num?.toString() ?: ""
                        tvVisitingTeamScore.text = item.away_team?.num?.toString() ?: ""
                        tvHostTeamScore.isSelected = item.home_team?.change ?: false
                        tvVisitingTeamScore.isSelected = item.away_team?.change ?: false
                        when (item.type) {
                            "red" -> { tvType.text = "红牌" }
                            "jq" -> { tvType.text = "进球" }
                            "red_back" -> { tvType.text = "红牌\n取消" }
                            "jq_back" -> { tvType.text = "进球\n取消" }
                        }
                    }
                }
            }
        }
        // The adapter is attached before its data is set, and both steps happen before the popup
        // is shown.
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.setDataList(list)
        // A tap passes the tapped item's match_id under the key "match_id" as extras for
        // FootballMatchDetailActivity.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(bundleOf("match_id" to adapter.getItem(position).match_id),
                FootballMatchDetailActivity::class.java)
        }

        // The popup is 90 percent of the screen width, for example 972 px on a 1080 px screen, and
        // as tall as its content.
        popupWindow = PopupWindow(view, ScreenUtils.getScreenWidth() * 9 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
        popupWindow?.run {
            animationStyle = R.style.custom_toast_animation
            isTouchable = true
            // Touchable so that row taps reach the list. Not focusable, so the screen underneath
            // keeps input focus.
            isFocusable = false
            // With bottom gravity the y offset is measured up from the bottom. For example, at
            // density 3 with a 126 px nav bar visible, the offset is 210 + 126 = 336 px. With no
            // visible nav bar it is 210 px.
            var offsetNavBarHeight = 0
            if (BarUtils.isNavBarVisible(context))
                offsetNavBarHeight = BarUtils.getNavBarHeight()
            showAtLocation(rootView, Gravity.BOTTOM, 0, ConvertUtils.dp2px(70f) + offsetNavBarHeight)
        }
        // A no-argument Handler uses the calling thread's Looper, so show must run on a thread
        // that has one.
        val handler = Handler()
        val detachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // The listener removes itself and cancels the pending timeout, so hide is not run a
            // second time later.
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                // Clearing everything with null only affects this timeout, because the handler is
                // local to this call.
                handler.removeCallbacksAndMessages(null)
                hide()
            }
        }
        rootView.addOnAttachStateChangeListener(detachListener)
        // After 6000 ms the listener is removed first, so the root view no longer holds a
        // reference to this instance once the popup is gone.
        handler.postDelayed(Runnable {
            rootView.removeOnAttachStateChangeListener(detachListener)
            hide()
        }, 6000L)
    }

    /**
     * Dismisses the popup and clears the field. Calling it again does nothing, because the field
     * is then null.
     */
    private fun hide() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
