package cn.zennelia.base.utils

import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Collects the parameters of one request and turns them into its body: a JSON object with the
 * keys in the order they were added, e.g. `ParamsManager().addParams("page", 1)
 * .addParams("search_key", null).convert2RequestBody()` gives {"page":1,"search_key":null}.
 * Null values are kept as JSON null, lists and arrays become JSON arrays.
 */
class ParamsManager {

    private val params = LinkedHashMap<String, Any?>()

    /**
     * A key added again replaces its earlier value.
     */
    fun addParams(key: String, value: Any?): ParamsManager {
        params[key] = value
        return this
    }

    fun convert2RequestBody(): RequestBody {
        return gson.toJson(params).toRequestBody(JSON_MEDIA_TYPE)
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    }
}
