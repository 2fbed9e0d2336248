/*
 * Shows a centered popup where the user picks either one calendar day or one of four preset period
 * buttons, then passes the choice to the confirm callback. onCreate does all the wiring. It limits
 * the calendar to the span from the start of 2024 to the last day of the current month, preselects
 * today and registers the listeners. The period buttons and onDateSelected both write the shared
 * mDate and reset the buttons' selected state, so whichever was chosen last is kept. Confirm sends
 * mDate with true, while cancel sends an empty string with false, and both dismiss.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import cn.zennelia.base.common.clickNoRepeat
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.sports.R
import com.evtanix.sports.databinding.CalendarOrderFilterPopupBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import kotlin.jvm.JvmStatic

class CalendarOrderFilterPopup(
    context: Context, private val confirm: ((date: String, isShow: Boolean) -> Unit)? = null
) : CenterPopupView(context) {
    /**
     * Bound lazily to popupImplView; its first use is in onCreate after super.onCreate() has run.
     */
    private val binding by lazy { CalendarOrderFilterPopupBinding.bind(popupImplView) }
    private val mContext = context
    /**
     * Pending choice: empty until something is picked, then either a one-character code from a
     * period button or a yyyy-MM-dd date from the calendar.
     */
    private var mDate: String = ""
    override fun getImplLayoutId(): Int {
        return R.layout.calendar_order_filter_popup
    }

    override fun onCreate() {
        super.onCreate()
        binding.calendarView.addDecorator(DisableFutureDatesDecorator(mContext))
        binding.calendarView.setCurrentDate(CalendarDay.today())
        binding.calendarView.setDateSelected(CalendarDay.today(), true)

        // 获取当前日期
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) // CalendarDay 与 Calendar.MONTH 一样从 0 开始
        // getActualMaximum gives the length of the current month, e.g. 31 in March or 29 in a leap
        // February, so the maximum is the month's last day rather than today.
        val currentDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // 最小日期，从 2024 年开始
        val minDate = CalendarDay.from(2024, 0, 1)
        val maxDate = CalendarDay.from(currentYear, currentMonth, currentDay) // 最大日期为当月最后一天
        // Min date, max date and month display mode only take effect once commit() runs.
        binding.calendarView.state().edit().setMinimumDate(minDate).setMaximumDate(maxDate)
            .setCalendarDisplayMode(CalendarMode.MONTHS).commit()

        // Forwards each date change to onDateSelected, which turns the day into mDate.
        binding.calendarView.setOnDateChangedListener { widget, date, selected ->
            onDateSelected(
                widget, date, selected
            )
        }
        //上个月
        binding.tvLastMonth.isSelected = false
        //三个月
        binding.tvLast3Month.isSelected = false
        //6个月
        binding.tvLast6Month.isSelected = false
        //12个月
        binding.tvLast12Month.isSelected = false
        // Each of the four period buttons follows the same pattern: it selects itself, clears the
        // other three and stores its own code in mDate.
        binding.tvLastMonth.clickNoRepeat {
            binding.tvLastMonth.isSelected = true
            //三个月
            binding.tvLast3Month.isSelected = false
            //6个月
            binding.tvLast6Month.isSelected = false
            //12个月
            binding.tvLast12Month.isSelected = false
            mDate = "1"
        }
        binding.tvLast3Month.clickNoRepeat {
            binding.tvLastMonth.isSelected = false
            //三个月
            binding.tvLast3Month.isSelected = true
            //6个月
            binding.tvLast6Month.isSelected = false
            //12个月
            binding.tvLast12Month.isSelected = false
            mDate = "2"
        }
        binding.tvLast6Month.clickNoRepeat {
            binding.tvLastMonth.isSelected = false
            //三个月
            binding.tvLast3Month.isSelected = false
            binding.tvLast6Month.isSelected = true
            //12个月
            binding.tvLast12Month.isSelected = false
            mDate = "3"
        }
        binding.tvLast12Month.clickNoRepeat {
            binding.tvLastMonth.isSelected = false
            //三个月
            binding.tvLast3Month.isSelected = false
            //6个月
            binding.tvLast6Month.isSelected = false
            binding.tvLast12Month.isSelected = true
            mDate = "4"
        }
        binding.tvConfirm.clickNoRepeat {
            // The callback is optional; when it is null the buttons only dismiss.
            confirm?.let { it(mDate, true) }
            dismiss()
        }
        binding.tvCancel.clickNoRepeat {
            confirm?.let { it("", false) }
            dismiss()
        }
    }

    /**
     * Turns the picked day into a zero-padded date string, recolors today's cell depending on
     * whether today was picked, clears the period buttons and stores the date in mDate. Example:
     * CalendarDay(2024, 2, 5) gives month 3, so the string is "2024-03-05 00:00:01" and mDate
     * becomes "2024-03-05".
     */
    private fun onDateSelected(
        materialCalendarView: MaterialCalendarView, calendarDay: CalendarDay, selected: Boolean
    ) {
        Log.d("onDateSelected", "year------>" + calendarDay.year)
        Log.d("onDateSelected", "month------>" + calendarDay.month)
        Log.d("onDateSelected", "day------>" + calendarDay.day)
        var item_order_month = ""
        var item_order_day = ""
        val month = calendarDay.month + 1 // CalendarDay counts months from 0
        // Pads to two digits so the string keeps a fixed yyyy-MM-dd width; the day is padded the
        // same way below.
        if (month < 10) {
            item_order_month = "0" + month
        } else {
            item_order_month = month.toString()
        }
        if (calendarDay.day < 10) {
            item_order_day = "0" + calendarDay.day
        } else {
            item_order_day = calendarDay.day.toString()
        }
        val currentDateStr =
            "${calendarDay.year}-${item_order_month}-${item_order_day} 00:00:01"
        // The fixed time 00:00:01 only completes the date-time string that TimeUtils.isToday
        // parses.
        val isToday = TimeUtils.isToday(
            "${calendarDay.year}-${item_order_month}-${item_order_day} 00:00:01"
        )
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentDate = CalendarDay.from(currentYear, currentMonth, currentDay)
        if (!isToday) {
            // 选中的不是今天时，今天的日期标为红色
            materialCalendarView.addDecorator(
                CustomDayDecorator(
                    currentDate, ContextCompat.getColor(
                        mContext, R.color.red_main
                    )
                )
            )
        } else {
            // 选中今天时，今天的日期标为白色
            materialCalendarView.addDecorator(
                CustomDayDecorator(
                    currentDate, ContextCompat.getColor(
                        mContext, R.color.white
                    )
                )
            )
        }
        //上个月
        binding.tvLastMonth.isSelected = false
        //三个月
        binding.tvLast3Month.isSelected = false
        //6个月
        binding.tvLast6Month.isSelected = false
        //12个月
        binding.tvLast12Month.isSelected = false
        // The first ten characters are the yyyy-MM-dd part, which the two-digit padding keeps in
        // place for four-digit years.
        mDate = currentDateStr.substring(0, 10)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    companion object {
        /**
         * Back press and outside touches dismiss the popup, dragging is off and the view is
         * destroyed on dismiss; show() returns the base popup type, so the result is cast back to
         * this class.
         */
        @JvmStatic
        fun show(context: Context, confirm: ((date: String, isShow: Boolean) -> Unit)? = null) =
            XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true).autoOpenSoftInput(false).isViewMode(true).enableDrag(false)
                .asCustom(CalendarOrderFilterPopup(context = context, confirm = confirm)).show() as CalendarOrderFilterPopup
    }
}
