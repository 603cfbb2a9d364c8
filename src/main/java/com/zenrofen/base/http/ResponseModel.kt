package com.zenrofen.base.http

import org.json.JSONException
import org.json.JSONObject

/**
 * A response body and the object parsed from it, if any.
 */
class ResponseModel(val responseString: String, val model: Any? = null) {

    /**
     * Top-level field [name] of the body, null when absent or JSON null. Throws when the body is
     * not a JSON object.
     */
    @Throws(JSONException::class)
    fun getPropertyInJson(name: String): Any? =
        JSONObject(responseString).opt(name)?.takeIf { it != JSONObject.NULL }
}
