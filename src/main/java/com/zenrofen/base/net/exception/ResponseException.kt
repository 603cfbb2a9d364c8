/*
 * Base exception for response failures, exposing the given message.
 */
package com.zenrofen.base.net.exception

open class ResponseException(override val message: String?) : Exception(message)
