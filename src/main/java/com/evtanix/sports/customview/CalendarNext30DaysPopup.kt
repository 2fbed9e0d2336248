/*
 * Shows a centered popup that lays out the dates from DateUtils.getNext30Days in a seven-column
 * grid and reports the date the user taps. show builds and displays it through XPopup, and
 * onCreate fills the adapter with blank leading cells chosen from today's weekday name, then 31
 * date cells in the order DateUtils returns them. Tapping a date cell sends "yyyy-MM-dd 00:00:00"
 * to the optional callback and closes the popup; blank cells do nothing.
 */
package com.evtanix.sports.customview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.sports.R
import com.evtanix.sports.databinding.CalendarNext30DaysPopupBinding
import com.evtanix.sports.https.bean.MatchCalendarBean
import com.evtanix.sports.ui.home.adapter.MatchNext30DaysCalendarAdapter
import com.evtanix.sports.utils.DateUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class CalendarNext30DaysPopup(context: Context,currentSelectedDate:String,private val date: ((String)->Unit)? = null): CenterPopupView(context) {

    /**
     * Lazy, so binding happens in onCreate, once popupImplView has been inflated from
     * getImplLayoutId.
     */
    private val binding by lazy { CalendarNext30DaysPopupBinding.bind(popupImplView) }
    private val mContent = context
    private val mCurrentSelectedDate = currentSelectedDate

    companion object{
        @JvmStatic
        fun show(context: Context, currentSelectedDate:String, date: ((String) -> Unit)? = null): CalendarNext30DaysPopup {
            // The popup closes on back press or an outside touch and is destroyed on dismiss, so
            // every call builds a new instance.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(CalendarNext30DaysPopup(context, currentSelectedDate, date))
                .show() as CalendarNext30DaysPopup
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Seven columns per row; the blank counts below shift the first date across these columns.
        binding.rvDateList.layoutManager = GridLayoutManager(mContent,7)
        val adapter = MatchNext30DaysCalendarAdapter()
        binding.rvDateList.adapter = adapter

        val list = mutableListOf<MatchCalendarBean>()
        // One shared blank bean is reused for every padding cell; its empty fields make the click
        // handler skip it.
        val dateBean = MatchCalendarBean("", "", "", false, false)
        // Empty leading cells so today lands in its weekday column
        when(TimeUtils.getChineseWeek(TimeUtils.getNowString())){
            "周一" ->{
                // Counts rise from 1 here to 6 for the sixth weekday name; any other name falls to
                // the else branch and adds no blanks.
                for (i in 0 until 1) {
                    list.add(dateBean)
                }
            }
            "周二" ->{
                for (i in 0 until 2) {
                    list.add(dateBean)
                }
            }
            "周三" ->{
                for (i in 0 until 3) {
                    list.add(dateBean)
                }
            }
            "周四" ->{
                for (i in 0 until 4) {
                    list.add(dateBean)
                }
            }
            "周五" ->{
                for (i in 0 until 5) {
                    list.add(dateBean)
                }
            }
            "周六" ->{
                for (i in 0 until 6) {
                    list.add(dateBean)
                }
            }
            else -> list.clear()
        }

        for (i in 0..30) {
            // Indices 0 to 30 need at least 31 entries, each starting with yyyy-MM-dd so the
            // fixed-offset substrings hold.
            val s = DateUtils.getNext30Days()[i]
            val year = s.substring(0, 4)
            val month = s.substring(5, 7)
            val day = s.substring(8, 10)

            // A match needs the selected date in exactly the DateUtils string form. The fourth
            // flag marks it; the fifth is set only for the first entry.
            if (s == mCurrentSelectedDate){
                if (i == 0){
                    list.add(MatchCalendarBean(day, month,year,true,true))
                }else{
                    list.add(MatchCalendarBean(day, month,year,true,false))
                }
            }else{
                if (i == 0){
                    list.add(MatchCalendarBean(day, month,year,false,true))
                }else{
                    list.add(MatchCalendarBean(day, month,year,false,false))
                }
            }
        }
        // No sort here, unlike the past-days popup, so the grid keeps the order from DateUtils.
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_day)
        // position includes the blank cells, so each field is read from adapter.data.
        adapter.setOnItemChildClickListener { _, _, position ->
            val year = adapter.data[position].year
            val month = adapter.data[position].month
            val day = adapter.data[position].day
            if (year.isNotEmpty() && month.isNotEmpty() && day.isNotEmpty()){
                date?.invoke( "$year-$month-$day 00:00:00")
                dismiss()
            }
        }

    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * The layout must have the view that the binding exposes as rvDateList.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.calendar_next_30_days_popup
    }


}
