/*
 * Colors the text of exactly one calendar day: shouldDecorate matches only days equal to the given
 * CalendarDay, and decorate adds a foreground span in the given color.
 */
package com.evtanix.sports.customview

import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class CustomDayDecorator(private val date: CalendarDay, private val color: Int) :
    DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == date
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(color))
    }
}
