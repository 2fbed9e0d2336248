package com.evtanix.sports.ui.main.match

import androidx.fragment.app.Fragment

/**
 * 赛事Fragment基类
 */
abstract class BaseMatchFragment : Fragment() {
    /**
     * Paging starts at 0. Assigning page does not call pageChange, so that callback has to be
     * invoked separately.
     */
    var page = 0//当前分页

    /**
     * page变化时的回调
     */
    var pageChange: (Int) -> Unit = {}

    /**
     * 获取选中的赛事类型
     * @return 选中的赛事类型
     */
    abstract val selectOptionPage: Int

    /**
     * 获取选中的具体赛事
     * @return 选中的赛事具体赛事
     */
    abstract val selectList: List<Int>

    //获取日期
    abstract val day: String

    /**
     * 赛事范围
     */
    abstract val matchScope: Int

    /**
     * 更新选择项
     */
    abstract fun setSelectList(selectOptionPage: Int, list: List<Int>)
}
