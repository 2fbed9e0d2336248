/*
 * Orders SettingFloatingListBean items latest time first by swapping compareValues arguments.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import com.evtanix.sports.https.bean.SettingFloatingListBean

/**
 * 按照时间降序排列
 */
class DescendingTimeComparator : Comparator<SettingFloatingListBean> {
    override fun compare(first: SettingFloatingListBean, second: SettingFloatingListBean) =
        compareValues(second.time, first.time)
}
