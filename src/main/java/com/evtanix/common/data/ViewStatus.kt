package com.evtanix.common.data

/**
 * State of a screen's content: loading, shown with its data, empty, or failed with a message.
 */
sealed class ViewStatus<out T> {
    object Loading : ViewStatus<Nothing>()
    data class Content<out T>(val data: T) : ViewStatus<T>()
    object Empty : ViewStatus<Nothing>()
    data class Error(val message: String?) : ViewStatus<Nothing>()
}
