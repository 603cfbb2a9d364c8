/*
 * Reads build data of the running app from the package manager and starts activities and services
 * by reified class. The read helpers fall back to false, null, 0 or an empty string on failure.
 * The start helpers turn the type argument into a Class and pass it, with the key/value pairs and
 * optional flags, to ContextUtils; androidx fragment versions throw NullPointerException without a
 * context.
 */
package com.zenrofen.base.utils.extend

import android.app.Activity
import android.app.Fragment
import android.app.Service
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.zenrofen.base.utils.ContextUtils

/**
 * 是否debug模式
 */
inline fun Context.isDebug(): Boolean {
    var isDebug = false
    try {
        // The infix and binds tighter than !=, so the flags are masked first: any flags with
        // FLAG_DEBUGGABLE set give a nonzero result and true; an exception leaves false.
        isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    } catch (e: Exception) {
    }

    return isDebug
}

/**
 * 获取application meta data
 */
inline fun <T> Context.getApplicationMetaData(metaName: String): T? {
    return try {
        // An absent key gives null, and without manifest meta-data metaData is null, so the call
        // throws and is caught; the cast to a non-reified T is unchecked, so a wrong type fails
        // only where the caller uses the value.
        packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        ).metaData.get(metaName) as? T
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 获取版本号(内部识别号)
 *
 */
fun Context.getVersionCode(): Int {
    try {
        // Only NameNotFoundException is caught and turned into 0, so a missing package looks like
        // version code 0; other exceptions propagate.
        return packageManager.getPackageInfo(
            packageName,
            0
        ).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    return 0
}

/**
 * 获取版本号名称
 *
 */
fun Context.getVersionName(): String {
    try {
        // versionName is null when the manifest sets none; that and a missing package both give an
        // empty string.
        return packageManager.getPackageInfo(
            packageName,
            0
        ).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    return ""
}

/**
 * T is reified, so its Class is known at run time; flags stay null unless given.
 */
inline fun <reified T : Activity> Context.startActivity(
    vararg params: Pair<String, Any?>,
    flags: Array<Int>? = null
) = ContextUtils.startActivity(this, T::class.java, params, flags)

private inline fun <reified T : Activity> Fragment.startActivity(
    params: Array<out Pair<String, Any?>>,
    flags: Array<Int>? = null
) = ContextUtils.startActivity(activity, T::class.java, params, flags)

/**
 * context is null while the fragment is not attached, and that case throws instead of starting
 * nothing.
 */
inline fun <reified T : Activity> androidx.fragment.app.Fragment.startActivity(
    vararg params: Pair<String, Any?>,
    flags: Array<Int>? = null
) = ContextUtils.startActivity(context ?: throw NullPointerException(), T::class.java, params, flags)

private inline fun <reified T : Activity> Activity.startActivityForResult(
    requestCode: Int,
    params: Array<out Pair<String, Any?>>,
    flags: Array<Int>? = null
) = ContextUtils.startActivityForResult(this, T::class.java, requestCode, params, flags)

/**
 * Builds the intent first and starts it through the fragment's own startActivityForResult, so the
 * result is delivered to this fragment.
 */
private inline fun <reified T : Activity> Fragment.startActivityForResult(
    requestCode: Int,
    params: Array<out Pair<String, Any?>>,
    flags: Array<Int>? = null
) = startActivityForResult(ContextUtils.createIntent(activity, T::class.java, params, flags), requestCode)

private inline fun <reified T : Activity> androidx.fragment.app.Fragment.startActivityForResult(
    requestCode: Int,
    params: Array<out Pair<String, Any?>>,
    flags: Array<Int>? = null
) = startActivityForResult(ContextUtils.createIntent(context ?: throw NullPointerException(), T::class.java, params, flags), requestCode)

private inline fun <reified T : Service> Context.startService(vararg params: Pair<String, Any?>) =
    ContextUtils.startService(this, T::class.java, params)

private inline fun <reified T : Service> Fragment.startService(vararg params: Pair<String, Any?>) =
    ContextUtils.startService(activity, T::class.java, params)

private inline fun <reified T : Service> androidx.fragment.app.Fragment.startService(vararg params: Pair<String, Any?>) =
    ContextUtils.startService(context ?: throw NullPointerException(), T::class.java, params)

private inline fun <reified T : Service> Context.stopService(vararg params: Pair<String, Any?>) =
    ContextUtils.stopService(this, T::class.java, params)

private inline fun <reified T : Service> Fragment.stopService(vararg params: Pair<String, Any?>) =
    ContextUtils.stopService(activity, T::class.java, params)

private inline fun <reified T : Service> androidx.fragment.app.Fragment.stopService(vararg params: Pair<String, Any?>) =
    ContextUtils.stopService(context ?: throw NullPointerException(), T::class.java, params)

/**
 * Only builds the Intent, without flags; T may be any class, not only an Activity or Service.
 */
private inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>) = ContextUtils.createIntent(this, T::class.java, params)

private inline fun <reified T : Any> Fragment.intentFor(vararg params: Pair<String, Any?>) = ContextUtils.createIntent(activity, T::class.java, params)

private inline fun <reified T : Any> androidx.fragment.app.Fragment.intentFor(vararg params: Pair<String, Any?>) =
    ContextUtils.createIntent(context ?: throw NullPointerException(), T::class.java, params)
