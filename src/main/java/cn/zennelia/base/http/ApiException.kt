package cn.zennelia.base.http

/**
 * A failed request: errorMessage is the server's msg (or a readable transport error), errorCode
 * the envelope's code (see ApiCode), the HTTP status, or -1 when neither applies.
 */
class ApiException(val errorMessage: String?, val errorCode: Int) : Exception(errorMessage) {

    override fun toString(): String = "ApiException(errorCode=$errorCode, errorMessage=$errorMessage)"
}
