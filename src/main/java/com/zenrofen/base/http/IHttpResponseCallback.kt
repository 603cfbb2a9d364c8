package com.zenrofen.base.http

/**
 * Receives the result of a request whose body is parsed into [responseModelType].
 */
interface IHttpResponseCallback {
    val responseModelType: Class<*>

    fun onPreExecute()

    fun onSuccess(responseModel: ResponseModel)

    fun onError(e: Exception)

    fun onFinish()
}
