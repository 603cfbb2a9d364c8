package com.zenrofen.base.utils.extend

import com.zenrofen.base.utils.LogUtils

fun logI(msg: String?, tag: String = LogUtils.TAG) = LogUtils.i(msg, tag)

@JvmName("logIOf")
fun String?.logI(tag: String = LogUtils.TAG) = LogUtils.i(this, tag)

fun logD(msg: String?, tag: String = LogUtils.TAG) = LogUtils.d(msg, tag)

@JvmName("logDOf")
fun String?.logD(tag: String = LogUtils.TAG) = LogUtils.d(this, tag)

fun String?.logE(tag: String = LogUtils.TAG) = LogUtils.e(this, tag)
