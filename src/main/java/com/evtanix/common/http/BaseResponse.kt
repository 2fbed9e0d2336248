package com.evtanix.common.http

import com.squareup.moshi.Json

/**
 * Envelope fields every V2 response carries beside its data: code (1 means success) and the
 * server's message ("msg" in the JSON). Both are set by the generated Moshi adapters after the
 * data class is built (classes without a generated adapter get the same key names from the
 * annotation); absent keys keep code 0 and an empty message.
 */
abstract class BaseResponse {
    var code: Int = 0
    @Json(name = "msg")
    var message: String = ""
}
