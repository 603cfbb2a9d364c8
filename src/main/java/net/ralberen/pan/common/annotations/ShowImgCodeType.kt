package net.ralberen.pan.common.annotations

import androidx.annotation.IntDef

/**
 * Purpose of a captcha / SMS code request: 1 register, 2 forgot password or verify the bound
 * mobile, 4 old mobile, 5 new mobile, 6 third-party bind, 7 SMS login, 8 password login.
 */
@IntDef(1, 2, 4, 5, 6, 7, 8)
@Retention(AnnotationRetention.SOURCE)
annotation class ShowImgCodeType
