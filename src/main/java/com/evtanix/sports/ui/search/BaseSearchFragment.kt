/*
 * Declares the contract each search result page implements to receive a new search keyword.
 */
package com.evtanix.sports.ui.search

import androidx.fragment.app.Fragment

abstract class BaseSearchFragment: Fragment() {
    //搜索
    abstract fun setSearch(key: String)
}
