/*
 * Sorts floating-window entries by time, largest first, by swapping the operands.
 */
package com.evtanix.sports.service

import com.evtanix.sports.https.bean.SettingFloatingListBean

class InitExpandedDataComparator : Comparator<SettingFloatingListBean> {
    override fun compare(o1: SettingFloatingListBean, o2: SettingFloatingListBean): Int {
        return compareValues(o2.time, o1.time)
    }
}
