package com.zenrofen.base.utils

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Starts activities and services with extras given as key to value pairs.
 */
object ContextUtils {

    inline fun <reified T : Activity> startActivity(context: Context, vararg params: Pair<String, Any?>) =
        startActivity(context, T::class.java, params)

    fun startActivity(context: Context, clazz: Class<out Activity>, vararg params: Pair<String, Any?>) =
        startActivity(context, clazz, params, null)

    fun startActivity(
        context: Context,
        clazz: Class<out Activity>,
        params: Array<out Pair<String, Any?>>,
        flags: Array<Int>? = null
    ) = context.startActivity(createIntent(context, clazz, params, flags))

    fun startActivityForResult(
        activity: Activity,
        clazz: Class<out Activity>,
        requestCode: Int,
        params: Array<out Pair<String, Any?>>,
        flags: Array<Int>? = null
    ) = activity.startActivityForResult(createIntent(activity, clazz, params, flags), requestCode)

    fun startService(context: Context, clazz: Class<out Service>, params: Array<out Pair<String, Any?>>): ComponentName? =
        context.startService(createIntent(context, clazz, params))

    fun stopService(context: Context, clazz: Class<out Service>, params: Array<out Pair<String, Any?>>): Boolean =
        context.stopService(createIntent(context, clazz, params))

    fun createIntent(
        context: Context,
        clazz: Class<*>,
        params: Array<out Pair<String, Any?>>,
        flags: Array<Int>? = null
    ): Intent {
        val intent = Intent(context, clazz)
        params.forEach { (key, value) -> putExtra(intent, key, value) }
        flags?.forEach { intent.addFlags(it) }
        return intent
    }

    private fun putExtra(intent: Intent, key: String, value: Any?) {
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is String -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            // Checked before Parcelable: receivers read beans with getSerializableExtra.
            is Serializable -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has unsupported type ${value.javaClass.name}")
        }
    }
}
