package net.ralberen.pan.controls.loadingView

import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.post
import net.ralberen.pan.model.messageEvent.LoadingPopupEvent

/**
 * The receiver string becomes the loading message.
 */
fun String.showLoading(isCanCancel : Boolean = true) = LiveDataEventBus.post(LoadingPopupEvent(true, isCanCancel, this))

/**
 * The receiver is ignored; any object can dismiss.
 */
fun Any.dismissLoading() = LiveDataEventBus.post(LoadingPopupEvent(false))

/**
 * The same with the message as an argument, for callers without a String receiver.
 */
@JvmName("showLoadingMessage")
fun showLoading(message: String = "", isCanCancel: Boolean = true) = message.showLoading(isCanCancel)

/**
 * The same with a message, which is ignored.
 */
fun dismissLoading(message: String) = message.dismissLoading()
