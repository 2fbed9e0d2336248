package com.evtanix.common.data

/**
 * One page of a list as a GetDataListUseCase returns it: the items, whether this was the last
 * page (noMoredata), and for a failed request isSuccess false with the server's message.
 */
data class ListResult<T>(
    val data: List<T> = emptyList(),
    val noMoredata: Boolean = true,
    val message: String? = null,
    val isSuccess: Boolean = true
) {
    /**
     * For callers that name the flag after the page: isLastPage is noMoredata.
     */
    constructor(data: List<T>, isLastPage: Boolean) : this(data, noMoredata = isLastPage)
}
