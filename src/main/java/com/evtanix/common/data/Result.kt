package com.evtanix.common.data

/**
 * Outcome of a use case: Success with its data, or Error with the exception that ended it.
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}

/**
 * The data of a Success, or default for an Error.
 */
fun <T> Result<T>.successOr(default: T): T {
    return (this as? Result.Success<T>)?.data ?: default
}
