package com.evtanix.sports.ui.home.activity

//网页加载完成回调
suspend fun BasketballMatchDetailsActivity.onPageFinished() {
}
