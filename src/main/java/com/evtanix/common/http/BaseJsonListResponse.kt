/*
 * Describes a paged list reply, where success means code 1 and ListResponse carries the page items
 * and paging counters.
 */
package com.evtanix.common.http

import com.squareup.moshi.JsonClass

/**
 * 统一基础层response
 */
@JsonClass(generateAdapter = true)
data class BaseJsonListResponse<T>(
    val data: ListResponse<T>?
) : BaseResponse() {

    val success get() = code == 1

    data class ListResponse<T>(
        val total: Int,
        val current_page: Int,
        val last_page: Int,
        val data: List<T> = emptyList()
    ) {
        /**
         * True on the last page or past it, e.g. current_page 3 with last_page 3.
         */
        val isLastPage: Boolean
            get() = current_page >= last_page
    }

}
