/*
 * Supplies date tabs for a MagicIndicator common navigator, with one title view per entry in dates
 * and no indicator. Each title inflates a layout holding both a "today" block and a month/weekday
 * block, and shows only one of them depending on whether the date falls on the current day.
 * Selection state is mirrored onto the inflated view so its styling can follow it. A click passes
 * the tab's date to the fragment's selectDate.
 */
package com.evtanix.sports.ui.basketball

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.setClick
import com.evtanix.sports.R
import com.evtanix.sports.week
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import java.util.Date

class DateNavigatorAdapter(private val dates: List<Date>, private val fragment: BasketballMatchResultFragment) :
    CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return dates.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Inflated without a parent; setContentView attaches it to the title view below.
        val vm = LayoutInflater.from(context).inflate(
            R.layout.simple_pager_title_layout,
            null
        )
        val today = vm.findViewById<ConstraintLayout>(R.id.today_date)
        val otherDate = vm.findViewById<ConstraintLayout>(R.id.other_date)

        val tvMonth = vm.findViewById<TextView>(R.id.tv_month)
        val tvWeek = vm.findViewById<TextView>(R.id.tv_week)

        val date = dates[index]

        // Only month and day are compared, so a date of 03/05 in any year is treated as today on 5
        // March.
        if (TimeUtils.date2String(date, "MM/dd") == TimeUtils.date2String(Date(), "MM/dd")) {
            today.isVisible = true
            otherDate.isVisible = false
        } else {
            today.isVisible = false
            otherDate.isVisible = true

            // Other tabs show the date as MM/dd, for example 07/14, with the weekday from the week
            // extension.
            tvMonth.text = TimeUtils.date2String(date, "MM/dd")
            tvWeek.text = date.week
        }

        return CommonPagerTitleView(context).apply {
            setContentView(vm)
            onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    // Setting isSelected on the root also marks its child views as selected, so
                    // state-based drawables and colors can restyle the whole tab.
                    vm.isSelected = true
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    vm.isSelected = false
                }

                // Scroll progress is ignored; the tab changes only on a full select or deselect.
                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                }

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {
                }
            }
            // The handler captures index, so each tab always selects its own entry of dates.
            this@apply.setClick(fragment.lifecycleScope) {
                fragment.selectDate(dates[index])
            }
        }
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        // Returning null means no indicator is drawn under the tabs.
        return null
    }
}
