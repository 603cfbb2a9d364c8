/*
 * Callback for progress values of type T and a final completion.
 */
package com.zenrofen.base.protocol

interface IProgress<T> {

    fun onProgressChanged(progress: T)

    fun onComplete()

}
