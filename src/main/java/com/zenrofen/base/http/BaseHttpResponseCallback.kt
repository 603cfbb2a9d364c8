package com.zenrofen.base.http

import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.ParameterizedType

/**
 * Keeps the response and hands it on: [onSuccess] when [isSuccess] accepts it, else [onError].
 * The body is parsed into T, the class's type argument, unless [getOverrideResponseModelType]
 * names the type.
 */
abstract class BaseHttpResponseCallback<T> : IHttpResponseCallback {

    var responseModel: ResponseModel? = null
        private set

    @Suppress("UNCHECKED_CAST")
    val responseBean: T
        get() = responseModel?.model as T

    /**
     * The body as a JSON object, null before a response or when it is not one.
     */
    val responseJsonObject: JSONObject?
        get() = responseModel?.let {
            try {
                JSONObject(it.responseString)
            } catch (e: JSONException) {
                null
            }
        }

    abstract fun isSuccess(): Boolean

    abstract fun onSuccess()

    open fun onProgress(progress: Float) {}

    protected open fun getOverrideResponseModelType(): Class<T>? = null

    override val responseModelType: Class<*>
        get() = getOverrideResponseModelType() ?: typeArgument()

    override fun onSuccess(responseModel: ResponseModel) {
        this.responseModel = responseModel
        if (isSuccess()) {
            onSuccess()
        } else {
            val msg = try {
                responseModel.getPropertyInJson("msg") as? String
            } catch (e: JSONException) {
                null
            }
            onError(Exception(msg ?: "Request failed"))
        }
    }

    private fun typeArgument(): Class<*> {
        val type = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            else -> Any::class.java
        }
    }
}
