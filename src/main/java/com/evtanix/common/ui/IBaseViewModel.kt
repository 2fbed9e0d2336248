package com.evtanix.common.ui

import com.evtanix.common.model.SnackbarAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared base exposing loading-dialog state and snackbar events.
 */
interface IBaseViewModel {
    /**
     * Loading事件
     *   用于显示 loading 页面
     */
    val loadingDialogVisible: StateFlow<String?>

    /**
     * SnackBar 事件处理
     *  用于接收
     */
    val snackbarAction: Flow<SnackbarAction>
}
