/*
 * Resolves a string resource id through the context in AppConfig.app.
 */
package com.zenrofen.base.extension

import com.zenrofen.base.AppConfig

fun Int.resString(): String{
    return AppConfig.app.getString(this)
}
