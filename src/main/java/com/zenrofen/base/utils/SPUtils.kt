package com.zenrofen.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.zenrofen.base.AppConfig

/**
 * Key-value settings kept in the application's SharedPreferences. The type of the default value
 * picks how a key is read, so a key must always be read with the type it was written with.
 */
object SPUtils {
    /**
     * Key of the id of the signed-in user; "" when no one is signed in.
     */
    const val currentUserId = "currentUserId"

    private const val FILE_NAME = "sp_data"

    private val sp: SharedPreferences
        get() = AppConfig.app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T = with(sp) {
        when (default) {
            is String -> getString(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is Boolean -> getBoolean(key, default)
            else -> throw IllegalArgumentException("Unsupported type for key $key")
        } as T
    }

    /**
     * A null value removes the key.
     */
    fun put(key: String, value: Any?) {
        sp.edit().apply {
            when (value) {
                null -> remove(key)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                else -> throw IllegalArgumentException("Unsupported type for key $key")
            }
        }.apply()
    }
}
