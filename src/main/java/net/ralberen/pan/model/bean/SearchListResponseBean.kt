/*
 * BResult whose payload holds FileBean items read from the JSON key data plus a numeric count,
 * defaulting to an empty list and zero.
 */
package net.ralberen.pan.model.bean

import com.google.gson.annotations.SerializedName
import com.zenrofen.base.net.BResult
import net.ralberen.pan.bean.FileBean

class SearchListResponseBean : BResult<SearchListResponseBean.DataBean>() {
    data class DataBean(
            @SerializedName("data") val item: List<FileBean> = listOf(),
            val count: Number = 0
    )
}
