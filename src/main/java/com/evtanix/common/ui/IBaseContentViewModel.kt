/*
 * Exposes a StateFlow of ViewStatus so screens can observe content state.
 */
package com.evtanix.common.ui

import com.evtanix.common.data.ViewStatus
import kotlinx.coroutines.flow.StateFlow

interface IBaseContentViewModel<T> : IBaseViewModel {

    val viewStatus: StateFlow<ViewStatus<T>>

}
