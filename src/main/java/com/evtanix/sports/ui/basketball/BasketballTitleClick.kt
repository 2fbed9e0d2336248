/*
 * Acts as a no-argument callback that, when run, moves the activity's pager to the page at index.
 */
package com.evtanix.sports.ui.basketball

/**
 * 点击标题后切换到对应的页面
 */
class BasketballTitleClick(
    val activity: BasketballMatchDetailActivity,
    val index: Int
) : () -> Unit {
    /**
     * 在这个方法里改变 ViewPage 的 index
     */
    override fun invoke() {
        activity.binding.viewPage.currentItem = index
    }
}
