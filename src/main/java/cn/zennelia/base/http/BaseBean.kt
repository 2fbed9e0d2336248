/*
 * Generic response wrapper whose isSuccess is true only when code equals ApiCode.SUCCESS.
 */
package cn.zennelia.base.http

data class BaseBean<T>(val code: Int?, val message: String?, val data: T) {

    val isSuccess: Boolean
        get() = code != null && code == ApiCode.SUCCESS
}
