/*
 * A MaterialCalendarView decorator that greys out and disables every day after the date on which
 * the decorator was created.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.evtanix.sports.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * 日历中今天之后的日期置灰且不可选
 */
class DisableFutureDatesDecorator(private val context: Context) : DayViewDecorator {

    /**
     * Today is captured once, so a decorator that lives past midnight keeps comparing against the
     * earlier date.
     */
    private val today = CalendarDay.today()

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day.isAfter(today)
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_99)))
    }
}
