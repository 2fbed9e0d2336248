package com.evtanix.common.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment showing getDialogView() across the bottom of the screen on a transparent
 * window. dialogCancelable decides whether back and a tap outside close it (default true).
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * The dialog's content; read when the dialog starts (the subclasses inflate it in onCreate, whose
     * layoutInflater already creates the dialog).
     */
    abstract fun getDialogView(): android.view.View

    open fun dialogCancelable(): Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain dialog: its content goes straight into the window, where subclasses may set it again.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = dialogCancelable()
        dialog.setCanceledOnTouchOutside(dialogCancelable())
        return dialog
    }

    override fun onStart() {
        dialog?.let { dialog ->
            val view = getDialogView()
            (view.parent as? ViewGroup)?.removeView(view)
            dialog.setContentView(view)
            dialog.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setGravity(Gravity.BOTTOM)
                it.decorView.setPadding(0, 0, 0, 0)
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        super.onStart()
    }
}
