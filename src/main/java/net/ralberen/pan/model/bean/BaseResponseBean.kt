/*
 * Generic wrapper for a status code, a message and a typed payload, where isSuccess is true only
 * when status equals 1.
 */
package net.ralberen.pan.model.bean

open class BaseResponseBean<T> {
    var status = 0
    var msg: String? = null
    var data: T? = null

    val isSuccess: Boolean
        get() = status == 1
}
