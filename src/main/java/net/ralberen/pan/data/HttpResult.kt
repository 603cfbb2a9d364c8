package net.ralberen.pan.data

class HttpResult<out T>(
    @get:JvmName("getIsSuccess") val isSuccess: Boolean,
    val response: T?,
    val errMsg: String? = null
) {
    /** For callers that ask isSuccess() as a function. */
    fun isSuccess() = isSuccess

    /**
     * Prints either response or errMsg, never both, chosen by isSuccess.
     */
    override fun toString(): String {
        return if (isSuccess) "Success:: $response" else "Error:: $errMsg"
    }
}
