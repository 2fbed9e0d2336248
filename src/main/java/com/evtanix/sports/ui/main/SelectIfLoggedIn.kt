/*
 * Switches the pager to index without animation, only when viewModel.checkLogin() returns true.
 */
package com.evtanix.sports.ui.main

suspend fun MainActivity.selectIfLoggedIn(index: Int) {
    if (viewModel.checkLogin()) binding.viewPage.setCurrentItem(index, false)
}
