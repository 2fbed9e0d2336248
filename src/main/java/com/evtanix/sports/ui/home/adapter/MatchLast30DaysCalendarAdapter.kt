/*
 * Draws one day cell of a strip covering the past thirty days, with a day number and an optional
 * month label. Each bind compares the item's two-digit month and day strings with today's values,
 * cut from the current time string. From those strings alone it picks the label, the visibility
 * and the text colour. Items with an empty day or month become blank cells with both texts hidden.
 */
package com.evtanix.sports.ui.home.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.MatchCalendarBean

class MatchLast30DaysCalendarAdapter :
    BaseQuickAdapter<MatchCalendarBean, BaseViewHolder>(R.layout.adapter_match_calendar_item) {
    /**
     * Visibility is set explicitly in the branches because holders are recycled and would
     * otherwise keep the previous item's state.
     */
    override fun convert(holder: BaseViewHolder, item: MatchCalendarBean) {
        // getNowString uses the yyyy-MM-dd HH:mm:ss pattern, so characters 5..6 hold the
        // zero-padded month and 8..9 the day; the year is never compared.
        val nowString = TimeUtils.getNowString()
        val month = nowString.substring(5, 7)
        val date = nowString.substring(8, 10)
        // Both fields must be non-empty, because the substring(0, 1) calls below would throw on an
        // empty string.
        if (item.day.isNotEmpty() && item.month.isNotEmpty()) {
            // The first cell always carries a month label. For example, "05" becomes "05月", and
            // stripping its leading zero gives "5月", while "11月" stays as it is.
            if (item.isFirstItem) {
                holder.getView<TextView>(R.id.tv_month).visibility = View.VISIBLE
                val mouth = item.month + "月"
                val substring = mouth.substring(0, 1)
                val formatMouth = if (substring == "0") {
                    mouth.replace("0", "")
                } else {
                    mouth
                }
                holder.setText(R.id.tv_month, formatMouth)
            } else {
                // Otherwise the label appears only on the last day of the item's month: 31 for the
                // seven long months, 30 for the four short ones, and 29 or 28 for February. A
                // month string outside these twelve codes matches no branch and leaves tv_month as
                // the recycled view had it.
                when (item.month) {
                    "01", "03", "05", "07", "08", "10", "12" -> {
                        if (item.day == "31") {
                            holder.getView<TextView>(R.id.tv_month).visibility = View.VISIBLE
                            val mouth = item.month + "月"
                            val substring = mouth.substring(0, 1)
                            val formatMouth = if (substring == "0") {
                                mouth.replace("0", "")
                            } else {
                                mouth
                            }
                            holder.setText(R.id.tv_month, formatMouth)
                        } else {
                            holder.getView<TextView>(R.id.tv_month).visibility = View.INVISIBLE
                        }
                    }

                    "04", "06", "09", "11" -> {
                        if (item.day == "30") {
                            holder.getView<TextView>(R.id.tv_month).visibility = View.VISIBLE
                            val mouth = item.month + "月"
                            val substring = mouth.substring(0, 1)
                            val formatMouth = if (substring == "0") {
                                mouth.replace("0", "")
                            } else {
                                mouth
                            }
                            holder.setText(R.id.tv_month, formatMouth)
                        } else {
                            holder.getView<TextView>(R.id.tv_month).visibility = View.INVISIBLE
                        }
                    }

                    "02" -> {
                        // Leap-year status comes from the current time, not from the item.
                        if (TimeUtils.isLeapYear(TimeUtils.getNowString())) {
                            if (item.day == "29") {
                                holder.getView<TextView>(R.id.tv_month).visibility = View.VISIBLE
                                val mouth = item.month + "月"
                                val substring = mouth.substring(0, 1)
                                val formatMouth = if (substring == "0") {
                                    mouth.replace("0", "")
                                } else {
                                    mouth
                                }
                                holder.setText(R.id.tv_month, formatMouth)
                            } else {
                                holder.getView<TextView>(R.id.tv_month).visibility = View.INVISIBLE
                            }
                        } else {
                            if (item.day == "28") {
                                holder.getView<TextView>(R.id.tv_month).visibility = View.VISIBLE
                                val mouth = item.month + "月"
                                val substring = mouth.substring(0, 1)
                                val formatMouth = if (substring == "0") {
                                    mouth.replace("0", "")
                                } else {
                                    mouth
                                }
                                holder.setText(R.id.tv_month, formatMouth)
                            } else {
                                holder.getView<TextView>(R.id.tv_month).visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }

            // Only days starting with "0" reach the replace, which removes every zero. So "07"
            // gives "7", while "10" and "20" keep their zero.
            val substring = item.day.substring(0, 1)
            val formatDay = if (substring == "0") {
                item.day.replace("0", "")
            } else {
                item.day
            }

            holder.setText(R.id.tv_day, formatDay)
            // The day view is made visible here because the blank-cell branch below hides it on a
            // recycled view.
            holder.getView<TextView>(R.id.tv_day).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_day).isSelected = item.isSelected

            // Today's cell uses red_main unless it is selected, in which case it turns white;
            // every other day is white. The year is not checked, so any item whose month and day
            // match today is marked.
            if (item.month == month && item.day == date) {
                if (holder.getView<TextView>(R.id.tv_day).isSelected) {
                    holder.setTextColor(R.id.tv_day, ContextCompat.getColor(context, R.color.white))
                } else {
                    holder.setTextColor(
                        R.id.tv_day,
                        ContextCompat.getColor(context, R.color.red_main)
                    )
                }
            } else {
                holder.setTextColor(R.id.tv_day, ContextCompat.getColor(context, R.color.white))
            }
        } else {
            // Blank cells hide both texts but leave their selected state and colour untouched.
            holder.getView<TextView>(R.id.tv_day).visibility = View.INVISIBLE
            holder.getView<TextView>(R.id.tv_month).visibility = View.INVISIBLE
        }
    }
}
