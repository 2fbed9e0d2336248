/*
 * Wraps a JSON list response, with code and message inherited from BaseResponse, and turns it into
 * a ListResult, treating code 1 as success.
 */
package com.evtanix.common.http

import com.evtanix.common.data.ListResult
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonBaseJsonListResponse<T>(
    val data: List<T>? = emptyList()
) :
    BaseResponse() {

    constructor(code: Int, message: String) : this() {
        this.code = code
        this.message = message
    }


    val success: Boolean
        get() = code == 1

    /**
     * Null entries are dropped, and a null or empty list sets noMoredata; a failure keeps only the
     * message.
     */
    fun toListResult(): ListResult<T> {
        return if (success)
            ListResult(
                data = data?.filterNotNull() ?: emptyList(),
                noMoredata = data?.isEmpty() ?: true
            )
        else ListResult(message = message, isSuccess = false)
    }
}
