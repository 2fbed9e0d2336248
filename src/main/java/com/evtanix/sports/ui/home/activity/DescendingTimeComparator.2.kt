package com.evtanix.sports.ui.home.activity

import com.evtanix.sports.https.bean.SettingFloatingListBean

// Orders entries newest first by their time
class DescendingTimeComparator : Comparator<SettingFloatingListBean> {

    override fun compare(
        first: SettingFloatingListBean,
        second: SettingFloatingListBean
    ): Int = second.time.compareTo(first.time)

}
