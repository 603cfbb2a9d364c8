/*
 * Callback pair reporting success with optional data, or failure with an optional error.
 */
package com.zenrofen.base.listener

interface ServiceCallBack<D, E> {
    fun onSuccess(data: D? = null)

    fun onFailed(e: E? = null)
}
