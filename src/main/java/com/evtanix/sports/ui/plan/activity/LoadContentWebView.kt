/*
 * Checks every 300 ms for the activity's contentFinished flag, then waits 300 ms more and passes
 * mContent, quoted as a JavaScript string, to the page's matchDetail function.
 */
package com.evtanix.sports.ui.plan.activity

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import org.json.JSONObject

// Polls until the content page has finished loading, then injects the content once.
suspend fun PlanDetailsActivity.loadContentWebView(webViewLoad: Ref.BooleanRef) {
    while (!webViewLoad.element) {
        delay(300)
        if (contentFinished) {
            delay(300)
            binding.contentWebView.evaluateJavascript("matchDetail(${JSONObject.quote(mContent)})") {}
            webViewLoad.element = true
            // When mMatchInfo is true, the content group stays hidden even after the content is
            // injected.
            if (mMatchInfo) {
                binding.contentGroup.visibility = View.GONE
            } else {
                binding.contentGroup.visibility = View.VISIBLE
            }
        }
    }
}
