package net.ralberen.pan.common.annotations

import androidx.annotation.IntDef

/**
 * How a password was set: 1 changed in the profile, 2 reset through "forgot password".
 */
@IntDef(1, 2)
@Retention(AnnotationRetention.SOURCE)
annotation class SetPwdType
