/*
 * Wraps a nullable list payload together with the code and message fields inherited from
 * BaseResponse.
 */
package com.evtanix.common.http

data class BaseDataListResult<T>(
    val data: List<T>?
) : BaseResponse()
