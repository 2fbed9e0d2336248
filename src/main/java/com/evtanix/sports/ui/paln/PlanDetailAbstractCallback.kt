/*
 * Supplies one shared callback that ignores the string result of a JavaScript evaluation.
 */
package com.evtanix.sports.ui.paln

import android.webkit.ValueCallback

object PlanDetailAbstractCallback : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {

    }

}
