/*
 * Orders SettingFloatingListBean items by time, largest first, by comparing o2.time to o1.time.
 */
package com.evtanix.sports.ui.home.activity

import com.evtanix.sports.https.bean.SettingFloatingListBean

//按时间降序排列
class DescendingTimeComparator : Comparator<SettingFloatingListBean> {
    override fun compare(o1: SettingFloatingListBean, o2: SettingFloatingListBean): Int {
        return o2.time.compareTo(o1.time)
    }
}
