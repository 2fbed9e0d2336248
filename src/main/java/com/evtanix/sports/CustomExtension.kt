/*
 * Provides display helpers as extension members. A seconds timestamp becomes relative Chinese text
 * or a clock time, a Date gives its full Chinese weekday name, colour strings are checked for six-
 * or eight-digit hex form, and the middle of a string is masked. Each function works on its own,
 * and none of them keeps state between calls.
 */
package com.evtanix.sports

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * 将秒级时间戳转换成 刚刚、多少分钟前、多少小时前，超过12小时则显示具体时间
 */
fun Long.formatPlanTimeText(): String {
    // A timestamp of 0 counts as no time and yields an empty string.
    if (this == 0L) return ""
    val cal = Calendar.getInstance()
    var time = ""
    val date = Date(this * 1000L)
    val mCalendar = Calendar.getInstance()
    mCalendar.time = date
    // This is the age in seconds against the current clock. A future timestamp makes it negative,
    // which skips every relative branch.
    val timeD = cal.time.time / 1000 - this
    // Under 300 s gives 刚刚; 600 s misses that range and gives 600/60 = 10, so the text is 10分钟前.
    time = if (0L <= timeD && timeD < 60 * 5) {
        "刚刚"
    } else if (60 * 5 <= timeD && timeD < 60 * 60) {
        // Integer division truncates, so 359 s shows as 5 minutes.
        val n = timeD / 60
        n.toInt().toString() + "分钟前"
    } else if (60 * 60 <= timeD && timeD < 60 * 60 * 2) {
        "1小时前"
    } else if (60 * 60 * 2 <= timeD && timeD < 60 * 60 * 3) {
        "2小时前"
    } else if (60 * 60 * 3 <= timeD && timeD < 60 * 60 * 4) {
        "3小时前"
    } else if (60 * 60 * 4 <= timeD && timeD < 60 * 60 * 5) {
        "4小时前"
    } else if (60 * 60 * 5 <= timeD && timeD < 60 * 60 * 6) {
        "5小时前"
    } else if (60 * 60 * 6 <= timeD && timeD < 60 * 60 * 7) {
        "6小时前"
    } else if (60 * 60 * 7 <= timeD && timeD < 60 * 60 * 8) {
        "7小时前"
    } else if (60 * 60 * 8 <= timeD && timeD < 60 * 60 * 9) {
        "8小时前"
    } else if (60 * 60 * 9 <= timeD && timeD < 60 * 60 * 10) {
        "9小时前"
    } else if (60 * 60 * 10 <= timeD && timeD < 60 * 60 * 11) {
        "10小时前"
    } else if (60 * 60 * 11 <= timeD && timeD < 60 * 60 * 12) {
        "11小时前"
    } else if (60 * 60 * 12 <= timeD && timeD < 60 * 60 * 13) {
        "12小时前"
    } else {
        // This is reached at 13 hours (46800 s) or more, or for a future time; the 12-hour branch
        // covers up to 46799 s.
        if (TimeUtils.isToday(date)) {
            TimeUtils.date2String(date, "HH:mm")
        } else {
            TimeUtils.date2String(date, "MM-dd HH:mm")
        }
    }
    return time
}

val Date.week: String
    get() {
        // Maps the short weekday form returned by TimeUtils to the long 星期 form; any unmatched
        // value returns an empty string.
        when (TimeUtils.getChineseWeek(this)) {
            "周一" -> {
                return "星期一"
            }

            "周三" -> {
                return "星期三"
            }

            "周二" -> {
                return "星期二"
            }

            "周五" -> {
                return "星期五"
            }

            "周六" -> {
                return "星期六"
            }

            "周四" -> {
                return "星期四"
            }

            "周日" -> {
                return "星期日"
            }

            else -> return ""

        }

    }

/**
 * Text的扩展方法--->判断输入颜色是否符合规范
 * @return Boolean
 */
fun String?.isValidColor(): Boolean {
    if (this.isNullOrEmpty()) return false
    // Needs exactly # plus six hex digits: "#1A2B3C" passes, while "#1A2B3" and "1A2B3C" fail.
    val pattern = Pattern.compile("^#([A-Fa-f0-9]{6})$")
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * Text的扩展方法--->判断输入颜色是否符合规范
 * @return Boolean
 */
fun String?.isValidColor8(): Boolean {
    if (this.isNullOrEmpty()) return false
    // Same check with eight hex digits, for example "#FF1A2B3C".
    val pattern = Pattern.compile("^#([A-Fa-f0-9]{8})$")
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * 将字符串中间的位数手机号等敏感信息隐藏
 */
fun String?.hideMiddleDigits(): String {
    if (this == null) return ""
    val sb = StringBuilder(this)
    // Strings shorter than 7 characters come back unchanged.
    if (sb.length >= 7) {
        // Masks four characters around the centre: "abcdefghijk" (length 11) gives abc****hijk,
        // and "abcdefg" gives a****fg.
        for (i in (sb.length / 2 - 2) until (sb.length / 2 + 2)) {
            sb.setCharAt(i, '*')
        }
    }
    return sb.toString()
}
