/*
 * Implements KeyValueStore on MMKV. Constructing the class initializes MMKV with the injected
 * application context. After that, each call fetches the default MMKV instance. Saves go through
 * the overloaded encode, and reads go through the typed getter with the caller's default. Values
 * of every type therefore share one key space in that single default instance.
 */
package com.evtanix.common.repository

import android.content.Context
import com.tencent.mmkv.MMKV
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * MMKV实现的KeyValue存储
 */
class MMKVKeyValueStore @Inject constructor(
    @ApplicationContext private val context: Context,
) : KeyValueStore {

    init {
        // MMKV must be initialized before defaultMMKV() is used, so this runs before any method
        // can be called on the instance.
        MMKV.initialize(context)
    }

    override fun saveString(key: String, value: String?) {
        // The value can be null; what MMKV stores for null is left to MMKV.
        MMKV.defaultMMKV().encode(key, value)
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return MMKV.defaultMMKV().getString(key, defaultValue)
    }

    override fun saveInt(key: String, value: Int) {
        MMKV.defaultMMKV().encode(key, value)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return MMKV.defaultMMKV().getInt(key, defaultValue)
    }

    override fun saveBool(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    override fun getBool(key: String, defaultValue: Boolean): Boolean {
        // A key that has never been saved returns the caller's defaultValue.
        return MMKV.defaultMMKV().getBoolean(key, defaultValue)
    }

    override fun saveLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return MMKV.defaultMMKV().getLong(key, defaultValue)
    }
}
