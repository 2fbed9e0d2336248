/*
 * Supplies a MagicIndicator navigator with one title per date, each title built from an inflated
 * layout. A date whose month and day match today's shows the today block. Other dates show their
 * MM/dd text and week value. The navigator's selection state is copied onto the inflated view, and
 * tapping a title passes its date to the fragment's selectDate. No indicator is drawn.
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
import java.util.Date
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

internal class ScheduleDateNavigatorAdapter(private val dates: List<Date>, private val fragment: BasketballMatchScheduleFragment) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return dates.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Inflated without a parent because CommonPagerTitleView takes it as its content through
        // setContentView.
        val view = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null)
        val today = view.findViewById<ConstraintLayout>(R.id.today_date)
        val other = view.findViewById<ConstraintLayout>(R.id.other_date)
        val month = view.findViewById<TextView>(R.id.tv_month)
        val week = view.findViewById<TextView>(R.id.tv_week)
        val date = dates[index]
        // Only month and day are compared, so a date such as 03/05 from any year counts as today
        // when the current date is 03/05.
        if (TimeUtils.date2String(date, "MM/dd") == TimeUtils.date2String(Date(), "MM/dd")) {
            today.isVisible = true
            other.isVisible = false
        } else {
            today.isVisible = false
            other.isVisible = true

            month.text = TimeUtils.date2String(date, "MM/dd")
            week.text = date.week
        }
        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(view)
        commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                // Setting selected on the root view also passes the selected state down to its
                // child views, so their selector styles can react.
                view.isSelected = true
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                view.isSelected = false
            }

            // Scroll progress is ignored; only selection changes the title's look.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        }
        commonPagerTitleView.setClick(fragment.lifecycleScope) {
            // dates[index] is captured per title, so each title selects its own date.
            fragment.selectDate(dates[index])
        }

        return commonPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Returning null means no indicator is drawn under the titles.
        return null
    }
}
