/*
 * Wraps repository network calls so they yield an HttpResult instead of throwing. safeApiCall runs
 * a call and passes its response to executeResponse, which judges success with a caller-supplied
 * test, by default isSuccess. request only moves a call onto the IO dispatcher.
 */
package net.ralberen.pan.data.net

import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.ResponseErrorParse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import net.ralberen.pan.data.HttpResult

open class BaseRepository {

    /**
     * Returns the call's value unchanged, so any exception reaches the caller, unlike safeApiCall.
     */
    protected suspend fun <T : Any> request(call: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            call()
        }
    }

    // Any exception from the call is turned into a failed result carrying a readable message.
    protected suspend fun <T : BResult<*>> safeApiCall(
        isSuccessBlock: suspend (T) -> Boolean = {
            it.isSuccess
        },
        call: suspend () -> T,
    ): HttpResult<T> {
        return try {
            executeResponse(call.invoke(), isSuccessBlock)
        } catch (e: Exception) {
            e.printStackTrace()
            val message = ResponseErrorParse.getErrorRequestMessage(e)
            // No response exists here, so callers must rely on the message alone.
            HttpResult(false, null, message)
        }
    }

    protected suspend fun <T : BResult<*>> executeResponse(
        response: T,
        isSuccessBlock: suspend (T) -> Boolean,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null,
    ): HttpResult<T> {
        return coroutineScope {
            if (isSuccessBlock.invoke(response)) {
                // The optional block runs before the result is built, within this coroutine scope.
                successBlock?.invoke(this)
                HttpResult(true, response)
            } else {
                errorBlock?.invoke(this)
                // The failure message comes from the response's own msg field rather than from an
                // exception.
                HttpResult(false, response, response.msg)
            }
        }
    }

}
