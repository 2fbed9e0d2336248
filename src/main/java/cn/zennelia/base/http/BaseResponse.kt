/*
 * Base shape for parsed JSON responses: Gson fills the protected fields by their serialized names,
 * and subclasses read them through open accessors. The base data() never returns a payload; it
 * always throws ApiException carrying msg and code, so a subclass must override it to hand data
 * out. Paging counts are public fields, while the filter totals and num are exposed only through
 * accessor methods.
 */
package cn.zennelia.base.http

import com.google.gson.annotations.SerializedName

abstract class BaseResponse<T> {
    @SerializedName(value = "code", alternate = [])
    protected var code: Int = 0
    /**
     * Filled from either a msg or a message key in the JSON.
     */
    @SerializedName(value = "msg", alternate = ["message"])
    protected var msg: String? = ""
    protected var data: T? = null
    @SerializedName("pageIndex")
    var pageIndex: Int = 0
    @SerializedName("pageCount")
    var pageCount: Int = 0
    @SerializedName("totalCount")
    var totalCount: Int = 0
    @SerializedName("asiaTotal")
    protected var asiaTotal: List<FiltrateBean>? = null
    @SerializedName("bsTotal")
    protected var bsTotal: List<FiltrateBean>? = null

    @SerializedName("win_total")
    protected var winTotal: FiltrateConditionsBean? = null

    @SerializedName("lose_total")
    protected var loseTotal: FiltrateConditionsBean? = null

    @SerializedName("big_total")
    protected var bigTotal: FiltrateConditionsBean? = null

    @SerializedName("small_total")
    protected var smallTotal: FiltrateConditionsBean? = null
    @SerializedName("num")
    protected var num: Int? = null

    /**
     * Throws even when code is SUCCESS; Response overrides this to return data on success.
     */
    @Throws(ApiException::class)
    open fun data(): T? {
        throw ApiException(msg, code)
    }

    open fun message(): String? {
        return msg
    }

    open fun code(): Int {
        return code
    }

    open val isSuccess: Boolean
        get() = code == ApiCode.SUCCESS



    open fun asiaTotal(): List<FiltrateBean>? {
        return asiaTotal
    }

    open fun bsTotal(): List<FiltrateBean>? {
        return bsTotal
    }

    open fun winTotal(): FiltrateConditionsBean? {
        return winTotal
    }

    open fun loseTotal(): FiltrateConditionsBean? {
        return loseTotal
    }

    open fun bigTotal(): FiltrateConditionsBean? {
        return bigTotal
    }

    open fun smallTotal(): FiltrateConditionsBean? {
        return smallTotal
    }

    open fun num(): Int? {
        return num
    }
}
