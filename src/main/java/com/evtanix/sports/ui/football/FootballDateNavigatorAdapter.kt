/*
 * Builds the date tab strip for a MagicIndicator navigator, with one title per entry in dates.
 * Today's entry shows its own layout, and other days show month/day and the weekday. Selection
 * callbacks toggle the inflated view's selected flag, which lets its children restyle themselves.
 * Tapping a title calls back into the fragment's selectDate with that title's date, and no
 * indicator is drawn under the titles.
 */
package com.evtanix.sports.ui.football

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

class FootballDateNavigatorAdapter(
    private val dates: List<Date>,
    private val fragment: FootballMatchResultFragment,
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = dates.size

    override fun getTitleView(
        context: Context,
        index: Int,
    ): IPagerTitleView {
        // Inflated without a parent because setContentView below attaches it to the
        // CommonPagerTitleView.
        val view = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null)
        val todayDate = view.findViewById<ConstraintLayout>(R.id.today_date)
        val otherDate = view.findViewById<ConstraintLayout>(R.id.other_date)
        val month = view.findViewById<TextView>(R.id.tv_month)
        val week = view.findViewById<TextView>(R.id.tv_week)

        val date = dates[index]
        // Today is matched only on the "MM/dd" text, so the same month and day in any year takes
        // the today layout, for example 03/05 of last year.
        if (TimeUtils.date2String(date, "MM/dd") == TimeUtils.date2String(Date(), "MM/dd")) {
            todayDate.isVisible = true
            otherDate.isVisible = false
        } else {
            todayDate.isVisible = false
            otherDate.isVisible = true
            // Month and weekday text are filled only in this branch, because the today layout does
            // not use them.
            month.text = TimeUtils.date2String(date, "MM/dd")
            week.text = date.week
        }

        val titleView = CommonPagerTitleView(context)
        titleView.setContentView(view)
        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(
                index: Int,
                totalCount: Int,
            ) {
                // On a ViewGroup, setSelected is passed down to the children, so selector
                // drawables and colors in the layout switch together.
                view.isSelected = true
            }

            override fun onDeselected(
                index: Int,
                totalCount: Int,
            ) {
                view.isSelected = false
            }

            // Scroll progress is ignored, so the title changes only on the discrete select and
            // deselect events.
            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean,
            ) {}

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean,
            ) {}
        }

        titleView.setClick(fragment.lifecycleScope) {
            // The index is captured per title, so each click passes its own date to the fragment.
            fragment.selectDate(dates[index])
        }
        return titleView
    }

    /**
     * Returning null means the navigator draws no indicator; only the title views show selection.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null
}
