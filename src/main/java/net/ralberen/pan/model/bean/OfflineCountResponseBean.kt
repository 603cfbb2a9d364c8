/*
 * BResult subclass whose own fields read the JSON keys max_url and used_url as strings, beside the
 * inherited fields rather than inside the payload.
 */
package net.ralberen.pan.model.bean

import com.google.gson.annotations.SerializedName
import com.zenrofen.base.net.BResult

data class OfflineCountResponseBean(
        @SerializedName("max_url") val countMax: String = "",
        @SerializedName("used_url") val countUsed: String = ""
) : BResult<Any>()
