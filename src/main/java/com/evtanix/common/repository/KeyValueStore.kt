/*
 * Abstracts typed key-value persistence: string, int, boolean and long values each have a save
 * method and a read method that takes a fallback default.
 */
package com.evtanix.common.repository

interface KeyValueStore {
    fun saveString(key: String, value: String?)
    fun getString(key: String, defaultValue: String?): String?
    fun saveInt(key: String, value: Int)
    fun getInt(key: String, defaultValue: Int): Int
    fun saveBool(key: String, value: Boolean)
    fun getBool(key: String, defaultValue: Boolean): Boolean
    fun saveLong(key: String, value: Long)
    fun getLong(key: String, defaultValue: Long): Long
}
