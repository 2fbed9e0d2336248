/*
 * Reads and writes CommonBaseJsonListResponse as JSON for one element type T, mapping the keys
 * data, code and msg onto the data list and the inherited code and message. fromJson records
 * whether data appeared, so the class default applies when it is absent. It builds the object
 * first and then sets code and message, since they are not constructor parameters. toJson always
 * writes all three keys.
 */
package com.evtanix.common.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class CommonBaseJsonListResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<CommonBaseJsonListResponse<T>>() {
    @Volatile
    private var constructorRef: Constructor<CommonBaseJsonListResponse<T>>? = null
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "code", "msg")

    /**
     * Exactly one type argument is needed, since the data adapter is built from types[0].
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }

    }

    private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, types[0]),
        emptySet(),
        "data"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "code"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CommonBaseJsonListResponse)"

    override fun fromJson(reader: JsonReader):
            CommonBaseJsonListResponse<T> {
        var data: List<T>? = null
        var code: Int? = null
        var message: String? = null
        // Bit 0 set means data has not been read; all other bits stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfTNullableAnyAdapter.fromJson(reader)
                    // Clearing bit 0 records that data was present, even as an explicit JSON null.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // A JSON null for code throws; an absent code leaves the inherited value
                    // untouched.
                    code =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "code",
                            "code",
                            reader
                        )
                }
                2 -> {
                    message =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message",
                            "msg",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Data was present, so the primary constructor takes it as read; for example {"data":null}
        // gives a null list rather than the default.
        val result: CommonBaseJsonListResponse<T> = if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            CommonBaseJsonListResponse(
                data = data
            )
        } else {
            // Data was missing, so the synthetic constructor gets mask -1 and applies the default
            // emptyList(); for example {"code":1} gives an empty list.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CommonBaseJsonListResponse<T>> =
                this.constructorRef ?: (CommonBaseJsonListResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<CommonBaseJsonListResponse<T>>).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // Only values actually read overwrite the inherited fields.
        code?.let { result.code = it }
        message?.let { result.message = it }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CommonBaseJsonListResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
