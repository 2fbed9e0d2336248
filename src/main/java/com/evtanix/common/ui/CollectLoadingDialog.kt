package com.evtanix.common.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evtanix.common.view.AppDialog
import com.evtanix.common.view.LoadingView
import kotlinx.coroutines.launch

/**
 * Shows viewModel's loading dialog on owner (an Activity or a Fragment) while the owner is at
 * least STARTED: a non-null loadingDialogVisible text shows the dialog with that text, null
 * closes it. The dialog is closed too when the owner stops.
 */
fun collectLoadingDialog(owner: LifecycleOwner, viewModel: IBaseViewModel) {
    var dialog: AlertDialog? = null
    var loadingView: LoadingView? = null
    owner.lifecycleScope.launch {
        try {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                try {
                    viewModel.loadingDialogVisible.collect { content ->
                        if (content == null) {
                            dialog?.dismiss()
                            dialog = null
                        } else {
                            val context = contextOf(owner) ?: return@collect
                            if (dialog?.isShowing != true) {
                                val view = LoadingView(context, null)
                                loadingView = view
                                dialog = AppDialog.showLoadingDialog(context, view)
                            }
                            loadingView?.setContent(content)
                        }
                    }
                } finally {
                    dialog?.dismiss()
                    dialog = null
                }
            }
        } finally {
            dialog?.dismiss()
        }
    }
}

/**
 * Same as collectLoadingDialog(this, viewModel).
 */
@JvmName("collectLoadingDialogOnOwner")
fun LifecycleOwner.collectLoadingDialog(viewModel: IBaseViewModel) {
    collectLoadingDialog(this, viewModel)
}

private fun contextOf(owner: LifecycleOwner): Context? = when (owner) {
    is Fragment -> owner.context
    is Context -> owner
    else -> null
}

