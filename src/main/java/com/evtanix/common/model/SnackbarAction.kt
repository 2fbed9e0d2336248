/*
 * Holds what a Snackbar should show and displays it on a view; the action button is added only
 * when both a label and a callback are set.
 */
package com.evtanix.common.model

import android.view.View

import com.google.android.material.snackbar.Snackbar

data class SnackbarAction(
    val message: String,
    val duration: Int = Snackbar.LENGTH_SHORT,
    val actionName: String? = null,
    val action: (() -> Unit)? = null
) {

    fun show(view: View) {
        Snackbar.make(view, message, duration).also {
            if (actionName != null && action != null)
                it.setAction(actionName) {
                    action.invoke()
                }
        }.show()
    }
}
