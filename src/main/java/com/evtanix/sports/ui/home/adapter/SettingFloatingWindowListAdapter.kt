/*
 * Binds match rows in a list where the user adds or removes a match's floating window and can drag
 * rows to reorder them. A type of 1 reads from footballMatchListBean, and any other type reads
 * from basketballMatchListBean. The full convert fills in names, kick-off time, status text, score
 * and the add/cancel button. The payload convert runs on partial refreshes and only touches the
 * time symbol. Dragging starts from the row's drag handle through the DraggableModule helper, and
 * only while the floating-window switch reports on.
 */
package com.evtanix.sports.ui.home.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import cn.zennelia.base.common.isValidColor
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterSettingFloatingListItemBinding
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.utils.BasketballMatchUtils
import com.evtanix.sports.utils.SportsUtils
import java.util.Date

class SettingFloatingWindowListAdapter(dataList: MutableList<SettingFloatingListBean>) :
    BaseQuickAdapter<SettingFloatingListBean, BaseViewHolder>(R.layout.adapter_setting_floating_list_item, dataList),
    DraggableModule {

    /**
     * Set by setDragHandle; the touch listener below starts drags through
     * draggableModule.itemTouchHelper instead.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Partial-refresh path: when a refresh carries a payload Bundle, only tvTimeSymbol is updated,
     * and the other views keep what the full convert set.
     */
    override fun convert(holder: BaseViewHolder, item: SettingFloatingListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding = holder.getBinding(AdapterSettingFloatingListItemBinding::bind)
        when (item.type) {
            1 -> {
                val bundle = payloads[0] as Bundle
                if (bundle.containsKey("refresh_match_time")) {
                    bundle.getString("refresh_match_time", "")
                    //更新计时
                    val tvTimeSymbol = binding.tvTimeSymbol
                    // Statuses 2 and 4 are the running halves, so the symbol follows the bean's
                    // symbol flag. INVISIBLE keeps the view's space so the row does not shift as
                    // it toggles. Every other status hides it completely with GONE.
                    when (item.footballMatchListBean?.upData?.statusId) {
                        2, 4 -> {
                            if (!item.footballMatchListBean.symbol) {
                                tvTimeSymbol.visibility = View.INVISIBLE
                            } else {
                                tvTimeSymbol.visibility = View.VISIBLE
                            }
                        }

                        else -> {
                            tvTimeSymbol.visibility = View.GONE
                        }
                    }
                } else {
                    // A Bundle without the refresh_match_time key hides the symbol rather than
                    // leaving it as it was.
                    binding.tvTimeSymbol.visibility = View.GONE
                }
            }

            else -> {

            }
        }

    }

    /**
     * Full bind, used when a row is first shown or rebound without payloads; every view is set on
     * each call so recycled holders carry nothing over from an earlier match.
     */
    override fun convert(holder: BaseViewHolder, item: SettingFloatingListBean) {
        val binding = holder.getBinding(AdapterSettingFloatingListItemBinding::bind)
        when (item.type) {
            1 -> {
                //赛事名称
                binding.tvCompetitionName.text = item.footballMatchListBean?.competition?.name ?: ""
                val primaryColor = item.footballMatchListBean?.competition?.primaryColor
                // Falls back to a fixed grey when the competition colour is null or rejected by
                // isValidColor, so Color.parseColor is only reached with a string the check
                // accepted.
                if (primaryColor.isValidColor()) {
                    binding.tvCompetitionName.setTextColor(
                        Color.parseColor(item.footballMatchListBean?.competition?.primaryColor)
                    )
                } else {
                    binding.tvCompetitionName.setTextColor(Color.parseColor("#999999"))
                }

                //比赛时间
                binding.tvMatchTime.text = TimeUtils.date2String(
                    Date(
                        item.footballMatchListBean?.matchTime!! * 1000.toLong()
                    ), "HH:mm"
                ) ?: ""
                //主客队名称
                binding.tvHomeTeamName.text = item.footballMatchListBean?.homeTeam?.teamName ?: ""
                // Team names fall back to an empty string so a recycled row never keeps a previous
                // match's names.
                binding.tvVisitTeamName.text = item.footballMatchListBean?.awayTeam?.teamName ?: ""
                //比赛时间符号
                val statusId = item.footballMatchListBean?.upData?.statusId
                // The symbol is visible for statuses 2 and 4 and INVISIBLE otherwise, matching the
                // visibility the payload path toggles between for running halves.
                when (statusId) {
                    2, 4 -> {
                        binding.tvTimeSymbol.visibility = View.VISIBLE

                    }

                    else -> {
                        binding.tvTimeSymbol.visibility = View.INVISIBLE
                    }
                }
                //比赛状态或比赛时间
                val tvScoreStatusOrTime = binding.tvScoreStatusOrTime
                // Red is the default status colour; statuses 1, 8, 9, 13 and any unlisted status
                // switch it to gray_99 below.
                tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(tvScoreStatusOrTime.context, R.color.red_main))
                val openBallTime = item.footballMatchListBean?.upData?.openBallTime
                when (statusId) {

                    //0-比赛异常,1-未开赛,2-上半场,3-中场休息,4-下半场,5-加时赛,6-加时赛(弃用),7-点球决战,8-完场
                    //9-推迟,10-中断,11-腰斩,12-取消,13-待定,
                    0 -> {
                        tvScoreStatusOrTime.text = "比赛异常"
                    }
                    1 -> {
                        tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(tvScoreStatusOrTime.context, R.color.gray_99))
                        tvScoreStatusOrTime.text = "未开赛"
                    }
                    // openBallTime and the current time are both in seconds here, so dividing by
                    // 60 gives whole minutes since the half started.
                    2 -> {
                        val h = Date().time / 1000
                        // The +1 makes the first minute read 1. For example, 1500 s elapsed gives
                        // 25 + 1 = 26, and 2760 s gives 46 + 1 = 47, which is over 45 and shows
                        // "45+". A null openBallTime counts from 0, so the elapsed value is large
                        // and shows "45+".
                        val firstHalfTime = (h - (openBallTime ?: 0)) / 60 + 1
                        tvScoreStatusOrTime.text = if (firstHalfTime > 45) "45+" else firstHalfTime.toString()
                    }
                    3 -> {
                        tvScoreStatusOrTime.text = "中场"
                    }
                    4 -> {
                        val h = Date().time / 1000
                        val halfTime = (h - (openBallTime ?: 0)) / 60
                        // This works out to halfTime + 46, so the second half starts counting at
                        // 46. For example, 600 s gives 10 + 46 = 56, and 2700 s gives 45 + 46 =
                        // 91, which shows "90+".
                        val firstHalfEndTime = halfTime - 45 + (45 + 46)
                        tvScoreStatusOrTime.text = if (firstHalfEndTime > 90) "90+" else firstHalfEndTime.toString()
                    }
                    5, 6 -> {
                        tvScoreStatusOrTime.text = "加时赛"
                    }
                    7 -> {
                        tvScoreStatusOrTime.text = "点球决战"
                    }
                    8 -> {
                        tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(tvScoreStatusOrTime.context, R.color.gray_99))
                        tvScoreStatusOrTime.text = "完场"
                    }
                    9 -> {
                        tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(tvScoreStatusOrTime.context, R.color.gray_99))
                        tvScoreStatusOrTime.text = "推迟"
                    }
                    10 -> {
                        tvScoreStatusOrTime.text = "中断"
                    }
                    11 -> {
                        tvScoreStatusOrTime.text = "腰斩"
                    }
                    12 -> {
                        tvScoreStatusOrTime.text = "取消"
                    }
                    13 -> {
                        tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(tvScoreStatusOrTime.context, R.color.gray_99))
                        tvScoreStatusOrTime.text = "待定"
                    }
                    else -> {
                        tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(tvScoreStatusOrTime.context, R.color.gray_99))
                        tvScoreStatusOrTime.text = ""
                    }

                }
                //比分
                when (item.footballMatchListBean?.upData?.statusId) {
                    // The score row is shown only for these statuses; all others show the vs label
                    // instead.
                    2,//上半场
                    3,//中场休息
                    4,//下半场
                    5,//加时赛
                    6,//加时赛(弃用)
                    7,//点球决战
                    8,//完场
                    10,//中断
                    11//腰斩
                        -> {
                        binding.llScoreLayout.visibility = View.VISIBLE
                        binding.tvVs.visibility = View.GONE
                        // Reaching this branch means statusId matched a number, so upData was
                        // non-null and the !! holds.
                        binding.tvHomeTeamScore.text = item.footballMatchListBean?.upData!!.homeTeam?.bifen.toString()
                        binding.tvVisitTeamScore.text = item.footballMatchListBean?.upData!!.awayTeam?.bifen.toString()
                    }
                    else -> {
                        binding.llScoreLayout.visibility = View.GONE
                        binding.tvVs.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                //赛事名称
                binding.tvCompetitionName.text = item.basketballMatchListBean?.competition?.name ?: ""
                // Basketball competition names always use the fixed grey; no competition colour is
                // read for this type.
                binding.tvCompetitionName.setTextColor(Color.parseColor("#999999"))

                //比赛时间
                binding.tvMatchTime.text = if (item.basketballMatchListBean?.matchTime != null) {
                    // matchTime is in seconds, so multiplying by 1000 gives the milliseconds Date
                    // expects. A null time leaves the field empty instead of failing on the !!.
                    TimeUtils.date2String(
                        Date(item.basketballMatchListBean?.matchTime!! * 1000.toLong()), "HH:mm"
                    ) ?: ""
                } else {
                    ""
                }

                //主客队名称
                binding.tvHomeTeamName.text = item.basketballMatchListBean?.homeTeam?.teamName ?: ""
                binding.tvVisitTeamName.text = item.basketballMatchListBean?.awayTeam?.teamName ?: ""


                //比赛状态或比赛时间
                binding.tvScoreStatusOrTime.text =
                    BasketballMatchUtils.basketBallStatusString(item.basketballMatchListBean?.upData)

                binding.tvScoreStatusOrTime.setTextColor(
                    when (item.basketballMatchListBean?.upData?.statusId) {
                        // Statuses 2 to 9 are drawn in red; any other value, including a null
                        // upData, uses gray_99.
                        2, 3, 4, 5, 6, 7, 8, 9 -> {
                            ContextCompat.getColor(context, R.color.red_main)
                        }
                        else -> {
                            ContextCompat.getColor(context, R.color.gray_99)
                        }
                    }
                )


                //比分
                when (item.basketballMatchListBean?.upData?.statusId) {
                    // Basketball shows scores for statuses 2 to 11 and 14, a different set from
                    // the football branch.
                    2,
                    3,
                    4,
                    5,
                    6,
                    7,
                    8,
                    9,
                    10,
                    11,
                    14
                        -> {
                        binding.llScoreLayout.visibility = View.VISIBLE
                        binding.tvVs.visibility = View.GONE
                        // As in the football branch, a matched statusId means upData is non-null
                        // here.
                        binding.tvHomeTeamScore.text = item.basketballMatchListBean?.upData!!.homeTeam?.bifen.toString()
                        binding.tvVisitTeamScore.text = item.basketballMatchListBean?.upData!!.awayTeam?.bifen.toString()
                    }
                    else -> {
                        binding.llScoreLayout.visibility = View.GONE
                        binding.tvVs.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Selected means the match is not yet floating, so the selector state and the label and
        // background below all depend on this inverted flag.
        binding.tvCancelFloating.isSelected = !item.isFloating
        //显示取消浮窗
        if (binding.tvCancelFloating.isSelected) {
            //未添加
            binding.tvCancelFloating.text = "添加浮窗"
            // Rows not yet added use the deeper black, and added rows use gray_black_new, so the
            // two states can be told apart.
            binding.llContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.deep_black_new))
        } else {
            //已添加
            binding.tvCancelFloating.text = "取消浮窗"
            binding.llContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_black_new))
        }

        //按下拖拽手柄时开始拖动，仅在浮窗开关打开时生效
        binding.ivDrag.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {

                // Drags only begin while the global floating-window switch is on; otherwise
                // touching the handle does nothing.
                if (SportsUtils.getFloatingWindowSwitchStatus()) {
                    // startDrag is called on ACTION_DOWN, so the move begins as soon as the handle
                    // is touched, without waiting for a long press.
                    draggableModule.itemTouchHelper.startDrag(holder)
                }

            }
            // Returning false leaves the event unconsumed, so the view's normal touch handling
            // still runs after the drag is started.
            return@setOnTouchListener false
        }
    }

    /**
     * Keeps the passed helper in itemTouchHelper; it does not replace the helper draggableModule
     * uses in the touch listener.
     */
    fun setDragHandle(helper: ItemTouchHelper) {
        this.itemTouchHelper = helper
    }
}
