package net.ralberen.pan.data

class HttpResult<out T>(
    val isSuccess: Boolean,
    val response: T?,
    val errMsg: String? = null
) {
    /**
     * Prints either response or errMsg, never both, chosen by isSuccess.
     */
    override fun toString(): String {
        return if (isSuccess) "Success:: $response" else "Error:: $errMsg"
    }
}
