/*
 * Checks phone, email and password strings against fixed regular expressions; each trims
 * surrounding whitespace first and requires a full match.
 */
package com.zenrofen.base.utils

import java.util.regex.Pattern

object ValideUtils {
    fun isMobileNum(mobiles: String): Boolean {
        // 13x/14x/16x/17x/18x/19x 及 15x（154 除外）号段，后接 8 位数字
        val p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[0-35-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")
        val m = p.matcher(mobiles.trim())
        return m.matches()
    }

    /**
     * 验证邮箱是否正确
     */
    fun isEmail(email: String): Boolean {
        // Empty input returns false before any pattern is compiled; whitespace-only text goes on
        // and fails the match.
        if (email.isEmpty()) {
            return false
        }
        var mFilterPattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
        val matcher = mFilterPattern.matcher(email.trim())
        return matcher.matches()
    }

    /**
     * 判断密码：密码由6~30位数字、字母或符号 .,_?!@#%&* 组成
     */
    fun isCorrectPassword(password: String): Boolean {
        // The 6 to 30 length counts only the characters left after trimming, so "  abc123  "
        // passes with six.
        var matcher = Pattern.compile("^([a-zA-Z0-9]|[.,_?!@#%&*]){6,30}$").matcher(password.trim())
        return matcher.matches()
    }
}
