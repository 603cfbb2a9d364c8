package com.zenrofen.base.net.exception

import com.zenrofen.base.net.BResult

/**
 * 携带响应结果的异常，消息取自结果的 msg
 */
class ResponseResultException(val result: BResult<*>) : ResponseException(result.msg)
