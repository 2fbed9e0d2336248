/*
 * Shows date tabs. The first position reads "今天", and every later one shows an MM/dd date above
 * its weekday name.
 */
package com.evtanix.sports.ui.home.adapter

import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.SevenDateBean

class SevenDateAdapter :
    BaseQuickAdapter<SevenDateBean, BaseViewHolder>(R.layout.adapter_seven_date_item) {
    override fun convert(holder: BaseViewHolder, item: SevenDateBean) {
        holder.getView<TextView>(R.id.tv_date).isSelected = item.isSelected
        // Position 0 shows "今天" whatever its date holds, so the list is expected to begin with
        // today.
        if (holder.layoutPosition == 0) {
            holder.setText(R.id.tv_date, "今天")
        } else {
            // In a yyyy-MM-dd date, characters 5..9 are MM-dd, which becomes MM/dd.
            var substring = item.date.substring(5, 10)
            val formatDate = substring.replace("-", "/")
            // A midnight time is appended so the string fits the yyyy-MM-dd HH:mm:ss pattern that
            // the parser uses by default.
            val chineseWeek = TimeUtils.getChineseWeek("${item.date} 00:00:00")
            val formatWeeks = formatWeeks(chineseWeek)
            holder.setText(R.id.tv_date, "$formatDate\n$formatWeeks")
        }
    }

    /**
     * Maps the short "周X" weekday form to "星期X"; any other input gives an empty string.
     */
    private fun formatWeeks(week: String): String {
        return when (week) {
            "周一" -> "星期一"
            "周二" -> "星期二"
            "周三" -> "星期三"
            "周四" -> "星期四"
            "周五" -> "星期五"
            "周六" -> "星期六"
            "周日" -> "星期日"
            else -> ""
        }
    }
}
