/*
 * Flag that a running async task can poll to detect cancellation.
 */
package com.zenrofen.base.protocol

/**
 * 异步任务取消标记
 */
class AsyncCancelToken {

    var isCanceled: Boolean = false

}
