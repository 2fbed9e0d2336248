/*
 * Feeds abstract text into a web page. A null or empty value hides the abstract group. Otherwise
 * the text is stored on the activity, and the collector polls every 300 ms until the activity's
 * abstractFinished flag is set. It then passes the text to the page's matchDetail function and
 * shows the group.
 */
package com.evtanix.sports.ui.paln

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class PlanDetailAbstractCollector(private val activity: PlanDetailActivity) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        if (value.isNullOrEmpty()) {
            activity.binding.abstractGroup.visibility = View.GONE
            return
        }
        activity.abstractText = value
        delay(300)
        while (!activity.abstractFinished) {
            delay(300)
        }
        delay(300)
        // JSONObject.quote adds quotes and escapes the text, so the script receives it as a single
        // string literal.
        activity.binding.abstractWebView.evaluateJavascript("matchDetail(${JSONObject.quote(value)})", PlanDetailAbstractCallback)
        activity.binding.abstractGroup.visibility = View.VISIBLE
    }
}
