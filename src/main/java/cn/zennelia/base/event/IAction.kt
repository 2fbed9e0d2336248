/*
 * Callback for a typed result; onError is optional and ignores errors by default.
 */
package cn.zennelia.base.event

interface IAction<T> {
    fun onSuccess(data: T)
    fun onError(error: String?) {}
}
