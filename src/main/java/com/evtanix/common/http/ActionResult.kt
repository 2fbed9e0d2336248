package com.evtanix.common.http

/**
 * Outcome of a request that returns no data: Success, or Error with the server's message.
 */
sealed class ActionResult {
    object Success : ActionResult()
    data class Error(val message: String?) : ActionResult()
}
