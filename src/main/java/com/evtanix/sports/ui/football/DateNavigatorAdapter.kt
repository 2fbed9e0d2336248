/*
 * Supplies one title view per date to a MagicIndicator CommonNavigator, and each title shows
 * either a today layout or the date's MM/dd and week text. A change of selection only toggles the
 * selected flag on the inflated view. Clicking a title passes its date to the fragment's
 * selectDate. No indicator is drawn, so the title views alone show which date is current.
 */
package com.evtanix.sports.ui.football

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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

/**
 * 日期导航器适配器，用于日期展示的导航器指示标题
 */
internal class DateNavigatorAdapter(
    private val dates: List<Date>,
    private val fragment: FootballMatchScheduleFragment
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return dates.size
    }

    /**
     * Builds a new title view for index on each call, and index must lie in 0 until dates.size,
     * because dates[index] is read both here and later in the click handler.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without a parent, so layout params declared on its root are not
        // applied, and CommonPagerTitleView hosts it as its content view below.
        val view = inflater.inflate(R.layout.simple_pager_title_layout, null)
        val today = view.findViewById<ConstraintLayout>(R.id.today_date)
        val other = view.findViewById<ConstraintLayout>(R.id.other_date)
        val tvMonth = view.findViewById<TextView>(R.id.tv_month)
        val tvWeek = view.findViewById<TextView>(R.id.tv_week)
        // 显示位置日期
        val titleDate = dates[index]
        // Only month and day are compared, so a date with today's month and day in another year
        // also takes the today layout.
        if (TimeUtils.date2String(titleDate, "MM/dd") == TimeUtils.date2String(
                Date(),
                "MM/dd"
            )
        ) {
            today.visibility = View.VISIBLE
            other.visibility = View.GONE
        } else {
            today.visibility = View.GONE
            other.visibility = View.VISIBLE
            tvMonth.text = TimeUtils.date2String(titleDate, "MM/dd")
            tvWeek.text = titleDate.week
        }

        // 导航器切换指示
        val indicatorTitleView = CommonPagerTitleView(context)
        indicatorTitleView.contentView = view
        // 选中变化时展示不同的样式，实现方式是让选中的视图设置选中效果，其他视图取消选中效果
        indicatorTitleView.onPagerTitleChangeListener =
            object : CommonPagerTitleView.OnPagerTitleChangeListener {
                // Leave and enter progress is ignored, so the style switches at once on select or
                // deselect and does not blend during a swipe.
                override fun onSelected(index: Int, totalCount: Int) {
                    view.isSelected = true
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    view.isSelected = false
                }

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

        indicatorTitleView.setClick(fragment.lifecycleScope) {
            fragment.selectDate(dates[index])
        }
        return indicatorTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
