/*
 * BResult whose payload wraps a list of OfflineTransmissionBean items read from the JSON key data,
 * empty by default.
 */
package net.ralberen.pan.model.bean

import com.google.gson.annotations.SerializedName
import com.zenrofen.base.net.BResult
import net.ralberen.pan.bean.OfflineTransmissionBean

class OfflineListResponseBean : BResult<OfflineListResponseBean.DataBean>() {
    data class DataBean(@SerializedName("data") val item: List<OfflineTransmissionBean> = listOf())
}
