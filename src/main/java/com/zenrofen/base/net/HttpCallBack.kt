/*
 * Request lifecycle hooks; BaseNetRes calls onPre first and onEnd last.
 */
package com.zenrofen.base.net

interface HttpCallBack<T> {
    fun onPre()

    fun onSuccess(response: T)

    fun onCase(response: T)

    fun onError(msg: String)

    fun onEnd()

}
