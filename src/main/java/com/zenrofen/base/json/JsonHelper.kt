package com.zenrofen.base.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson conversions. The try forms return null instead of throwing.
 */
object JsonHelper {
    private val gson = Gson()

    fun convertObjectToJson(obj: Any?): String? = gson.toJson(obj)

    fun <T> convertJsonToObject(json: String, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    fun tryConvertObjectToJson(obj: Any?): String? = try {
        gson.toJson(obj)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun <T> tryConvertJsonToObject(json: String?, clazz: Class<T>): T? = try {
        gson.fromJson(json, clazz)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun <T> tryConvertJsonToList(json: String?, clazz: Class<T>): List<T>? = try {
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
