/*
 * Turns failures into user-facing Chinese messages. getErrorRequestMessage takes any Throwable and
 * sends ResponseResultException on to getErrorStateMessage, which reads the server code and
 * message. Every other throwable gets the same generic retry message.
 */
package com.zenrofen.base.net

import com.google.gson.JsonParseException
import com.zenrofen.base.net.exception.ResponseResultException

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import javax.net.ssl.SSLHandshakeException

import org.json.JSONException

import retrofit2.HttpException

object ResponseErrorParse {
    /**
     * 获取服务器返回的错误状态对应的提示
     */
    fun getErrorStateMessage(responseResultException: ResponseResultException): String {
        val resultValue = responseResultException.result
        // A null msg always yields the generic message, whatever the code; otherwise a few listed
        // codes get fixed texts. Example: code 306004 gives the fixed login text, while code 500
        // with msg "x" gives "x".
        val message: String = when {
            resultValue.msg != null -> when (resultValue.code) {
                //可以去掉下面的case语句实现该功能，统一按服务器的错误来展示，也可以根据自己的返回值特殊处理
                901007, 306004 -> "登录失效，请重新登录。"
                901003, 306022, 901039 -> "未知错误"
                else -> resultValue.msg!!
            }
            else -> "网络繁忙，请重试"
        }

        return message
    }

    /**
     * 获取服务器建立连接出现的异常
     */
    fun getErrorRequestMessage(throwable: Throwable): String {
        return when (throwable) {
            is HttpException, is ConnectException, is UnknownHostException, is SSLHandshakeException,
            is SocketTimeoutException, is InterruptedIOException -> "网络繁忙，请重试"
            is JsonParseException, is JSONException, is ParseException, is NullPointerException -> "网络繁忙，请重试"
            is ResponseResultException -> getErrorStateMessage(throwable)
            else -> "网络繁忙，请重试"
        }
    }
}
