package com.evtanix.sports.ui.plan.activity

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import org.json.JSONObject

// Polls until the abstract page has finished loading, then injects the abstract once.
suspend fun PlanDetailsActivity.loadAbstractWebView(webViewLoad: Ref.BooleanRef) {
    // Checks every 300ms. The loop ends only after abstractFinished turns true or the coroutine is
    // cancelled.
    while (!webViewLoad.element) {
        delay(300)
        if (abstractFinished) {
            delay(300)
            // quote escapes mAbstract into a JS string literal before it is passed to matchDetail.
            binding.abstractWebView.evaluateJavascript("matchDetail(${JSONObject.quote(mAbstract)})") {}
            webViewLoad.element = true
            binding.abstractGroup.visibility = View.VISIBLE
        }
    }
}
