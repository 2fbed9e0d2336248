package com.evtanix.sports.ui.home.activity

import android.view.View

// Click handler that intentionally does nothing
object IgnoreClickListener : (View) -> Unit {

    /**
     * As an object, one shared instance serves every view.
     */
    override fun invoke(v: View) {
    }

}
