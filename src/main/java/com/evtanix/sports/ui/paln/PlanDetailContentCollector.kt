/*
 * Feeds content text into a web page in the same way. A null or empty value hides the content
 * group. Otherwise the text is stored, the collector waits in 300 ms steps until the activity's
 * contentFinished flag is set, and then it calls matchDetail with the quoted text.
 */
package com.evtanix.sports.ui.paln

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class PlanDetailContentCollector(private val activity: PlanDetailActivity) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        if (value.isNullOrEmpty()) {
            activity.binding.contentGroup.visibility = View.GONE
            return
        }
        activity.content = value
        delay(300)
        while (!activity.contentFinished) {
            delay(300)
        }
        delay(300)
        activity.binding.contentWebView.evaluateJavascript("matchDetail(${JSONObject.quote(value)})", NoOpValueCallback)
        // The script has already received the text, but the group stays hidden whenever the
        // activity's matchInfo flag is set.
        if (activity.matchInfo) {
            activity.binding.contentGroup.visibility = View.GONE
        } else {
            activity.binding.contentGroup.visibility = View.VISIBLE
        }
    }
}
