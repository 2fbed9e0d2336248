/*
 * Binds a list of football match alerts in two layouts: view type 1 shows a goal or a cancelled
 * goal, and view type 2 shows a red card or a cancelled red card. The base multi-item adapter
 * picks each item's type. onCreateDefViewHolder inflates the matching layout, and convert fills in
 * the minute, team names and counts from item.bean, then styles the card by bean.type. When a
 * team's change flag is set, its count blinks with an animator that repeats forever. Goal cards
 * keep these animations in handlerMap, keyed by the score TextView, and red card rows keep them in
 * the count view's tag, so each rebind of a recycled view can cancel the old animation before
 * starting a new one or resetting the style. Goal cards also play the goal GIF once and swap back
 * to the static icon after 800 ms.
 */
package com.evtanix.sports.ui.home.adapter

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.FootballPopupMultiItem

/**
 *class:足球消息弹窗adapter
 */
class FootballPopupListAdapter(dataList: MutableList<FootballPopupMultiItem>) :
    BaseMultiItemQuickAdapter<FootballPopupMultiItem, BaseViewHolder>(dataList) {

    private var homeGoalTemp = 0
    private var visitingGoalTemp = 0
    /**
     * Holds the running goal-card animation for each score TextView. Holders are recycled, so the
     * same TextView can be bound to a new item while its old set still loops forever; looking the
     * set up here lets convert cancel it first. Entries are overwritten on later binds of that
     * view and never removed by this class.
     */
    private val handlerMap: MutableMap<TextView, AnimatorSet> = mutableMapOf()
    private var homeCancelGoalTemp = 0
    private var visitingCancelGoalTemp = 0
    private var homeRedCardTemp = 0
    private var visitingRedCardTemp = 0
    private var homeCancelRedCardTemp = 0
    private var visitingCancelRedCardTemp = 0

    /**
     * Maps view type 1 to the goal layout and type 2 to the red card layout. onCreateDefViewHolder
     * and convert switch on the same two numbers, so a new type must be added in all three places.
     */
    init {
        addItemType(1, R.layout.adapter_football_popup_goal_item)
        addItemType(2, R.layout.adapter_football_popup_red_card_item)
    }

    /**
     * Inflates the two known types against parent without attaching, so the row gets the parent's
     * layout params while the list does the attaching. Any other type falls through to the base
     * class, and convert then writes nothing into that holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType) {
            1 -> {
                createBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_football_popup_goal_item, parent, false))
            }
            2 -> {
                createBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_football_popup_red_card_item, parent, false))
            }
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FootballPopupMultiItem) {
        when (holder.itemViewType) {
            1 -> {
                // Shows the minute with a trailing apostrophe; for example, startMin 67 gives the
                // text 67'.
                holder.setText(R.id.tv_goalStartTime, "${item.bean.startMin}'")
                holder.setText(R.id.tv_homeTeamName, item.bean.homeTeam?.name ?: "")
                // A missing team or count shows an empty string rather than the text null.
                holder.setText(R.id.tv_homeTeamScore, item.bean.homeTeam?.num?.toString() ?: "")
                // The selected state follows the change flag, so the layout's selector can mark
                // the changed score; a null team or a null flag counts as unchanged.
                holder.getView<AppCompatTextView>(R.id.tv_homeTeamScore).isSelected = item.bean.homeTeam?.change ?: false
                holder.setText(R.id.tv_visitingTeamName, item.bean.awayTeam?.name ?: "")
                holder.setText(R.id.tv_visitingTeamScore, item.bean.awayTeam?.num?.toString() ?: "")
                holder.getView<AppCompatTextView>(R.id.tv_visitingTeamScore).isSelected = item.bean.awayTeam?.change ?: false
                // jq styles a goal in white on the goal background; jq_back, below, styles a
                // cancelled goal using ff498a22 on the cancel background.
                when(item.bean.type) {
                    "jq" -> {
                        holder.setText(R.id.tv_type, "进球啦！")
                        holder.setTextColor(R.id.tv_type, ContextCompat.getColor(context, R.color.white))
                        // 设置背景
                        holder.getView<RelativeLayout>(R.id.rl_bg).background = ContextCompat.getDrawable(context, R.drawable.football_goal_toast_bg)
                        // 设置右边color
                        holder.getView<View>(R.id.view).background = ContextCompat.getDrawable(context, R.color.white)
                        holder.setTextColor(R.id.tv_goalStartTime, ContextCompat.getColor(context, R.color.white))
                        holder.setTextColor(R.id.tv_homeTeamName, ContextCompat.getColor(context, R.color.white))
                        holder.setTextColor(R.id.tv_visitingTeamName, ContextCompat.getColor(context, R.color.white))
                        // Only a score whose change flag is true pulses. The other side gets a
                        // static style in the else branch, so both score views are reset or
                        // animated on every bind.
                        if (item.bean.homeTeam?.change == true) {
                            // 开始动画
                            // 设置背景
                            val shapeDrawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(Color.TRANSPARENT)
                                cornerRadius = 8F
                            }
                            // bgAnimator below writes the color of this exact drawable instance,
                            // so it must be the view's current background for the pulse to be
                            // seen.
                            holder.getView<TextView>(R.id.tv_homeTeamScore).background = shapeDrawable
                            // 渐变色动画
                            val textColorAnimator = ObjectAnimator.ofObject(holder.getView<TextView>(R.id.tv_homeTeamScore), "textColor", ArgbEvaluator(), ContextCompat.getColor(context, R.color.ff69ad41), ContextCompat.getColor(context, R.color.white))
                            // Each leg lasts 600 ms, and REVERSE with INFINITE repeat runs it back
                            // and forth, so the text goes from ff69ad41 to white and back once
                            // every 1200 ms until the set is cancelled.
                            textColorAnimator.duration = 600
                            textColorAnimator.repeatMode = ValueAnimator.REVERSE
                            textColorAnimator.repeatCount = ValueAnimator.INFINITE
                            // 背景色变化
                            val bgAnimator = ObjectAnimator.ofObject(shapeDrawable, "color", ArgbEvaluator(), ContextCompat.getColor(context, R.color.white), Color.TRANSPARENT)
                            bgAnimator.duration = 600
                            bgAnimator.repeatMode = ValueAnimator.REVERSE
                            bgAnimator.repeatCount = ValueAnimator.INFINITE
                            // 设置动画
                            val set = AnimatorSet()
                            set.playTogether(textColorAnimator, bgAnimator)
                            // Cancels whatever set this recycled view was still running before the
                            // new one starts; otherwise two endless sets would both write
                            // textColor and the background on the same view.
                            handlerMap[holder.getView<TextView>(R.id.tv_homeTeamScore)]?.cancel()
                            set.start()
                            // Stored after start so the next bind of this view, changed or not,
                            // can find this set and stop it.
                            handlerMap[holder.getView<TextView>(R.id.tv_homeTeamScore)] = set
                        } else {
                            val shapeDrawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(Color.TRANSPARENT)
                                cornerRadius = 8F
                            }
                            // For an unchanged score, stops any pulse left from an earlier bind.
                            // Cancel leaves the animated properties at their mid-animation values,
                            // so the background and text color are reset explicitly right after
                            // it.
                            val animatorSet = handlerMap[holder.getView<TextView>(R.id.tv_homeTeamScore)]
                            animatorSet?.cancel()
                            holder.getView<TextView>(R.id.tv_homeTeamScore).background = shapeDrawable
                            holder.getView<TextView>(R.id.tv_homeTeamScore).setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                        if (item.bean.awayTeam?.change == true) {
                            // 开始动画
                            // 设置背景
                            val shapeDrawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(Color.TRANSPARENT)
                                cornerRadius = 8F
                            }
                            holder.getView<TextView>(R.id.tv_visitingTeamScore).background = shapeDrawable
                            // 渐变色动画
                            val textColorAnimator = ObjectAnimator.ofObject(holder.getView<TextView>(R.id.tv_visitingTeamScore), "textColor", ArgbEvaluator(), ContextCompat.getColor(context, R.color.ff69ad41), ContextCompat.getColor(context, R.color.white))
                            textColorAnimator.duration = 600
                            textColorAnimator.repeatMode = ValueAnimator.REVERSE
                            textColorAnimator.repeatCount = ValueAnimator.INFINITE
                            // 背景色变化
                            val bgAnimator = ObjectAnimator.ofObject(shapeDrawable, "color", ArgbEvaluator(), ContextCompat.getColor(context, R.color.white), Color.TRANSPARENT)
                            bgAnimator.duration = 600
                            bgAnimator.repeatMode = ValueAnimator.REVERSE
                            bgAnimator.repeatCount = ValueAnimator.INFINITE
                            // 设置动画
                            val set = AnimatorSet()
                            set.playTogether(textColorAnimator, bgAnimator)
                            handlerMap[holder.getView<TextView>(R.id.tv_visitingTeamScore)]?.cancel()
                            set.start()
                            handlerMap[holder.getView<TextView>(R.id.tv_visitingTeamScore)] = set
                        } else {
                            val shapeDrawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(Color.TRANSPARENT)
                                cornerRadius = 8F
                            }
                            val animatorSet = handlerMap[holder.getView<TextView>(R.id.tv_visitingTeamScore)]
                            animatorSet?.cancel()
                            holder.getView<TextView>(R.id.tv_visitingTeamScore).background = shapeDrawable
                            holder.getView<TextView>(R.id.tv_visitingTeamScore).setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                        // Loads the goal GIF from resources into iv_goalGif on every bind of a jq
                        // card.
                        Glide.with(context)
                            .asGif()
                            .load(R.drawable.goal)
                            .listener(object :RequestListener<GifDrawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: com.bumptech.glide.request.target.Target<GifDrawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide handle the failure as usual; the
                                    // static icon still comes back after the 800 ms delay.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: GifDrawable,
                                    model: Any?,
                                    target: com.bumptech.glide.request.target.Target<GifDrawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // A loop count of 1 plays the GIF once instead of repeating
                                    // it. Returning false lets Glide still place the drawable into
                                    // the ImageView.
                                    resource.setLoopCount(1)
                                    resource.start()
                                    return false
                                }
                            })
                            .into(holder.getView(R.id.iv_goalGif))
                        // The static goal icon is hidden while the GIF plays, and the delayed post
                        // below swaps them back.
                        holder.getView<ImageView>(R.id.iv_goal).visibility = View.GONE
                        holder.getView<ImageView>(R.id.iv_goalGif).visibility = View.VISIBLE
                        // Brings the static icon back after 800 ms. The runnable holds this
                        // holder, so if the row is rebound within that time it acts on the view's
                        // new content. Each bind posts its own callback through a new main-thread
                        // Handler.
                        Handler(Looper.getMainLooper()).postDelayed({
                            holder.getView<ImageView>(R.id.iv_goal).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_goalGif).visibility = View.GONE
                        }, 800)
                    }

                    "jq_back" -> {
                        // A cancelled goal follows the same steps as jq, but the label, divider,
                        // minute and names use ff498a22 on the cancel background.
                        holder.setText(R.id.tv_type, "进球取消")
                        holder.setTextColor(R.id.tv_type, ContextCompat.getColor(context, R.color.ff498a22))
                        // 设置背景
                        holder.getView<RelativeLayout>(R.id.rl_bg).background = ContextCompat.getDrawable(context, R.drawable.football_goal_cancel_bg)
                        // 设置右边color
                        holder.getView<View>(R.id.view).background = ContextCompat.getDrawable(context, R.color.ff498a22)
                        holder.setTextColor(R.id.tv_goalStartTime, ContextCompat.getColor(context, R.color.ff498a22))
                        holder.setTextColor(R.id.tv_homeTeamName, ContextCompat.getColor(context, R.color.ff498a22))
                        holder.setTextColor(R.id.tv_visitingTeamName, ContextCompat.getColor(context, R.color.ff498a22))
                        // Same pulse-or-reset choice as in jq, keyed by the home team's change
                        // flag.
                        if (item.bean.homeTeam?.change == true) {
                            // 开始动画
                            // 设置背景
                            val shapeDrawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(Color.TRANSPARENT)
                                cornerRadius = 8F
                            }
                            holder.getView<TextView>(R.id.tv_homeTeamScore).background = shapeDrawable
                            // 渐变色动画
                            val textColorAnimator = ObjectAnimator.ofObject(holder.getView<TextView>(R.id.tv_homeTeamScore), "textColor", ArgbEvaluator(), ContextCompat.getColor(context, R.color.ff69ad41), ContextCompat.getColor(context, R.color.ff69ad41))
                            textColorAnimator.duration = 600
                            textColorAnimator.repeatMode = ValueAnimator.REVERSE
                            textColorAnimator.repeatCount = ValueAnimator.INFINITE
                            // 背景色变化
                            val bgAnimator = ObjectAnimator.ofObject(shapeDrawable, "color", ArgbEvaluator(), ContextCompat.getColor(context, R.color.white), Color.TRANSPARENT)
                            bgAnimator.duration = 600
                            bgAnimator.repeatMode = ValueAnimator.REVERSE
                            bgAnimator.repeatCount = ValueAnimator.INFINITE
                            // 设置动画
                            val set = AnimatorSet()
                            set.playTogether(textColorAnimator, bgAnimator)
                            // Cancels the previous set on this recycled score view before
                            // starting, then stores the new set, the same order as in the jq
                            // branch.
                            handlerMap[holder.getView<TextView>(R.id.tv_homeTeamScore)]?.cancel()
                            set.start()
                            handlerMap[holder.getView<TextView>(R.id.tv_homeTeamScore)] = set
                        } else {
                            val shapeDrawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(Color.TRANSPARENT)
                                cornerRadius = 8F
                            }
                            // Stops any leftover pulse and resets the background. An unchanged
                            // score in a cancelled-goal card stays ff69ad41 rather than white.
                            val animatorSet = handlerMap[holder.getView<TextView>(R.id.tv_homeTeamScore)]
                            animatorSet?.cancel()
                            holder.getView<TextView>(R.id.tv_homeTeamScore).background = shapeDrawable
                            holder.getView<TextView>(R.id.tv_homeTeamScore).setTextColor(ContextCompat.getColor(context, R.color.ff69ad41))
                        }
                        if (item.bean.awayTeam?.change == true) {
                            // 开始动画
                            // 设置背景
                            val shapeDrawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(Color.TRANSPARENT)
                                cornerRadius = 8F
                            }
                            holder.getView<TextView>(R.id.tv_visitingTeamScore).background = shapeDrawable
                            // 渐变色动画
                            val textColorAnimator = ObjectAnimator.ofObject(holder.getView<TextView>(R.id.tv_visitingTeamScore), "textColor", ArgbEvaluator(), ContextCompat.getColor(context, R.color.ff69ad41), ContextCompat.getColor(context, R.color.white))
                            textColorAnimator.duration = 600
                            textColorAnimator.repeatMode = ValueAnimator.REVERSE
                            textColorAnimator.repeatCount = ValueAnimator.INFINITE
                            // 背景色变化
                            val bgAnimator = ObjectAnimator.ofObject(shapeDrawable, "color", ArgbEvaluator(), ContextCompat.getColor(context, R.color.white), Color.TRANSPARENT)
                            bgAnimator.duration = 600
                            bgAnimator.repeatMode = ValueAnimator.REVERSE
                            bgAnimator.repeatCount = ValueAnimator.INFINITE
                            // 设置动画
                            val set = AnimatorSet()
                            set.playTogether(textColorAnimator, bgAnimator)
                            // Cancels then replaces this view's entry in handlerMap, so at most
                            // one set runs per score view.
                            handlerMap[holder.getView<TextView>(R.id.tv_visitingTeamScore)]?.cancel()
                            set.start()
                            handlerMap[holder.getView<TextView>(R.id.tv_visitingTeamScore)] = set
                        } else {
                            val shapeDrawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(Color.TRANSPARENT)
                                cornerRadius = 8F
                            }
                            // Cancel freezes the text color and background mid-pulse, so both are
                            // set explicitly after it.
                            val animatorSet = handlerMap[holder.getView<TextView>(R.id.tv_visitingTeamScore)]
                            animatorSet?.cancel()
                            holder.getView<TextView>(R.id.tv_visitingTeamScore).background = shapeDrawable
                            holder.getView<TextView>(R.id.tv_visitingTeamScore).setTextColor(ContextCompat.getColor(context, R.color.ff69ad41))
                        }
                        // The same single-play GIF and 800 ms icon swap run for a cancelled goal
                        // as for a goal.
                        Glide.with(context)
                            .asGif()
                            .load(R.drawable.goal)
                            .listener(object :RequestListener<GifDrawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: com.bumptech.glide.request.target.Target<GifDrawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: GifDrawable,
                                    model: Any?,
                                    target: com.bumptech.glide.request.target.Target<GifDrawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    resource.setLoopCount(1)
                                    resource.start()
                                    return false
                                }
                            })
                            .into(holder.getView(R.id.iv_goalGif))
                        holder.getView<ImageView>(R.id.iv_goal).visibility = View.GONE
                        holder.getView<ImageView>(R.id.iv_goalGif).visibility = View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed({
                            holder.getView<ImageView>(R.id.iv_goal).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_goalGif).visibility = View.GONE
                        }, 800)
                    }
                }
            }
            // Red card row. It binds from the same bean fields as the goal row, into the red card
            // layout's own ids for the minute and counts.
            2 -> {
                holder.setText(R.id.tv_time, "${item.bean.startMin}'")
                holder.setText(R.id.tv_homeTeamName, item.bean.homeTeam?.name ?: "")
                holder.setText(R.id.tv_homeTeamRedCount, item.bean.homeTeam?.num?.toString() ?: "")
                // The selected state drives the count backgrounds set below, whose selector
                // drawables can mark the changed team; a null flag counts as unchanged.
                holder.getView<TextView>(R.id.tv_homeTeamRedCount).isSelected = item.bean.homeTeam?.change ?: false
                holder.setText(R.id.tv_visitingTeamName, item.bean.awayTeam?.name ?: "")
                holder.setText(R.id.tv_visitingTeamRedCount, item.bean.awayTeam?.num?.toString() ?: "")
                holder.getView<TextView>(R.id.tv_visitingTeamRedCount).isSelected = item.bean.awayTeam?.change ?: false
                // red styles a card in white on the red popup background; red_back uses
                // bg_rad_card_popup_color and black on the cancel background. Red card rows keep
                // their blink animator in the count view's tag instead of handlerMap.
                when(item.bean.type) {
                    "red" -> {
                        holder.setText(R.id.tv_redCard, "红牌")
                        holder.setTextColor(R.id.tv_redCard, ContextCompat.getColor(context, R.color.white))
                        holder.getView<LinearLayout>(R.id.ll_redCardBg).background = ContextCompat.getDrawable(context, R.drawable.bg_red_card_popup)
                        holder.getView<ImageView>(R.id.iv_cardBg).background = ContextCompat.getDrawable(context, R.drawable.ic_popup_red_card)
                        holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.white))
                        holder.setTextColor(R.id.tv_homeTeamName, ContextCompat.getColor(context, R.color.white))
                        holder.setTextColor(R.id.tv_visitingTeamName, ContextCompat.getColor(context, R.color.white))
                        // These selector backgrounds react to the isSelected state set above, so
                        // they are reapplied on each bind together with the colors.
                        holder.getView<TextView>(R.id.tv_homeTeamRedCount).background = ContextCompat.getDrawable(context, R.drawable.select_bg_toast_score)
                        holder.getView<TextView>(R.id.tv_visitingTeamRedCount).background = ContextCompat.getDrawable(context, R.drawable.select_bg_toast_score)
                        // Built on every bind but started only when the home count changed;
                        // otherwise it is dropped and any older animator in the tag is cancelled
                        // instead.
                        val homeAnimator = ObjectAnimator.ofFloat(holder.getView<TextView>(R.id.tv_homeTeamRedCount), "alpha", 1f, 0f)
                        if (item.bean.homeTeam?.change == true) {
                            holder.setTextColor(R.id.tv_homeTeamRedCount, ContextCompat.getColor(context, R.color.bg_rad_card_popup_color))
                            (holder.getView<TextView>(R.id.tv_homeTeamRedCount).tag as? ObjectAnimator)?.cancel()
                            // The cast-and-cancel just above stops any animator left from an
                            // earlier bind. Storing the new one in the tag lets the next bind of
                            // this recycled view find it; a tag that is not an ObjectAnimator is
                            // skipped.
                            holder.getView<TextView>(R.id.tv_homeTeamRedCount).tag = homeAnimator
                            // Fades the count from fully visible to invisible in 600 ms and back
                            // again, so it blinks once every 1200 ms until cancelled.
                            homeAnimator.duration = 600
                            homeAnimator.repeatMode = ValueAnimator.REVERSE
                            homeAnimator.repeatCount = ValueAnimator.INFINITE
                            homeAnimator.start()
                        } else {
                            // An unchanged count gets plain white text, and any blink from an
                            // earlier bind is stopped. Alpha is reset to 1 because cancel freezes
                            // it at whatever fade level it had reached; for example, 0.3 would
                            // leave the count faint. The tag keeps the stopped animator, and
                            // cancelling it again on a later bind does nothing.
                            holder.getView<TextView>(R.id.tv_homeTeamRedCount).setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                            val objectAnimator = holder.getView<TextView>(R.id.tv_homeTeamRedCount).tag
                            objectAnimator?.let {
                                if (it is ObjectAnimator) {
                                    it.cancel()
                                    holder.getView<TextView>(R.id.tv_homeTeamRedCount).alpha = 1f
                                }
                            }
                        }
                        // Same blink-or-reset logic as the home count, for the away side and its
                        // own tag.
                        val visitingAnimator = ObjectAnimator.ofFloat(holder.getView<TextView>(R.id.tv_visitingTeamRedCount), "alpha", 1f, 0f)
                        if (item.bean.awayTeam?.change == true) {
                            holder.setTextColor(R.id.tv_visitingTeamRedCount, ContextCompat.getColor(context, R.color.bg_rad_card_popup_color))
                            (holder.getView<TextView>(R.id.tv_visitingTeamRedCount).tag as? ObjectAnimator)?.cancel()
                            holder.getView<TextView>(R.id.tv_visitingTeamRedCount).tag = visitingAnimator
                            visitingAnimator.duration = 600
                            visitingAnimator.repeatMode = ValueAnimator.REVERSE
                            visitingAnimator.repeatCount = ValueAnimator.INFINITE
                            visitingAnimator.start()
                        } else {
                            holder.getView<TextView>(R.id.tv_visitingTeamRedCount).setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                            val objectAnimator = holder.getView<TextView>(R.id.tv_visitingTeamRedCount).tag
                            objectAnimator?.let {
                                if (it is ObjectAnimator) {
                                    it.cancel()
                                    holder.getView<TextView>(R.id.tv_visitingTeamRedCount).alpha = 1f
                                }
                            }
                        }
                    }
                    "red_back" -> {
                        // The newline splits the label over two lines.
                        holder.setText(R.id.tv_redCard, "取消\n红牌")
                        holder.setTextColor(R.id.tv_redCard, ContextCompat.getColor(context, R.color.bg_rad_card_popup_color))
                        holder.getView<LinearLayout>(R.id.ll_redCardBg).background = ContextCompat.getDrawable(context, R.drawable.bg_red_card_cancel_popup)
                        holder.getView<ImageView>(R.id.iv_cardBg).background = ContextCompat.getDrawable(context, R.drawable.ic_popup_red_card_cancel)
                        holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.bg_rad_card_popup_color))
                        // Names turn black here and white in red, so both branches must set them;
                        // otherwise a view rebound from one type to the other would keep the old
                        // color.
                        holder.setTextColor(R.id.tv_homeTeamName, ContextCompat.getColor(context, R.color.black))
                        holder.setTextColor(R.id.tv_visitingTeamName, ContextCompat.getColor(context, R.color.black))
                        holder.getView<TextView>(R.id.tv_homeTeamRedCount).background = ContextCompat.getDrawable(context, R.drawable.select_bg_toast_red_card_cancel)
                        holder.getView<TextView>(R.id.tv_visitingTeamRedCount).background = ContextCompat.getDrawable(context, R.drawable.select_bg_toast_red_card_cancel)
                        // Built each bind and started only when the home count changed, like the
                        // red branch.
                        val homeAnimator = ObjectAnimator.ofFloat(holder.getView<TextView>(R.id.tv_homeTeamRedCount), "alpha", 1f, 0f)
                        if (item.bean.homeTeam?.change == true) {
                            holder.setTextColor(R.id.tv_homeTeamRedCount, ContextCompat.getColor(context, R.color.bg_rad_card_popup_color))
                            (holder.getView<TextView>(R.id.tv_homeTeamRedCount).tag as? ObjectAnimator)?.cancel()
                            holder.getView<TextView>(R.id.tv_homeTeamRedCount).tag = homeAnimator
                            homeAnimator.duration = 600
                            homeAnimator.repeatMode = ValueAnimator.REVERSE
                            homeAnimator.repeatCount = ValueAnimator.INFINITE
                            homeAnimator.start()
                        } else {
                            // An unchanged count in a cancelled card is black like the names, not
                            // white. The leftover blink is cancelled and alpha is restored to 1,
                            // as in red.
                            holder.getView<TextView>(R.id.tv_homeTeamRedCount).setTextColor(ContextCompat.getColorStateList(context, R.color.black))
                            val objectAnimator = holder.getView<TextView>(R.id.tv_homeTeamRedCount).tag
                            objectAnimator?.let {
                                if (it is ObjectAnimator) {
                                    it.cancel()
                                    holder.getView<TextView>(R.id.tv_homeTeamRedCount).alpha = 1f
                                }
                            }
                        }
                        // Away side of red_back: blinks when changed, otherwise black with alpha
                        // reset.
                        val visitingAnimator = ObjectAnimator.ofFloat(holder.getView<TextView>(R.id.tv_visitingTeamRedCount), "alpha", 1f, 0f)
                        if (item.bean.awayTeam?.change == true) {
                            holder.setTextColor(R.id.tv_visitingTeamRedCount, ContextCompat.getColor(context, R.color.bg_rad_card_popup_color))
                            (holder.getView<TextView>(R.id.tv_visitingTeamRedCount).tag as? ObjectAnimator)?.cancel()
                            holder.getView<TextView>(R.id.tv_visitingTeamRedCount).tag = visitingAnimator
                            visitingAnimator.duration = 600
                            visitingAnimator.repeatMode = ValueAnimator.REVERSE
                            visitingAnimator.repeatCount = ValueAnimator.INFINITE
                            visitingAnimator.start()
                        } else {
                            // The same reset order applies: set the text color, cancel any
                            // animator in the tag, then restore full alpha.
                            holder.getView<TextView>(R.id.tv_visitingTeamRedCount).setTextColor(ContextCompat.getColorStateList(context, R.color.black))
                            val objectAnimator = holder.getView<TextView>(R.id.tv_visitingTeamRedCount).tag
                            objectAnimator?.let {
                                if (it is ObjectAnimator) {
                                    it.cancel()
                                    holder.getView<TextView>(R.id.tv_visitingTeamRedCount).alpha = 1f
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
