/*
 * Numeric response status codes compared against parsed code fields; SESSION_OUT and TOKEN_ERROR
 * are both 401.
 */
package cn.zennelia.base.http

object ApiCode {
    const val SUCCESS = 1
    const val SESSION_OUT = 401
    const val TOKEN_INVALID = 3004
    const val DEVICE_OFFLINE = -12 //离线
    const val DEVICE_BOND = -14 //已绑定
    const val FAILED = -11 //失败
    const val TOKEN_ERROR=401  // token错误
}
