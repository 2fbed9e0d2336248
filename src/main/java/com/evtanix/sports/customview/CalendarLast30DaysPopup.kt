/*
 * Shows a centered popup that lays out the dates from DateUtils.getLast30Days in a seven-column
 * grid and reports the date the user taps. show builds and displays the popup through XPopup,
 * which then calls onCreate. onCreate builds blank leading cells, chosen from today's weekday
 * name, and 31 date cells sorted oldest first, and hands them all to the adapter. Tapping a date
 * cell sends "yyyy-MM-dd 00:00:00" to the optional callback and closes the popup; blank cells do
 * nothing.
 */
package com.evtanix.sports.customview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.sports.R
import com.evtanix.sports.databinding.CalendarLast30DaysPopupBinding
import com.evtanix.sports.https.bean.MatchCalendarBean
import com.evtanix.sports.ui.home.adapter.MatchLast30DaysCalendarAdapter
import com.evtanix.sports.utils.DateUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class CalendarLast30DaysPopup(context: Context,currentSelectedDate:String,private val date: ((String)->Unit)? = null): CenterPopupView(context) {

    /**
     * Lazy, so binding happens on first use in onCreate, after the library has inflated
     * getImplLayoutId into popupImplView.
     */
    private val binding by lazy { CalendarLast30DaysPopupBinding.bind(popupImplView) }
    private val mContent = context
    private val mCurrentSelectedDate = currentSelectedDate

    companion object{
        @JvmStatic
        fun show(context: Context, currentSelectedDate:String, date: ((String) -> Unit)? = null): CalendarLast30DaysPopup {
            // The popup closes on back press or an outside touch and is destroyed on dismiss, so
            // each call makes a new instance; the shown popup is cast back to this class.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(CalendarLast30DaysPopup(context, currentSelectedDate, date))
                .show() as CalendarLast30DaysPopup
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Seven columns give one week per row, which the blank-cell counts below depend on.
        binding.rvDateList.layoutManager = GridLayoutManager(mContent,7)
        val adapter = MatchLast30DaysCalendarAdapter()
        binding.rvDateList.adapter = adapter

        val list = mutableListOf<MatchCalendarBean>()
        val prefixList = mutableListOf<MatchCalendarBean>()
        // One blank bean with empty fields is reused for every padding cell; the click handler
        // ignores it because its fields are empty.
        val dateBean = MatchCalendarBean("", "", "", false, false)

        // Empty leading cells so the first date lands in its weekday column
        when(TimeUtils.getChineseWeek(TimeUtils.getNowString())){
            "周一" ->{
                // This branch adds 6 blanks, the most of any; the next branch adds none and each
                // later one adds one more, so each weekday moves the first date one column
                // further.
                for (i in 0 until 6) {
                    prefixList.add(dateBean)
                }
            }
            "周二" ->{
                prefixList.clear()
            }
            "周三" ->{
                for (i in 0 until 1) {
                    prefixList.add(dateBean)
                }
            }
            "周四" ->{
                for (i in 0 until 2) {
                    prefixList.add(dateBean)
                }
            }
            "周五" ->{
                for (i in 0 until 3) {
                    prefixList.add(dateBean)
                }
            }
            "周六" ->{
                for (i in 0 until 4) {
                    prefixList.add(dateBean)
                }
            }
            "周日" ->{
                for (i in 0 until 5) {
                    prefixList.add(dateBean)
                }
            }
        }

        for (i in 0..30) {
            // Reads indices 0 to 30, so the list must hold at least 31 entries or this throws.
            // Each entry must be shaped yyyy-MM-dd at its start, since year, month and day are cut
            // at fixed offsets 0-4, 5-7 and 8-10.
            val s = DateUtils.getLast30Days()[i]
            val year = s.substring(0, 4)
            val month = s.substring(5, 7)
            val day = s.substring(8, 10)

            // Exact string match, so the selected date must use the same format as the DateUtils
            // entries to be marked. The fourth flag marks that match; the fifth is set only for
            // index 0.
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
        // Sorts ascending by parsed time, so the grid runs oldest to newest whatever order
        // DateUtils returns; the rebuilt string follows TimeUtils' default yyyy-MM-dd HH:mm:ss
        // pattern.
        val sortList = list.sortedBy {
            TimeUtils.string2Millis("${it.year}-${it.month}-${it.day} 00:00:00")
        }.toMutableList()

        // The blanks go in front of the sorted dates, so the padding lines up the earliest date.
        val completeList = (prefixList + sortList).toMutableList()

        adapter.setNewInstance(completeList)
        adapter.addChildClickViewIds(R.id.tv_day)
        // position counts the blank cells too, so values are read from adapter.data, which holds
        // the combined list.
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
        return R.layout.calendar_last_30_days_popup
    }


}
