package com.evtanix.common.ui

import androidx.lifecycle.ViewModel
import com.evtanix.common.model.SnackbarAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base of the V2 view models: the loading dialog text (null while no dialog is up), which
 * collectLoadingDialog shows on the screen, and one-off snackbar messages.
 */
open class BaseViewModel : ViewModel(), IBaseViewModel {

    private val _loadingDialogVisible = MutableStateFlow<String?>(null)
    override val loadingDialogVisible: StateFlow<String?>
        get() = _loadingDialogVisible

    protected val _snackbarAction = Channel<SnackbarAction>(Channel.BUFFERED)
    override val snackbarAction: Flow<SnackbarAction>
        get() = _snackbarAction.receiveAsFlow()

    /**
     * Shows the loading dialog with content, or changes its text when it is already up.
     */
    fun showLoadingDialog(content: String = "加载中") {
        _loadingDialogVisible.value = content
    }

    fun dismissLoadingDialog() {
        _loadingDialogVisible.value = null
    }
}
