package cn.zennelia.base.http

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.annotations.Expose

/**
 * Skips the fields whose [Expose] annotation turns the given direction off, without requiring
 * every other field to carry @Expose as Gson's excludeFieldsWithoutExposeAnnotation does:
 * serialize = true honours Expose(serialize = false), false honours Expose(deserialize = false).
 */
class JsonIgnoreExclusionStrategy(private val serialize: Boolean) : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        val expose = f.getAnnotation(Expose::class.java) ?: return false
        return if (serialize) !expose.serialize else !expose.deserialize
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
}
