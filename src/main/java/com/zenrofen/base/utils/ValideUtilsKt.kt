/*
 * Negated String extension shortcuts over the ValideUtils phone and password checks.
 */
package com.zenrofen.base.utils

fun String.isNotMobileNum(): Boolean = !ValideUtils.isMobileNum(this)

fun String.isNotPassword(): Boolean = !ValideUtils.isCorrectPassword(this)
