/*
 * Reads and writes BaseJsonListResponse JSON by sending each key to a per-field adapter built from
 * the supplied Moshi instance. The single type argument T becomes a ListResponse<T> type, so the
 * nested page object decodes with typed items. fromJson builds the object from data and then
 * copies code and message onto the BaseResponse fields. toJson writes data, code and msg in that
 * order.
 */
package com.evtanix.common.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

/**
 * A `JsonAdapter` for [BaseJsonListResponse] with Moshi.
 */
class BaseJsonListResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<BaseJsonListResponse<T>>() {

    init {
        // Only one type argument is accepted, matching the single parameter T, and the types[0]
        // lookup below relies on this.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                    "but received ${types.size}"
        }
    }

    /**
     * selectName returns indexes in this order: 0 for data, 1 for code and 2 for msg, and the msg
     * key fills the message property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg")

    private val nullableListResponseOfTNullableAnyAdapter:
            JsonAdapter<BaseJsonListResponse.ListResponse<T>?> =
        moshi.adapter(
            Types.newParameterizedTypeWithOwner(
                BaseJsonListResponse::class.java,
                BaseJsonListResponse.ListResponse::class.java, types[0]
            ), emptySet(), "data"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BaseJsonListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseJsonListResponse<T> {
        var data: BaseJsonListResponse.ListResponse<T>? = null
        var code: Int? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListResponseOfTNullableAnyAdapter.fromJson(reader)
                // A JSON null for code or msg throws JsonDataException instead of leaving the
                // field unset, while a null data is kept.
                1 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "msg",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the JSON are never assigned, so code and message keep whatever
        // BaseResponse gives them by default.
        return BaseJsonListResponse(data).apply {
            code?.let { this.code = it }
            message?.let { this.message = it }
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseJsonListResponse<T>?) {
        // This adapter cannot write null directly, so callers that need null output must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        nullableListResponseOfTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
