package com.zenrofen.base.utils

import android.content.Context
import com.orhanobut.logger.Logger

/**
 * Logs through Logger. Debug and info lines are written only in debug mode; errors always are.
 */
object LogUtils {
    const val TAG = "LogUtils"

    private var isDebug = true

    fun init(context: Context, isDebug: Boolean) {
        this.isDebug = isDebug
    }

    fun d(msg: String?, tag: String = TAG) {
        if (isDebug) Logger.t(tag).d(msg.toString())
    }

    fun i(msg: String?, type: String = TAG) {
        if (isDebug) Logger.t(type).i(msg.toString())
    }

    fun e(msg: String?, tag: String = TAG) {
        Logger.t(tag).e(msg.toString())
    }

    fun e(e: Throwable, tag: String = TAG) {
        Logger.t(tag).e(e, e.message.toString())
    }
}
