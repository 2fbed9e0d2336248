/*
 * Holds Kotlin extension helpers. They turn an epoch-seconds timestamp into relative or clock time
 * text and map a date to a weekday name. They also check hex colour strings, mask the middle of a
 * phone number and insert into a set only when no element shares a selector key.
 */
package cn.zennelia.base.common

import com.blankj.utilcode.util.TimeUtils

import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * 格式化计划时间(秒),12小时内显示相对时间,今天显示"HH:mm",否则显示"MM/dd HH:mm"
 */
fun Long.formatPlanTimeText(): String {
    // A value of 0 is treated as unset and yields an empty string.
    if (this == 0L) return ""
    val currentDate = Calendar.getInstance()
    val planTime = Date(this * 1000L)
    val planDate = Calendar.getInstance()
    planDate.time = planTime
    // Seconds elapsed since the plan time; a future time gives a negative value, misses every
    // range below and falls through to the date formats.
    val diffSeconds = currentDate.time.time / 1000L - this
    return when {
        diffSeconds in 0 until 300 -> {
            "刚刚"
        }
        // Minutes are rounded down, so 1500 seconds ago gives 25分钟前.
        diffSeconds in 300 until 3600 -> {
            "${(diffSeconds / 60).toInt()}分钟前"
        }
        diffSeconds in 3600 until 7200 -> {
            "1小时前"
        }
        diffSeconds in 7200 until 10800 -> {
            "2小时前"
        }
        diffSeconds in 10800 until 14400 -> {
            "3小时前"
        }
        diffSeconds in 14400 until 18000 -> {
            "4小时前"
        }
        diffSeconds in 18000 until 21600 -> {
            "5小时前"
        }
        diffSeconds in 21600 until 25200 -> {
            "6小时前"
        }
        diffSeconds in 25200 until 28800 -> {
            "7小时前"
        }
        diffSeconds in 28800 until 32400 -> {
            "8小时前"
        }
        diffSeconds in 32400 until 36000 -> {
            "9小时前"
        }
        diffSeconds in 36000 until 39600 -> {
            "10小时前"
        }
        diffSeconds in 39600 until 43200 -> {
            "11小时前"
        }
        // The hour buckets run up to 46800 seconds, so a time 12 to 13 hours old still reads
        // 12小时前.
        diffSeconds in 43200 until 46800 -> {
            "12小时前"
        }
        // This is reached for anything 13 or more hours old, or in the future.
        TimeUtils.isToday(planTime) -> {
            TimeUtils.date2String(planTime, "HH:mm")
        }
        else -> {
            TimeUtils.date2String(planTime, "MM/dd HH:mm")
        }
    }

}

/**
 * 根据Date返回星期几
 */
fun Date.getWeek() = when (TimeUtils.getChineseWeek(this)) {
    "周日" -> {
        "星期日"
    }
    "周一" -> {
        "星期一"
    }
    "周二" -> {
        "星期二"
    }
    "周三" -> {
        "星期三"
    }
    "周四" -> {
        "星期四"
    }
    "周五" -> {
        "星期五"
    }
    "周六" -> {
        "星期六"
    }
    else -> {
        ""
    }
}

/**
 * #FFFFFF
 */
fun String?.isValidColor(): Boolean {
    // Null and empty strings fail before the regex runs.
    if (this.isNullOrEmpty()) {
        return false
    }
    // The whole string must be # plus exactly six hex digits, so "#fff" and "#FFFFFF " both fail.
    val regex = "^#([A-Fa-f0-9]{6})$"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * #FFFFFFFF
 */
fun String?.isValidColor8(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    val regex = "^#([A-Fa-f0-9]{8})$"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * 隐藏手机号中间四位
 */
fun String?.hideMiddleDigits(): String {
    this ?: return ""
    val builder = StringBuilder(this)
    if (builder.length >= 7) {
        // The mask is centred: length 11 gives indices 3 to 6, so "13812345678" becomes
        // "138****5678". Strings shorter than 7 are returned unchanged.
        val hideStart = builder.length / 2 - 2
        val hideEnd = builder.length / 2 + 2
        for (i in hideStart until hideEnd) {
            builder.setCharAt(i, '*') // 中间4位替换为*
        }
    }
    return builder.toString()
}

/**
 * 自定义Set安全添加元素
 */
fun <T> MutableSet<T>.addIfNotExists(item: T, selector: (T) -> Any?): Boolean {
    // Duplicates are judged by the selector key, not by element equality, and each call scans the
    // whole set.
    val exists = this.any { selector(it) == selector(item) }
    return if (exists) {
        false
    } else {
        this.add(item)
    }
}
