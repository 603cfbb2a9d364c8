package net.ralberen.pan.common.helper

import com.zenrofen.base.extension.resString

/**
 * Shows this string as the toast text.
 */
fun String.toast() = ToastHelper.toast(this)
/**
 * Resolves the string resource id first, then toasts the text.
 */
fun Int.toast() = resString().toast()
fun String.toast(imgResId: Int) = ToastHelper.toast(this, imgResId)
@JvmName("toastText")
fun toast(text: String) = text.toast()
@JvmName("toastRes")
fun toast(resId: Int) = resId.toast()
