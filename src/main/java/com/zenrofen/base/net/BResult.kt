/*
 * Response envelope with a code, data and message: code 1 means success, and codes 2 and 3 mean a
 * user error.
 */
package com.zenrofen.base.net

open  class BResult <T> {
    var code = 0

    var data: T? = null
    var msg: String? = null

    val isSuccess: Boolean
        get() = code == 1

    /**
     * Linear scan over the given codes; an empty array returns false.
     */
    fun isCase(codes: IntArray): Boolean {
        var flag = false
        for (item in codes) {
            if (item == code) {
                flag = true
                break
            }
        }
        return flag
    }

    val isUserError: Boolean
        get() = code == 2 || code == 3
}
