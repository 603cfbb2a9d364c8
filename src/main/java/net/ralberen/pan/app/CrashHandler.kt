/*
 * Sits in front of the previous default uncaught-exception handler: handlerCrash saves that
 * handler and installs the shared instance, which logs each crash and then passes it on.
 */
package net.ralberen.pan.app

import com.zenrofen.base.utils.LogUtils

class CrashHandler : Thread.UncaughtExceptionHandler {

    companion object {
        private lateinit var defaultUncaughtExceptionHandler : Thread.UncaughtExceptionHandler

        private val crashHandler : CrashHandler by lazy{CrashHandler()}

        fun handlerCrash(){
            defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }

    }

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        e?.let { LogUtils.e(it) }
        // handlerCrash must run first, or this lateinit read throws.
        defaultUncaughtExceptionHandler.uncaughtException(t, e)
    }

}
