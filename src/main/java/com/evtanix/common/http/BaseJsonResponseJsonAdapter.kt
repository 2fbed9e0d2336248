/*
 * Converts BaseJsonResponse<T> to and from JSON with per-field adapters, decoding T with the
 * adapter Moshi supplies for the single type argument. fromJson tracks whether the data key
 * appeared, so a missing data falls back to the constructor default. It then copies code and
 * message onto the BaseResponse fields. toJson always writes data, code and msg in that order.
 */
package com.evtanix.common.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * A `JsonAdapter` for [BaseJsonResponse] with Moshi.
 */
@Suppress("PrivatePropertyName", "UNCHECKED_CAST")
class BaseJsonResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<BaseJsonResponse<T>>() {

    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T]," +
                    " but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Caches the reflective default-argument constructor; if two threads race, it is only looked
     * up twice and both get an equivalent object.
     */
    @Volatile
    private var constructorRef: Constructor<BaseJsonResponse<T>>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BaseJsonResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseJsonResponse<T> {
        var data: T? = null
        var code: Int? = null
        var message: String? = null

        // Bit 0 set means data was not read: -1 has every bit set, and reading data clears bit 0
        // to give 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                // A JSON null for code or msg throws JsonDataException, while a null data is
                // accepted.
                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "msg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When data is present, the primary constructor is called directly. For example,
        // {"code":1,"msg":"ok"} leaves mask0 at -1, so the Kotlin default-argument constructor
        // runs with bit 0 set and data takes its default null. Code 1 and message "ok" are then
        // applied.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            BaseJsonResponse(data)
        } else {
            val localConstructor: Constructor<BaseJsonResponse<T>>? =
                constructorRef ?: (BaseJsonResponse::class.java.getDeclaredConstructor(
                    Any::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<BaseJsonResponse<T>>).also { constructorRef = it }
            localConstructor!!.newInstance(data, mask0, null)
        }
        // code and message are set after construction because they are BaseResponse properties,
        // not constructor parameters, and keys missing from the JSON leave them unchanged.
        return result.apply {
            code?.let { this.code = it }
            message?.let { this.message = it }
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseJsonResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
