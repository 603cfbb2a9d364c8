/*
 * Holds one app-wide Context, and init must run before mContext is read.
 */
package com.zenrofen.base.utils

import android.annotation.SuppressLint
import android.content.Context

object ContextHolder {

    @SuppressLint("StaticFieldLeak")
    lateinit var mContext: Context

    fun init(context: Context) {
        mContext = context
    }

}
