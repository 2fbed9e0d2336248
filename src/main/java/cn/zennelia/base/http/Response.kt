package cn.zennelia.base.http

import cn.zennelia.base.event.TokenInvalidEvent

import org.greenrobot.eventbus.EventBus

open class Response<T> : BaseResponse<T>() {
    /**
     * Data is returned only on SUCCESS; any other code ends in an ApiException carrying msg and
     * code.
     */
    override fun data(): T {
        if (code == ApiCode.SUCCESS) {
            return data as T
        }
        // TOKEN_INVALID also posts a TokenInvalidEvent on the default EventBus before throwing.
        if (code == ApiCode.TOKEN_INVALID) {
            val event = TokenInvalidEvent()
            EventBus.getDefault().post(event)
        }
        throw ApiException(msg, code)
    }

    override fun code(): Int {
        return super.code()
    }

    override fun message(): String? {
        if (isSuccess) {
            return super.message()
        }
        return msg
    }

    override val isSuccess: Boolean
        get() = super.isSuccess


    /**
     * Copies the top-level paging fields onto the list held in data; non-success codes throw.
     */
    @Throws(ApiException::class)
    fun <T> list(): ListResponse<T> {
        if (code == ApiCode.SUCCESS) {
            // Unchecked cast, so data must already be a ListResponse or a ClassCastException
            // follows.
            val list = data as ListResponse<T>
            list.setPageIndex(pageIndex)
            list.setPageCount(pageCount)
            list.setTotalSize(totalCount)
            return list
        }
        throw ApiException(msg, code)
    }



    override fun asiaTotal(): List<FiltrateBean>? {
        return super.asiaTotal()
    }



    override fun bsTotal(): List<FiltrateBean>? {
        return super.bsTotal()
    }

    override fun winTotal(): FiltrateConditionsBean? {
        return super.winTotal()
    }

    override fun loseTotal(): FiltrateConditionsBean? {
        return super.loseTotal()
    }

    override fun bigTotal(): FiltrateConditionsBean? {
        return super.bigTotal()
    }

    override fun smallTotal(): FiltrateConditionsBean? {
        return super.smallTotal()
    }

    override fun num(): Int? {
        return super.num()
    }
}
