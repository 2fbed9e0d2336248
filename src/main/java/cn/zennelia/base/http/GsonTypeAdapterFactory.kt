/*
 * Gson calls create once per requested type, and it returns one of the adapters below by exact raw
 * type (the shared StringAdapter or a new NumberAdapter). For any other type it returns null, so
 * Gson falls back to its own adapters. Each NumberAdapter turns the JSON token into text first and
 * then runs its parse lambda on that text.
 */
package cn.zennelia.base.http

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Tolerant reading of the server's loosely typed fields: numbers sent as strings ("12", "1.5")
 * or as "" / null, and strings sent as numbers or booleans. An empty or unparsable number gives 0
 * for a primitive field and null for a boxed one, instead of failing the whole response.
 */
class GsonTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        // Gson requests int.class for a primitive field and Integer.class for a boxed one, which
        // is why each number type appears twice, differing only in the primitive flag.
        val adapter: TypeAdapter<*> = when (raw) {
            String::class.java -> StringAdapter
            Int::class.javaPrimitiveType -> NumberAdapter(true) { it.toIntOrNull() ?: it.toDouble().toInt() }
            Int::class.javaObjectType -> NumberAdapter(false) { it.toIntOrNull() ?: it.toDouble().toInt() }
            Long::class.javaPrimitiveType -> NumberAdapter(true) { it.toLongOrNull() ?: it.toDouble().toLong() }
            Long::class.javaObjectType -> NumberAdapter(false) { it.toLongOrNull() ?: it.toDouble().toLong() }
            Double::class.javaPrimitiveType -> NumberAdapter(true) { it.toDouble() }
            Double::class.javaObjectType -> NumberAdapter(false) { it.toDouble() }
            Float::class.javaPrimitiveType -> NumberAdapter(true) { it.toFloat() }
            Float::class.javaObjectType -> NumberAdapter(false) { it.toFloat() }
            else -> return null
        }
        return adapter as TypeAdapter<T>
    }

    private object StringAdapter : TypeAdapter<String>() {
        override fun write(out: JsonWriter, value: String?) {
            out.value(value)
        }

        override fun read(reader: JsonReader): String? = when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            // A boolean becomes its text, e.g. true gives "true".
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            // nextString also reads numbers, keeping their text as sent.
            JsonToken.NUMBER, JsonToken.STRING -> reader.nextString()
            else -> throw JsonSyntaxException("Expected a string but was ${reader.peek()} at ${reader.path}")
        }
    }

    private class NumberAdapter<N : Number>(
        private val primitive: Boolean,
        private val parse: (String) -> N
    ) : TypeAdapter<N>() {
        override fun write(out: JsonWriter, value: N?) {
            out.value(value)
        }

        @Suppress("UNCHECKED_CAST")
        override fun read(reader: JsonReader): N? {
            val text: String? = when (reader.peek()) {
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                // A boolean becomes "1" or "0" before parsing, so true reads as 1 for Int and 1.0
                // for Double.
                JsonToken.BOOLEAN -> if (reader.nextBoolean()) "1" else "0"
                JsonToken.NUMBER, JsonToken.STRING -> reader.nextString()
                else -> throw JsonSyntaxException("Expected a number but was ${reader.peek()} at ${reader.path}")
            }
            // Blank or unparsable text gives null here, because runCatching absorbs the
            // NumberFormatException. For example, " " trims to empty, and "abc" throws inside
            // parse.
            val value = text?.trim()?.takeIf { it.isNotEmpty() }?.let { runCatching { parse(it) }.getOrNull() }
            // parse("0") supplies the primitive default, e.g. 0 for Int or 0.0 for Double; a boxed
            // field stays null.
            return value ?: if (primitive) parse("0") else null
        }
    }
}
