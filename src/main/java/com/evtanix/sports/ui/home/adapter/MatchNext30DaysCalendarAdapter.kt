/*
 * Draws one day cell of a strip covering the coming thirty days, with the same layout and rules as
 * the past-thirty-days strip except where the month label goes. The label appears on the first
 * cell and on every day "01", so it marks where each new month begins. Empty day or month strings
 * give a blank cell with both texts hidden.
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

class MatchNext30DaysCalendarAdapter :
    BaseQuickAdapter<MatchCalendarBean, BaseViewHolder>(R.layout.adapter_match_calendar_item) {
    override fun convert(holder: BaseViewHolder, item: MatchCalendarBean) {
        // The month and day are cut from the yyyy-MM-dd HH:mm:ss time string at 5..6 and 8..9, so
        // they match the item's two-digit strings.
        val nowString = TimeUtils.getNowString()
        val month = nowString.substring(5, 7)
        val date = nowString.substring(8, 10)
        if (item.day.isNotEmpty() && item.month.isNotEmpty()) {
            // For example, "03" becomes "03月", then "3月" after the leading zero is removed; "12月"
            // is left alone.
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
                // A day of "01" starts a new month inside the strip, so the label shows there; any
                // other day hides it.
                if (item.day == "01") {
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

            // Days starting with "0" lose every zero, so "09" shows as "9"; "30" skips this step
            // and is kept.
            val substring = item.day.substring(0, 1)
            val formatDay = if (substring == "0") {
                item.day.replace("0", "")
            } else {
                item.day
            }

            holder.setText(R.id.tv_day, formatDay)
            holder.getView<TextView>(R.id.tv_day).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_day).isSelected = item.isSelected

            // Only the cell matching today's month and day, whatever the year, gets red_main text,
            // and it switches to white when selected.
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
            // Blank cells hide both views so that a recycled holder shows nothing.
            holder.getView<TextView>(R.id.tv_day).visibility = View.INVISIBLE
            holder.getView<TextView>(R.id.tv_month).visibility = View.INVISIBLE
        }

    }
}
