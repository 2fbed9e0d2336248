/*
 * Suspending function with an empty body, so awaiting it returns at once.
 */
package com.evtanix.sports.ui.home.activity

suspend fun pageFinishedAction() {
}
