/*
 * Builds lists of formatted dates by stepping a Calendar from today, forward or backward, one day
 * at a time.
 */
package com.evtanix.sports.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 赛程/赛果用的日期列表，格式 "yyyy-MM-dd"，下标 0 总是今天
 */
object DateUtils {

    private const val PATTERN = "yyyy-MM-dd"

    /**
     * 今天起往后 count 天（含今天）
     */
    private fun days(count: Int, step: Int): List<String> {
        val format = SimpleDateFormat(PATTERN, Locale.getDefault())
        val calendar = Calendar.getInstance()
        val list = mutableListOf<String>()
        // Calendar.add rolls across month and year ends, so stepping by -1 from the first of a
        // month gives the last day of the previous month. For example, days(3, 1) yields today,
        // tomorrow and the day after.
        for (i in 0 until count) {
            list.add(format.format(calendar.time))
            calendar.add(Calendar.DAY_OF_MONTH, step)
        }
        return list
    }

    /** 今天和之后 6 天 */
    @JvmStatic
    fun getNext7Days(): List<String> = days(7, 1)

    /** 今天和之前 6 天，新的在前 */
    @JvmStatic
    fun getLast7Days(): List<String> = days(7, -1)

    /** 今天和之后 30 天 */
    @JvmStatic
    fun getNext30Days(): List<String> = days(31, 1)

    /** 今天和之前 30 天，新的在前 */
    @JvmStatic
    fun getLast30Days(): List<String> = days(31, -1)
}
